package com.tellera.helloshortvideostatusindian;

import android.content.Intent;

/* When the interstitial closes, the next one is loaded and FBAdsActivity opens. */
class SplashAdmobInterstitialListener extends com.google.android.gms.ads.b_2 {
    final SplashClickListener owner;

    SplashAdmobInterstitialListener(SplashClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        super.a();
        SplashLaunchActivity.admobInterstitialAd.a(new com.google.android.gms.ads.d_2.a_2().a());
        SplashLaunchActivity activity = owner.splashActivity;
        activity.startActivity(new Intent(activity, FBAdsActivity.class));
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
