package com.tellera.helloshortvideostatusindian.helloscrs;

import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;

/**
 * In a(), admobInterstitialAd gets a newly built d_2 object, then activity.videoIntent is opened.
 * That intent must already be set.
 */
class CategoryRewardedAdListener extends com.google.android.gms.ads.b_2 {
    final HelloCategoryActivity activity;
    CategoryRewardedAdListener(HelloCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
        SplashLaunchActivity.admobInterstitialAd.a(new com.google.android.gms.ads.d_2.a_2().a());
        activity.startActivity(activity.videoIntent);
    }
}
