/* Stand-in for Google Mobile Ads: an interstitial that is never loaded. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context, String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdListener.reportNoFill(listener);
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * Does nothing; Google's shows a loaded interstitial.
     */
    public void show() {
    }
}
