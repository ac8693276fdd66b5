/* Stand-in for Google Mobile Ads: the native ad loader, whose loads never fill. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdLoader {
    private final AdListener listener;

    /**
     * Never calls loadedListener, as Google's does on load.
     */
    public AdLoader(Context context, String adUnitId, OnNativeAdLoadedListener loadedListener, AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdListener.reportNoFill(listener);
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
