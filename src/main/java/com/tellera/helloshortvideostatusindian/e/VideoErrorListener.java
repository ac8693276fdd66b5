/*
 * On any request error, stores an empty response in the VideoLoadTask and sends that empty string
 * to its MessageCallback, so a failure shows up as empty text.
 */
package com.tellera.helloshortvideostatusindian.e;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VideoErrorListener implements Response.ErrorListener
{
    final VideoLoadTask task;

    VideoErrorListener(VideoLoadTask task)
    {
        this.task = task;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        task.response = "";
        task.callback.onMessage(task.response);
    }
}
