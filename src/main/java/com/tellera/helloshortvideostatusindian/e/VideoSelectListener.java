package com.tellera.helloshortvideostatusindian.e;

import com.tellera.helloshortvideostatusindian.d.Video;

/**
 * Callback that receives a selected Video object.
 */
public interface VideoSelectListener {
    void onVideoSelected(Video video);
}
