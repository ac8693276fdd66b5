/*
 * Gson type token for List of Category, for reading a JSON array into that generic list. activity
 * is only stored.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import com.tellera.helloshortvideostatusindian.d.Category;

class HomeCategoryTypeToken extends TypeToken<List<Category>> {
    final HelloHomeActivity activity;
    HomeCategoryTypeToken(HelloHomeActivity activity) {
        this.activity = activity;
    }
}
