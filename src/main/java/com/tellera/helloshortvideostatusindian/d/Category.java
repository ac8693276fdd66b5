package com.tellera.helloshortvideostatusindian.d;

import c.d.d.a.c_2;

/**
 * Uses the same "vid_cat" and "cat_thumb" keys as Video.
 */
public class Category
{
    @c_2("cat_thumb")
    String thumbnail;

    @c_2("vid_cat")
    String name;

    public String getThumbnail() {
        return this.thumbnail;
    }

    public String getName() {
        return this.name;
    }
}
