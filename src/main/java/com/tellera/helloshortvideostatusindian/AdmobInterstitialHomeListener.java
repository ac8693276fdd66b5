package com.tellera.helloshortvideostatusindian;

import android.content.Intent;

import com.tellera.helloshortvideostatusindian.helloscrs.HelloHomeActivity;

/* When the interstitial closes, the next one is loaded and home opens. */
class AdmobInterstitialHomeListener extends com.google.android.gms.ads.b_2 {
    final FBAdsActivity activity;

    AdmobInterstitialHomeListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
        SplashLaunchActivity.admobInterstitialAd.a(new com.google.android.gms.ads.d_2.a_2().a());
        activity.startActivity(new Intent(activity, HelloHomeActivity.class));
    }
}
