/*
 * Share item of the settings popup; it and the menu's ShareClickListener both call
 * FBAdsActivity.shareApp.
 */
package com.tellera.helloshortvideostatusindian;

import android.view.View;

class PopupShareClickListener implements View.OnClickListener {
    final FBAdsActivity activity;

    PopupShareClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareApp();
    }
}
