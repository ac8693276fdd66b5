/*
 * Rate button on the start menu; StartTest expects openStorePage to start a view intent for the
 * app's store page.
 */
package com.tellera.helloshortvideostatusindian;

import android.view.View;

class RateClickListener implements View.OnClickListener {
    final FBAdsActivity activity;

    RateClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openStorePage();
    }
}
