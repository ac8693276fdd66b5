/*
 * Facebook interstitial listener for the home screen's downloads path. On dismissal it reloads the
 * shared interstitial and then opens the download screen.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import android.content.Intent;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;

class HomeDownloadInterstitialListener extends AbstractAdListener {

    final HelloHomeActivity activity;

    HomeDownloadInterstitialListener(HelloHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        SplashLaunchActivity.fbInterstitialAd.loadAd();
        activity.startActivity(new Intent(activity, HelloUvideoDownloadVideoActivity.class));

    }
}
