// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a banner that fetches nothing
// and shows a plain grey area once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only paints the background grey at once; the SDK's loadAd fetches a banner over the network
     * and fills the view later, or reports failure to its listener.
     */
    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.LTGRAY);
    }
}
