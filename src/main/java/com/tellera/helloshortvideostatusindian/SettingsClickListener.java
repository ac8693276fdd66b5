/*
 * Settings button on the start menu; it passes the clicked view to openSettingsPopup, which shows
 * the popup with privacy, rate and share items.
 */
package com.tellera.helloshortvideostatusindian;

import android.view.View;

class SettingsClickListener implements View.OnClickListener {
    final FBAdsActivity activity;

    SettingsClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FBAdsActivity.openSettingsPopup(activity, view);
    }
}
