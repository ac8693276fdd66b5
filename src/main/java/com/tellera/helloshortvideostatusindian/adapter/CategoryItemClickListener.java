/*
 * Click handler for one category row: on tap it passes only the bound category's name to the
 * owning adapter's CategorySelectListener, read at tap time.
 */
package com.tellera.helloshortvideostatusindian.adapter;

import android.view.View;

import com.tellera.helloshortvideostatusindian.d.Category;

class CategoryItemClickListener implements View.OnClickListener {

    final CategoryAdapter owner;

    final Category item;

    CategoryItemClickListener(CategoryAdapter owner, final Category item) {
        this.owner = owner;
        this.item = item;
    }

    @Override public void onClick(View v) {
        owner.listener.onCategorySelected(item.getName());
    }
}
