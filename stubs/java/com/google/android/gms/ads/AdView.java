/* Stand-in for Google Mobile Ads: a banner view that never fills. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    /**
     * Ignores adUnitId, which Google's banner loads ads for.
     */
    public AdView(Context context, String adUnitId) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdListener.reportNoFill(listener);
    }
}
