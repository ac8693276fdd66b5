package com.tellera.helloshortvideostatusindian.helloscrs;

import android.view.View;

/**
 * Forwards every click to activity.openDownloads. The clicked view is not used.
 */
class HomeClickListener implements View.OnClickListener {
    final HelloHomeActivity activity;
    HomeClickListener(HelloHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openDownloads();
    }
}
