package com.tellera.helloshortvideostatusindian.e;

import c.a.a.s;
import c.a.a.x;

class VideoErrorListener implements s.a_2
{
    final VideoLoadTask task;

    VideoErrorListener(VideoLoadTask task)
    {
        this.task = task;
    }

    @Override
    public void a(x error)
    {
        // An empty string tells MessageCallback the request failed.
        task.response = "";
        task.callback.onMessage(task.response);
    }
}
