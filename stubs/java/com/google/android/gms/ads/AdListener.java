/* Stand-in for Google Mobile Ads (play-services-ads, not served by Maven Central): ad callbacks. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    /* Every load of this stand-in ends here: error 3 (no fill), on the main thread. */
    static void reportNoFill(AdListener listener) {
        if (listener != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(3));
        }
    }
}
