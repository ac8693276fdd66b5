/*
 * Static configuration and shared state: backend URLs built once at class load from baseUrl, the
 * path of the selected video, and a screen width helper.
 */
package com.tellera.helloshortvideostatusindian.e;

import android.app.Activity;
import android.util.DisplayMetrics;

public class AppConstants {
    /**
     * The backend's address: the "server.url" system property when set, else the stub server on
     * this machine. The page URLs end where their callers append "cat=...&page=...".
     */
    public static final String baseUrl = System.getProperty("server.url", "http://127.0.0.1:8089/");
    /**
     * Derived at class load, so setting server.url afterwards does not change these.
     */
    public static final String categoryListUrl = baseUrl + "categories";
    public static final String homeVideosUrl = baseUrl + "home";
    public static final String categoryVideosUrl = baseUrl + "videos?";
    public static final String searchBaseUrl = baseUrl + "search?";

    public static String selectedVideoPath;

    /**
     * Width in pixels of the activity's default display, read into a fresh DisplayMetrics.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }
}
