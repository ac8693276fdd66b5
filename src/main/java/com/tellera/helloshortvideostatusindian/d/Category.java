/*
 * Gson model for a category, filled from the JSON keys "cat_thumb" and "vid_cat", with getters
 * only.
 */
package com.tellera.helloshortvideostatusindian.d;

import com.google.gson.annotations.SerializedName;

public class Category
{
    @SerializedName("cat_thumb")
    String thumbnail;

    @SerializedName("vid_cat")
    String name;

    public String getThumbnail() {
        return this.thumbnail;
    }

    public String getName() {
        return this.name;
    }
}
