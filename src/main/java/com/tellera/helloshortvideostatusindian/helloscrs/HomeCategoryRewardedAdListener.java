package com.tellera.helloshortvideostatusindian.helloscrs;

import android.content.Intent;

import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;

/**
 * In a(), admobInterstitialAd gets a newly built d_2 object and the category screen opens with
 * category as "passCat".
 */
class HomeCategoryRewardedAdListener extends com.google.android.gms.ads.b_2 {

    final HelloHomeActivity activity;
    final String category;

    HomeCategoryRewardedAdListener(HelloHomeActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void a() {
        super.a();
        SplashLaunchActivity.admobInterstitialAd.a(new com.google.android.gms.ads.d_2.a_2().a());
        activity.startActivity(new Intent(activity, HelloCategoryActivity.class).putExtra("passCat", category));
    }
}
