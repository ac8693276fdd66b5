/*
 * Facebook interstitial listener for the home screen's category path. When the ad is dismissed, it
 * starts loading the next shared interstitial, then opens the category screen with query passed as
 * "passCat".
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import android.content.Intent;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;

class HomeCategoryInterstitialListener extends AbstractAdListener {
    final HelloHomeActivity activity;
    final String query;

    HomeCategoryInterstitialListener(HelloHomeActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        SplashLaunchActivity.fbInterstitialAd.loadAd();
        activity.startActivity(new Intent(activity, HelloCategoryActivity.class).putExtra("passCat", query));

    }
}
