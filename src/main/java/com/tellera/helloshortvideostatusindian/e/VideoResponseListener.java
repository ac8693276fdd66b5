package com.tellera.helloshortvideostatusindian.e;

import android.util.Log;

import c.a.a.s;

import org.json.JSONObject;

class VideoResponseListener implements s.b_2<JSONObject>
{
    final VideoLoadTask task;

    VideoResponseListener(VideoLoadTask task)
    {
        this.task = task;
    }

    @Override
    public void a(JSONObject response)
    {
        // The callback gets the response text first; the log line runs only after the callback
        // returns.
        task.response = response.toString();
        task.callback.onMessage(task.response);
        Log.d("TAG00", "onResponse: " + new c.d.d.p().a(task.response));
    }
}
