package com.tellera.helloshortvideostatusindian.helloscrs;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;

/**
 * When the interstitial is dismissed, the next one is loaded and activity.videoIntent is opened.
 * That intent must be set before the ad shows.
 */
class CategoryInterstitialListener extends AbstractAdListener {
    final HelloCategoryActivity activity;

    CategoryInterstitialListener(HelloCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        SplashLaunchActivity.fbInterstitialAd.loadAd();
        activity.startActivity(activity.videoIntent);
    }
}
