package com.tellera.helloshortvideostatusindian;

import android.app.Application;
import android.os.Environment;
import android.text.TextUtils;

import com.onesignal.Zb;

public class Apps extends Application {
    public static final String TAG = "Apps";
    private static Apps instance;
    public static String appFolderPath;
    private StringBuilder pathBuilder;
    private c.a.a.r requestQueue;

    /**
     * Returns null until onCreate has run, because instance is assigned only there.
     */
    public static synchronized Apps getInstance() {
        Apps apps;
        synchronized (Apps.class) {
            apps = instance;
        }
        return apps;
    }

    public c.a.a.r getRequestQueue() {
        // Built lazily on first use from the application context, so the queue does not hold a
        // reference to any activity.
        if (this.requestQueue == null) {
            this.requestQueue = c.a.a.a.o.a(getApplicationContext());
        }
        return this.requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Zb.a(Zb.h_2.VERBOSE, Zb.h_2.NONE);
        Zb.b(this);
        Zb.e("YOUR_ONESIGNAL_APP_ID");

        instance = this;
        pathBuilder = new StringBuilder();
        // Builds "<external storage>/<app_name>/", so appFolderPath always ends with a slash.
        pathBuilder.append(Environment.getExternalStorageDirectory());
        pathBuilder.append("/");
        pathBuilder.append(getResources().getString(R.string.app_name) + "/");
        appFolderPath = pathBuilder.toString();
    }

    public <T> void addToRequestQueue(c.a.a.q<T> req, String tag) {
        // A null or empty tag falls back to TAG ("Apps").
        req.b(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().a(req);
    }
}
