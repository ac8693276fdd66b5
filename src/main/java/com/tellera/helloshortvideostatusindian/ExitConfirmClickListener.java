/*
 * Confirm button of the exit popup.
 */
package com.tellera.helloshortvideostatusindian;

import android.view.View;
import android.widget.PopupWindow;

class ExitConfirmClickListener implements View.OnClickListener {
    final FBAdsActivity activity;
    final PopupWindow popupWindow;

    ExitConfirmClickListener(FBAdsActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
        // finishAffinity finishes this activity and every activity below it in the task with the
        // same affinity, so the app closes rather than just the menu.
        activity.finishAffinity();
    }
}
