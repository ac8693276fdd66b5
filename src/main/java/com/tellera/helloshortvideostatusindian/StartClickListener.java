/*
 * Each click on the view this is set on calls openHomeAfterAds on the FBAdsActivity passed to the
 * constructor; the clicked view itself is ignored.
 */
package com.tellera.helloshortvideostatusindian;

import android.view.View;

class StartClickListener implements View.OnClickListener {
    final FBAdsActivity activity;

    StartClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openHomeAfterAds();
    }
}
