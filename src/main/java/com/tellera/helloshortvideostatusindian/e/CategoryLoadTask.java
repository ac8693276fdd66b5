/*
 * Fetches a JSON object by GET from the given URL and returns its text through a PathCallback, or
 * an empty string on failure.
 */
package com.tellera.helloshortvideostatusindian.e;

import android.app.Activity;
import android.os.AsyncTask;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.tellera.helloshortvideostatusindian.Apps;

import org.json.JSONObject;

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
        // Only adds the request to the app-wide Volley queue and returns, so onPostExecute runs
        // before any reply arrives. The result comes later through the listeners. The null cast
        // selects the JSONObject constructor overload for a request with no body.
        Apps.getInstance().addToRequestQueue(new JsonObjectRequest(Request.Method.GET, this.url, (JSONObject) null, new CategoryResponseListener(this), new CategoryErrorListener(this)), "json_array_req");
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
