/* Stand-in for Google Mobile Ads: a loaded native ad (this stand-in never makes one). */
package com.google.android.gms.ads;

public class NativeAd {
    private final n videoController = new n();

    public String getHeadline() {
        return null;
    }

    public n getVideoController() {
        return videoController;
    }
}
