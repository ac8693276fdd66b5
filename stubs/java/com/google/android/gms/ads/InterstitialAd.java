/*
 * Stand-in for Google Mobile Ads: an interstitial that is never loaded. a(AdListener) sets the
 * listener, a(d_2) loads, b() is loaded, c() shows.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context, String adUnitId) {
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        AdListener.reportNoFill(listener);
    }

    public boolean b() {
        return false;
    }

    public void c() {
    }
}
