package com.tellera.helloshortvideostatusindian.e;

/**
 * Callback that receives the name of a selected category.
 */
public interface CategorySelectListener {
    void onCategorySelected(String category);
}
