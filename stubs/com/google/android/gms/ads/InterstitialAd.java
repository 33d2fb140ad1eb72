// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an interstitial that is loaded
// at once, and that a person closes as soon as it is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The unit id is ignored here, though the SDK uses it to choose which ad to load.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        // Loads at once, offline and without fail; the SDK loads asynchronously and reports
        // success or failure to the listener.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Uses the loaded ad up; the listener set by then hears of its closing from the main looper. */
    public void show() {
        // Nothing is drawn and no one has to dismiss anything; the SDK opens a full-screen ad and
        // closes it only when the user dismisses it.
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }
}
