/*
 * Click handler that starts the stored Animation on the stored ImageView rather than on the
 * clicked view, so it can be attached to one view while another view animates.
 */
package com.tellera.helloshortvideostatusindian;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

class AnimatedClickListener implements View.OnClickListener {
    final SplashLaunchActivity activity;
    final ImageView imageView;
    final Animation animation;

    AnimatedClickListener(SplashLaunchActivity splashLaunchActivity, ImageView imageView, Animation animation) {
        this.activity = splashLaunchActivity;
        this.imageView = imageView;
        this.animation = animation;
    }

    @Override
    public void onClick(View view) {
        this.imageView.startAnimation(this.animation);
    }
}
