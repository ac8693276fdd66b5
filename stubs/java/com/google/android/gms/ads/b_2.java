/*
 * Stand-in for Google Mobile Ads: AdListener under the shrunk name the app extends, with
 * a() closed, a(int) failed to load, d() loaded and e() opened.
 */
package com.google.android.gms.ads;

public class b_2 extends AdListener {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }

    public void e() {
    }

    @Override
    public void onAdClosed() {
        a();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        a(errorCode);
    }

    @Override
    public void onAdLoaded() {
        d();
    }

    @Override
    public void onAdOpened() {
        e();
    }
}
