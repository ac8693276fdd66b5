/*
 * A one-shot CountDownTimer with an empty onTick. At the end it reads the static loadingDialog and
 * admobInterstitialAd from SplashLaunchActivity, so both must be set before the timer finishes.
 */
package com.tellera.helloshortvideostatusindian;

import android.os.CountDownTimer;

/* Dismisses the loading dialog and shows the AdMob interstitial ad when the countdown ends. */

final class InterstitialCountdownTimer extends CountDownTimer {

    InterstitialCountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        if (SplashLaunchActivity.loadingDialog.isShowing()) {
            SplashLaunchActivity.loadingDialog.dismiss();
        }
        // A failure from show() is printed and swallowed after the dialog has already been closed.
        try {
            SplashLaunchActivity.admobInterstitialAd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
