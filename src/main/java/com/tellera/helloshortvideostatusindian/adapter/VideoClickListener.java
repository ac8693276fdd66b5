/*
 * Forwards a tap on one video tile to its adapter's VideoActionListener, passing the Video object
 * captured when the tile was bound.
 */
package com.tellera.helloshortvideostatusindian.adapter;

import android.view.View;

import com.tellera.helloshortvideostatusindian.d.Video;

class VideoClickListener implements View.OnClickListener
{
    final VideoItemAdapter adapter;
    final Video video;

    VideoClickListener(VideoItemAdapter adapter, Video video)
    {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onVideoClicked(video);
    }
}
