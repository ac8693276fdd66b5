package com.tellera.helloshortvideostatusindian.helloscrs;

import java.util.List;

import com.tellera.helloshortvideostatusindian.d.Category;

/**
 * The List<Category> type argument is recorded in this class's generic superclass, where
 * reflection can read it.
 */
class HomeCategoryTypeToken extends c.d.d.c.a_2<List<Category>> {
    final HelloHomeActivity activity;
    HomeCategoryTypeToken(HelloHomeActivity activity) {
        this.activity = activity;
    }
}
