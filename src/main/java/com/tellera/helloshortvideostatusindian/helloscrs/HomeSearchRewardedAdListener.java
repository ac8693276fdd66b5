/*
 * AdMob listener for the home screen's search path. It reacts only to an ad closing and refills
 * the AdMob interstitial object that is shared with the other screens.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;

/**
 * In onAdClosed(), admobInterstitialAd gets a newly built AdRequest object, then the search
 * screen opens.
 */
class HomeSearchRewardedAdListener extends AdListener {
    final HelloHomeActivity activity;

    HomeSearchRewardedAdListener(HelloHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        SplashLaunchActivity.admobInterstitialAd.loadAd(new AdRequest.Builder().build());
        activity.startActivity(new Intent(activity, HelloSearchActivity.class));
    }
}
