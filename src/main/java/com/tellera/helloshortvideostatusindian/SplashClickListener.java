/*
 * Splash-screen click handler that reads the static ad state in SplashLaunchActivity. For fb or
 * admob with a loaded interstitial, it shows the ad and installs a splash-specific listener built
 * from this handler. Otherwise it starts FBAdsActivity at once with a fade transition.
 */
package com.tellera.helloshortvideostatusindian;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/* Opens FBAdsActivity, showing the loaded interstitial ad first if there is one. */

class SplashClickListener implements View.OnClickListener {
    /**
     * Used as the context for showing the ad and for starting FBAdsActivity.
     */
    final SplashLaunchActivity splashActivity;

    SplashClickListener(SplashLaunchActivity splashLaunchActivity) {
        this.splashActivity = splashLaunchActivity;
    }

    @Override
    public void onClick(View view) {
        // adNetwork must be non-null because equals is called on it; any value other than fb or
        // admob skips the ad.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.fbInterstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showFbInterstitial(this.splashActivity);
                // Installed after show(); it replaces any earlier listener on the shared static
                // ad.
                SplashLaunchActivity.fbInterstitialAd.setAdListener(new SplashFbInterstitialListener(this));
            } else {
                Activity activity = this.splashActivity;
                activity.startActivity(new Intent(activity, FBAdsActivity.class));
                // Called right after startActivity so the fade applies to this transition.
                this.splashActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (SplashLaunchActivity.admobInterstitialAd.isLoaded()) {
                SplashLaunchActivity.showAdmobInterstitial(this.splashActivity);
                SplashLaunchActivity.admobInterstitialAd.setAdListener(new SplashAdmobInterstitialListener(this));
            } else {
                Activity activity = this.splashActivity;
                activity.startActivity(new Intent(activity, FBAdsActivity.class));
                this.splashActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        } else {
            Activity activity = this.splashActivity;
            activity.startActivity(new Intent(activity, FBAdsActivity.class));
            this.splashActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
