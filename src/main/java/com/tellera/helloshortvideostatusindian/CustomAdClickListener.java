package com.tellera.helloshortvideostatusindian;

import android.view.View;

/* Opens the store link of the custom ad image that ImageAdListener shows. */
class CustomAdClickListener implements View.OnClickListener {
    final ImageAdListener adListener;
    final int imageIndex;

    CustomAdClickListener(ImageAdListener adListener, int imageIndex) {
        this.adListener = adListener;
        this.imageIndex = imageIndex;
    }

    @Override
    public void onClick(View view) {
        FBAdsActivity.openPromoLink(adListener.activity, imageIndex);
    }
}
