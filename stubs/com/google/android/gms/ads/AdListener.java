// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the callbacks that the app overrides.
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here; the SDK's listener also has load, open and failure callbacks.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
