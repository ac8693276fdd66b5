package com.tellera.helloshortvideostatusindian.e;

import com.tellera.helloshortvideostatusindian.d.Video;

/**
 * Handles video tile taps and see-all taps from the category adapters.
 */
public interface VideoActionListener
{
    void onVideoClicked(Video video);

    void onCategoryClicked(String category);
}
