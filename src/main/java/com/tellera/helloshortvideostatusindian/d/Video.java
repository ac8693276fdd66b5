/*
 * Gson model for one video entry, filled from the JSON keys named in the annotations rather than
 * from the field names. Every field has a getter and a setter, except ads, which has only a
 * setter. Gson fills the fields directly, so a key missing from the JSON leaves its field null or
 * 0.
 */
package com.tellera.helloshortvideostatusindian.d;

import com.google.gson.annotations.SerializedName;

public class Video
{
    @SerializedName("vid_cat")
    String category;

    @SerializedName("v_id")
    String videoId;

    /**
     * VideoItemAdapter loads this with Glide into each tile's image.
     */
    @SerializedName("vid_thumb")
    String thumbnail;

    @SerializedName("cat_thumb")
    String categoryThumb;

    @SerializedName("vid_lang")
    String language;

    /**
     * Likes, time and views are held as strings and are never parsed in this class.
     */
    @SerializedName("vid_likes")
    String likes;

    @SerializedName("vid_lnk")
    String link;

    /**
     * VideoItemAdapter shows this name with underscores turned into spaces.
     */
    @SerializedName("vid_name")
    String name;

    @SerializedName("vid_time")
    String time;

    @SerializedName("vid_views")
    String views;

    /**
     * The int fields need numeric JSON values, because a non-numeric value makes Gson fail the
     * whole parse.
     */
    @SerializedName("vid_size")
    int size;

    @SerializedName("isAds")
    int ads;

    public String getCategoryThumb()
    {
        return this.categoryThumb;
    }

    public String getVideoId()
    {
        return this.videoId;
    }

    public String getCategory()
    {
        return this.category;
    }

    public String getLanguage()
    {
        return this.language;
    }

    public String getLikes()
    {
        return this.likes;
    }

    public String getLink()
    {
        return this.link;
    }

    public String getName()
    {
        return this.name;
    }

    public void setThumbnail(String thumbnail)
    {
        this.thumbnail = thumbnail;
    }

    public String getThumbnail()
    {
        return this.thumbnail;
    }

    public String getTime()
    {
        return this.time;
    }

    public String getViews()
    {
        return this.views;
    }

    public int getSize()
    {
        return this.size;
    }

    public void setCategoryThumb(String categoryThumb)
    {
        this.categoryThumb = categoryThumb;
    }

    public void setVideoId(String videoId)
    {
        this.videoId = videoId;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    public void setLikes(String likes)
    {
        this.likes = likes;
    }

    public void setLink(String link)
    {
        this.link = link;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public void setViews(String views)
    {
        this.views = views;
    }

    public void setAds(int ads)
    {
        this.ads = ads;
    }

    public void setSize(int size)
    {
        this.size = size;
    }
}
