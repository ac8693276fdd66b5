package com.tellera.helloshortvideostatusindian;

import android.view.View;

class Ad2ClickListener implements View.OnClickListener {
    final FBAdsActivity activity;

    Ad2ClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FBAdsActivity.openPromoLink(activity, 2);
    }
}
