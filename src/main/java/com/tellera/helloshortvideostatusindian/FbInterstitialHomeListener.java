/*
 * Facebook interstitial listener for the start menu, mirroring AdmobInterstitialHomeListener:
 * after dismissal it reloads the shared Facebook interstitial and opens HelloHomeActivity from the
 * given activity.
 */
package com.tellera.helloshortvideostatusindian;

import android.content.Intent;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

import com.tellera.helloshortvideostatusindian.helloscrs.HelloHomeActivity;

/* When the interstitial is dismissed, the next one is loaded and home opens. */
class FbInterstitialHomeListener extends AbstractAdListener {
    final FBAdsActivity activity;

    FbInterstitialHomeListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        // The static instance comes from SplashLaunchActivity.onCreate, which must run first.
        SplashLaunchActivity.fbInterstitialAd.loadAd();
        activity.startActivity(new Intent(activity, HelloHomeActivity.class));
    }
}
