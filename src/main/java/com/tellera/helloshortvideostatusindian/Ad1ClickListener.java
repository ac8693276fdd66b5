package com.tellera.helloshortvideostatusindian;

import android.view.View;

class Ad1ClickListener implements View.OnClickListener {
    final FBAdsActivity activity;

    Ad1ClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FBAdsActivity.openPromoLink(activity, 1);
    }
}
