package com.tellera.helloshortvideostatusindian;

import android.view.View;

class Ad0ClickListener implements View.OnClickListener {
    final FBAdsActivity activity;

    Ad0ClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FBAdsActivity.openPromoLink(activity, 0);
    }
}
