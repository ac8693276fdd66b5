/*
 * An AdMob AdListener for one ad slot. If the ad fails, it picks a random custom image, loads it
 * into the fallback ImageView with Glide, hides the ad FrameLayout and makes the image clickable
 * using the same index. When an ad loads or opens, the image is hidden again.
 */
package com.tellera.helloshortvideostatusindian;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;

import java.util.Random;

/* Shows a random custom image ad in place of the ad layout when the ad fails to load. */

final class ImageAdListener extends AdListener {
    final Activity activity;
    final ImageView imageView;
    final FrameLayout layout;

    ImageAdListener(Activity activity, ImageView imageView, FrameLayout frameLayout) {
        this.activity = activity;
        this.imageView = imageView;
        this.layout = frameLayout;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        try {
            // nextInt(10) gives 0 to 9, so customAdImages needs at least ten entries; a draw of 7
            // shows entry 7, and a click on it uses index 7.
            int imageIndex = new Random().nextInt(10) + 0;
            Glide.with(this.activity)
                    .load(SplashLaunchActivity.customAdImages[imageIndex])
                    .into(this.imageView);
            this.imageView.setVisibility(View.VISIBLE);
            this.layout.setVisibility(View.GONE);
            this.imageView.setOnClickListener(new CustomAdClickListener(this, imageIndex));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // onAdLoaded() and onAdOpened() both hide the fallback image again.
        this.imageView.setVisibility(View.GONE);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        this.imageView.setVisibility(View.GONE);
    }
}
