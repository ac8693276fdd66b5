package com.tellera.helloshortvideostatusindian.helloscrs;

import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;

class AdClosedListener extends com.google.android.gms.ads.b_2 {
    final HelloVideoViewActivity activity;

    AdClosedListener(HelloVideoViewActivity root) {
        this.activity = root;
    }

    @Override
    public void a() {
        super.a();
        // The interstitial is static on SplashLaunchActivity, so every screen's listener acts on
        // the same instance.
        SplashLaunchActivity.admobInterstitialAd.a(new com.google.android.gms.ads.d_2.a_2().a());
    }
}
