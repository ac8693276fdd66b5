package com.tellera.helloshortvideostatusindian;

import android.view.View;

class Ad4ClickListener implements View.OnClickListener {
    final FBAdsActivity activity;

    Ad4ClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FBAdsActivity.openPromoLink(activity, 4);
    }
}
