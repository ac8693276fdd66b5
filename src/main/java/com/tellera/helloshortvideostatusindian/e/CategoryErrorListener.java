package com.tellera.helloshortvideostatusindian.e;

import c.a.a.s;
import c.a.a.x;

class CategoryErrorListener implements s.a_2
{
    final CategoryLoadTask task;

    CategoryErrorListener(CategoryLoadTask task)
    {
        this.task = task;
    }

    @Override
    public void a(x error)
    {
        // Failure reaches PathCallback as an empty string, the same value response starts with.
        task.response = "";
        task.callback.onResult(task.response);
    }
}
