/*
 * AdMob interstitial listener for the splash screen's start button, sibling of
 * SplashFbInterstitialListener: after close it refreshes the shared AdMob interstitial and moves
 * from the splash to FBAdsActivity with a fade.
 */
package com.tellera.helloshortvideostatusindian;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/* When the interstitial closes, the next one is loaded and FBAdsActivity opens. */
class SplashAdmobInterstitialListener extends AdListener {
    final SplashClickListener owner;

    SplashAdmobInterstitialListener(SplashClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        SplashLaunchActivity.admobInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The splash is read from the owning SplashClickListener when the ad closes, not when the
        // listener is built.
        SplashLaunchActivity activity = owner.splashActivity;
        activity.startActivity(new Intent(activity, FBAdsActivity.class));
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
