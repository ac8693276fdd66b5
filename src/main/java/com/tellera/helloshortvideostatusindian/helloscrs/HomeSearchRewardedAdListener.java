package com.tellera.helloshortvideostatusindian.helloscrs;

import android.content.Intent;

import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;

/**
 * In a(), admobInterstitialAd gets a newly built d_2 object, then the search screen opens.
 */
class HomeSearchRewardedAdListener extends com.google.android.gms.ads.b_2 {
    final HelloHomeActivity activity;

    HomeSearchRewardedAdListener(HelloHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
        SplashLaunchActivity.admobInterstitialAd.a(new com.google.android.gms.ads.d_2.a_2().a());
        activity.startActivity(new Intent(activity, HelloSearchActivity.class));
    }
}
