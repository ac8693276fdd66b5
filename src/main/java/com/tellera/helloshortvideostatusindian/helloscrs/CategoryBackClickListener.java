/*
 * Click handler for the category screen: any click on the view it is attached to runs the
 * activity's back handling.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import android.view.View;

class CategoryBackClickListener implements View.OnClickListener {
    final HelloCategoryActivity activity;

    CategoryBackClickListener(HelloCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
