/*
 * Application subclass that runs once per process: it starts OneSignal, stores itself as a static
 * singleton and builds the app's external-storage folder path. It also owns a single Volley
 * RequestQueue, which callers reach through getInstance().addToRequestQueue.
 */
package com.tellera.helloshortvideostatusindian;

import android.app.Application;
import android.os.Environment;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.onesignal.OneSignal;

public class Apps extends Application {
    public static final String TAG = "Apps";
    private static Apps instance;
    public static String appFolderPath;
    private StringBuilder pathBuilder;
    private RequestQueue requestQueue;

    public static synchronized Apps getInstance() {
        Apps apps;
        synchronized (Apps.class) {
            apps = instance;
        }
        return apps;
    }

    /**
     * Built on first call from the application context, so the queue does not hold an Activity;
     * the same queue is returned after that.
     */
    public RequestQueue getRequestQueue() {
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return this.requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The first level sets logcat output to verbose and the second turns off on-screen alerts;
        // initWithContext runs before setAppId.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        // instance and appFolderPath are static and only set here, so getInstance() returns null
        // and appFolderPath is null until onCreate has run.
        instance = this;
        pathBuilder = new StringBuilder();
        // With storage at /storage/emulated/0 and app_name X, appFolderPath becomes
        // /storage/emulated/0/X/ with a trailing slash.
        pathBuilder.append(Environment.getExternalStorageDirectory());
        pathBuilder.append("/");
        pathBuilder.append(getResources().getString(R.string.app_name) + "/");
        appFolderPath = pathBuilder.toString();
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag falls back to TAG, so every queued request has a tag.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }
}
