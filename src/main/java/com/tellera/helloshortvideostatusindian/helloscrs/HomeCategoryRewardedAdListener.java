package com.tellera.helloshortvideostatusindian.helloscrs;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;

/**
 * In onAdClosed(), admobInterstitialAd gets a newly built AdRequest object and the category
 * screen opens with category as "passCat".
 */
class HomeCategoryRewardedAdListener extends AdListener {

    final HelloHomeActivity activity;
    final String category;

    HomeCategoryRewardedAdListener(HelloHomeActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        SplashLaunchActivity.admobInterstitialAd.loadAd(new AdRequest.Builder().build());
        activity.startActivity(new Intent(activity, HelloCategoryActivity.class).putExtra("passCat", category));
    }
}
