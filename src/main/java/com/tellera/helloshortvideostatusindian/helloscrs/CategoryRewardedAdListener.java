package com.tellera.helloshortvideostatusindian.helloscrs;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;

/**
 * In onAdClosed(), admobInterstitialAd gets a newly built AdRequest object, then
 * activity.videoIntent is opened. That intent must already be set.
 */
class CategoryRewardedAdListener extends AdListener {
    final HelloCategoryActivity activity;
    CategoryRewardedAdListener(HelloCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        SplashLaunchActivity.admobInterstitialAd.loadAd(new AdRequest.Builder().build());
        activity.startActivity(activity.videoIntent);
    }
}
