/*
 * Share button on the start menu; shareApp starts a chooser around a send intent whose text
 * includes the store page.
 */
package com.tellera.helloshortvideostatusindian;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final FBAdsActivity activity;

    ShareClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareApp();
    }
}
