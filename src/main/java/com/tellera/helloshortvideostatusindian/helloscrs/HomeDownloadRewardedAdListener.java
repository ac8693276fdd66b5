/*
 * AdMob listener for the home screen's downloads path. It acts only when an ad closes. It reloads
 * the same shared interstitial object that the other AdMob listeners in this package also reload.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;

/**
 * In onAdClosed(), admobInterstitialAd gets a newly built AdRequest object, then the download
 * screen opens.
 */
class HomeDownloadRewardedAdListener extends AdListener {

    final HelloHomeActivity activity;

    HomeDownloadRewardedAdListener(HelloHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        SplashLaunchActivity.admobInterstitialAd.loadAd(new AdRequest.Builder().build());
        activity.startActivity(new Intent(activity, HelloUvideoDownloadVideoActivity.class));
    }
}
