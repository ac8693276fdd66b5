/*
 * AdMob interstitial listener holding a HelloVideoViewActivity; when an ad closes it starts
 * loading a fresh one, built from a new default AdRequest, into the shared
 * SplashLaunchActivity.admobInterstitialAd.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;

class AdClosedListener extends AdListener {
    final HelloVideoViewActivity activity;

    AdClosedListener(HelloVideoViewActivity root) {
        this.activity = root;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        SplashLaunchActivity.admobInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
