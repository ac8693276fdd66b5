/*
 * Cancel button of the exit popup: it only dismisses the popup and leaves the activity running, as
 * backAsksBeforeLeaving in StartTest checks.
 */
package com.tellera.helloshortvideostatusindian;

import android.view.View;
import android.widget.PopupWindow;

class ExitCancelClickListener implements View.OnClickListener {
    final FBAdsActivity activity;
    final PopupWindow popupWindow;

    ExitCancelClickListener(FBAdsActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
    }
}
