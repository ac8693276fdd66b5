package com.tellera.helloshortvideostatusindian.e;

import android.app.Activity;
import android.os.AsyncTask;

import com.tellera.helloshortvideostatusindian.Apps;

public class CategoryLoadTask extends AsyncTask<Void, Void,Void>
{
    Activity activity;
    String url;
    PathCallback callback;
    String response = "";

    public CategoryLoadTask(Activity activity, String url, PathCallback callback)
    {
        this.activity = activity;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public Void doInBackground(Void... params)
    {
        // Only queues the request and returns. The text reaches the callback later through
        // CategoryResponseListener, or "" through CategoryErrorListener; onPostExecute gets
        // nothing.
        Apps.getInstance().addToRequestQueue(new c.a.a.a.l(0, this.url, null, new CategoryResponseListener(this), new CategoryErrorListener(this)), "json_array_req");
        return null;
    }

    @Override
    public void onPreExecute()
    {
        super.onPreExecute();
    }

    @Override
    public void onPostExecute(Void result)
    {
        super.onPostExecute(result);
    }

}
