/*
 * Facebook interstitial listener holding a HelloVideoViewActivity. Once an interstitial is
 * dismissed, it starts loading the next one into the shared SplashLaunchActivity.fbInterstitialAd,
 * so a later isAdLoaded check can succeed.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;

class InterstitialDismissListener extends AbstractAdListener {
    final HelloVideoViewActivity activity;

    InterstitialDismissListener(HelloVideoViewActivity root) {
        this.activity = root;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        SplashLaunchActivity.fbInterstitialAd.loadAd();
    }
}
