/*
 * Rate item of the settings popup; it and RateClickListener both call FBAdsActivity.openStorePage.
 */
package com.tellera.helloshortvideostatusindian;

import android.view.View;

class PopupRateClickListener implements View.OnClickListener {
    final FBAdsActivity activity;

    PopupRateClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openStorePage();
    }
}
