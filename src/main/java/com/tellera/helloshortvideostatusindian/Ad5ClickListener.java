package com.tellera.helloshortvideostatusindian;

import android.view.View;

class Ad5ClickListener implements View.OnClickListener {
    final FBAdsActivity activity;

    Ad5ClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FBAdsActivity.openPromoLink(activity, 5);
    }
}
