/*
 * On success, stores the JSON object's text in the task and passes that same string to the task's
 * PathCallback.
 */
package com.tellera.helloshortvideostatusindian.e;

import com.android.volley.Response;

import org.json.JSONObject;

class CategoryResponseListener implements Response.Listener<JSONObject>
{
    final CategoryLoadTask task;

    CategoryResponseListener(CategoryLoadTask task)
    {
        this.task = task;
    }

    @Override
    public void onResponse(JSONObject response)
    {
        task.response = response.toString();
        task.callback.onResult(task.response);
    }
}
