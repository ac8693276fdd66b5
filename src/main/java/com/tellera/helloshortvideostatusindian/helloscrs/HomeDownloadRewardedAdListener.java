package com.tellera.helloshortvideostatusindian.helloscrs;

import android.content.Intent;

import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;

/**
 * In a(), admobInterstitialAd gets a newly built d_2 object, then the download screen opens.
 */
class HomeDownloadRewardedAdListener extends com.google.android.gms.ads.b_2 {

    final HelloHomeActivity activity;

    HomeDownloadRewardedAdListener(HelloHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
        SplashLaunchActivity.admobInterstitialAd.a(new com.google.android.gms.ads.d_2.a_2().a());
        activity.startActivity(new Intent(activity, HelloUvideoDownloadVideoActivity.class));
    }
}
