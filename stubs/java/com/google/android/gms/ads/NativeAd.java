/* Stand-in for Google Mobile Ads: a loaded native ad (this stand-in never makes one). */
package com.google.android.gms.ads;

public class NativeAd {
    private final VideoController videoController = new VideoController();

    /**
     * Always null; Google's gives the headline.
     */
    public String getHeadline() {
        return null;
    }

    public VideoController getVideoController() {
        return videoController;
    }
}
