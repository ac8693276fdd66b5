/*
 * Click handler for one CategoryVideoAdapter row: on tap it passes the Video captured at bind time
 * to the adapter's VideoSelectListener.
 */
package com.tellera.helloshortvideostatusindian.adapter;

import android.view.View;

import com.tellera.helloshortvideostatusindian.d.Video;

class CategoryVideoClickListener implements View.OnClickListener {

    final Video item;

    final CategoryVideoAdapter owner;

    CategoryVideoClickListener(CategoryVideoAdapter owner, final Video item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        owner.clickListener.onVideoSelected(item);
    }
}
