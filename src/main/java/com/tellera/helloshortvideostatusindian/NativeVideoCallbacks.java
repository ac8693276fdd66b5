/*
 * Video lifecycle callbacks that loadAdmobNativeAd attaches to the video controller of each AdMob
 * native ad it loads.
 */
package com.tellera.helloshortvideostatusindian;

import com.google.android.gms.ads.VideoController;

final class NativeVideoCallbacks extends VideoController.VideoLifecycleCallbacks {

    NativeVideoCallbacks() {
    }

    @Override
    public void onVideoEnd() {
        // Only calls the superclass and adds no behaviour.
        super.onVideoEnd();
    }
}
