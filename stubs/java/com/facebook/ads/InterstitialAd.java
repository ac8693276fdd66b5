/* Stand-in for the Facebook Audience Network SDK: an interstitial that is never loaded. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private AbstractAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AdError.reportNoFill(this, listener);
    }

    public boolean isAdLoaded() {
        return false;
    }

    /**
     * Shows nothing; the SDK's would display a loaded ad.
     */
    public boolean show() {
        return false;
    }
}
