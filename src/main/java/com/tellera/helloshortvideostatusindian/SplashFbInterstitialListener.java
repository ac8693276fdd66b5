/*
 * Facebook interstitial listener for the splash start button, matching
 * SplashAdmobInterstitialListener step for step but reloading the Facebook interstitial.
 */
package com.tellera.helloshortvideostatusindian;

import android.content.Intent;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

/* When the interstitial is dismissed, the next one is loaded and FBAdsActivity opens. */
class SplashFbInterstitialListener extends AbstractAdListener {
    final SplashClickListener owner;

    SplashFbInterstitialListener(SplashClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        SplashLaunchActivity.fbInterstitialAd.loadAd();
        SplashLaunchActivity activity = owner.splashActivity;
        activity.startActivity(new Intent(activity, FBAdsActivity.class));
        // Must come right after startActivity, so that the fade_in and fade_out animations replace
        // the default transition of that start.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
