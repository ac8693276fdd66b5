/*
 * Forwards a see-all tap to the category adapter's VideoActionListener, with the category name
 * captured at bind time.
 */
package com.tellera.helloshortvideostatusindian.adapter;

import android.view.View;

class CategoryClickListener implements View.OnClickListener
{
    final CategoryAdapter2 adapter;
    final String categoryName;

    CategoryClickListener(CategoryAdapter2 adapter, String categoryName)
    {
        this.adapter = adapter;
        this.categoryName = categoryName;
    }

    @Override
    public void onClick(View view) {
        // The adapter's listener field is read at click time.
        adapter.listener.onCategoryClicked(categoryName);
    }
}
