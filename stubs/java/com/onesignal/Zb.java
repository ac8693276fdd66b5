/* Stand-in for OneSignal under the shrunk name the app calls (com.onesignal.Zb): records what it is given; no networking. */
package com.onesignal;

import android.content.Context;

public class Zb {

    /** OneSignal.LOG_LEVEL */
    public enum h_2 { NONE, VERBOSE }

    private static h_2 logLevel;
    private static h_2 visualLevel;
    private static Context context;
    private static String appId;

    /** setLogLevel */
    public static void a(h_2 logLevel, h_2 visualLevel) {
        Zb.logLevel = logLevel;
        Zb.visualLevel = visualLevel;
    }

    /** initWithContext */
    public static void b(Context context) {
        Zb.context = context;
    }

    /** setAppId */
    public static void e(String appId) {
        Zb.appId = appId;
    }
}
