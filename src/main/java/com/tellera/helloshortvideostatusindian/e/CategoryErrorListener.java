/*
 * On any request error, stores an empty response in the task and hands that empty string to its
 * PathCallback, so callers see a failure as empty text.
 */
package com.tellera.helloshortvideostatusindian.e;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CategoryErrorListener implements Response.ErrorListener
{
    final CategoryLoadTask task;

    CategoryErrorListener(CategoryLoadTask task)
    {
        this.task = task;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        task.response = "";
        task.callback.onResult(task.response);
    }
}
