package com.tellera.helloshortvideostatusindian;

import android.view.View;

class Ad9ClickListener implements View.OnClickListener {
    final FBAdsActivity activity;

    Ad9ClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FBAdsActivity.openPromoLink(activity, 9);
    }
}
