package com.tellera.helloshortvideostatusindian;

import android.view.View;

class Ad8ClickListener implements View.OnClickListener {
    final FBAdsActivity activity;

    Ad8ClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FBAdsActivity.openPromoLink(activity, 8);
    }
}
