/*
 * AdMob interstitial listener for the start menu: on close it refreshes the shared interstitial
 * that SplashLaunchActivity holds, then moves from the given FBAdsActivity to HelloHomeActivity.
 */
package com.tellera.helloshortvideostatusindian;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.tellera.helloshortvideostatusindian.helloscrs.HelloHomeActivity;

/* When the interstitial closes, the next one is loaded and home opens. */
class AdmobInterstitialHomeListener extends AdListener {
    final FBAdsActivity activity;

    AdmobInterstitialHomeListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Uses the static instance created in SplashLaunchActivity.onCreate, so that method must
        // have run first or this field is still null.
        SplashLaunchActivity.admobInterstitialAd.loadAd(new AdRequest.Builder().build());
        activity.startActivity(new Intent(activity, HelloHomeActivity.class));
    }
}
