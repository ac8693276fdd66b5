package com.tellera.helloshortvideostatusindian;

import android.view.View;

class Ad3ClickListener implements View.OnClickListener {
    final FBAdsActivity activity;

    Ad3ClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FBAdsActivity.openPromoLink(activity, 3);
    }
}
