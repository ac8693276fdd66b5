package com.tellera.helloshortvideostatusindian;

import android.view.View;

class Ad7ClickListener implements View.OnClickListener {
    final FBAdsActivity activity;

    Ad7ClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FBAdsActivity.openPromoLink(activity, 7);
    }
}
