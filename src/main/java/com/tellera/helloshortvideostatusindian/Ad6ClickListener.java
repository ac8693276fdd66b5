package com.tellera.helloshortvideostatusindian;

import android.view.View;

class Ad6ClickListener implements View.OnClickListener {
    final FBAdsActivity activity;

    Ad6ClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FBAdsActivity.openPromoLink(activity, 6);
    }
}
