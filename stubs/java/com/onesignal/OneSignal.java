/* Stand-in for OneSignal: records what it is given; no networking. */
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public enum LOG_LEVEL { NONE, VERBOSE }

    private static LOG_LEVEL logLevel;
    private static LOG_LEVEL visualLevel;
    private static Context context;
    private static String appId;

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
        OneSignal.logLevel = logLevel;
        OneSignal.visualLevel = visualLevel;
    }

    public static void initWithContext(Context context) {
        OneSignal.context = context;
    }

    /**
     * Only stored; OneSignal's registers the device for push with it.
     */
    public static void setAppId(String appId) {
        OneSignal.appId = appId;
    }
}
