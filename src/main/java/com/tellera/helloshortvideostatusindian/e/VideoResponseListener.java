/*
 * On success, stores the JSON text in the task, passes it to the MessageCallback, and then logs
 * it.
 */
package com.tellera.helloshortvideostatusindian.e;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;

import org.json.JSONObject;

class VideoResponseListener implements Response.Listener<JSONObject>
{
    final VideoLoadTask task;

    VideoResponseListener(VideoLoadTask task)
    {
        this.task = task;
    }

    @Override
    public void onResponse(JSONObject response)
    {
        task.response = response.toString();
        task.callback.onMessage(task.response);
        // Gson serializes the text again, so the log shows it as one quoted string with escaped
        // inner quotes.
        Log.d("TAG00", "onResponse: " + new Gson().toJson(task.response));
    }
}
