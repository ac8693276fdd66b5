/*
 * Click handler shared by custom ad images and promo tiles: it stores an activity and an index and
 * passes both to FBAdsActivity.openPromoLink on every click.
 */
package com.tellera.helloshortvideostatusindian;

import android.app.Activity;
import android.view.View;

/* Opens promo link i: custom ad image i and promo tile i share it. */
class CustomAdClickListener implements View.OnClickListener {
    final Activity activity;
    final int imageIndex;

    /**
     * Takes the activity that the ImageAdListener holds.
     */
    CustomAdClickListener(ImageAdListener adListener, int imageIndex) {
        this(adListener.activity, imageIndex);
    }

    CustomAdClickListener(Activity activity, int imageIndex) {
        this.activity = activity;
        this.imageIndex = imageIndex;
    }

    @Override
    public void onClick(View view) {
        FBAdsActivity.openPromoLink(activity, imageIndex);
    }
}
