package com.tellera.helloshortvideostatusindian.e;

import c.a.a.s;

import org.json.JSONObject;

class CategoryResponseListener implements s.b_2<JSONObject>
{
    final CategoryLoadTask task;

    CategoryResponseListener(CategoryLoadTask task)
    {
        this.task = task;
    }

    @Override
    public void a(JSONObject response)
    {
        // Stores the text on the task before calling back, so both hold the same string.
        task.response = response.toString();
        task.callback.onResult(task.response);
    }
}
