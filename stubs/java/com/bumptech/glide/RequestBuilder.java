/*
 * Stand-in for Glide's RequestBuilder (Glide is not usable here: it needs AndroidX): into(imageView)
 * shows a drawable at once, or fetches a URL off the main thread and sets the bitmap on the main
 * thread.
 */
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder {
    private static final String TAG = "RequestBuilder";
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
        Thread thread = new Thread(r, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    // The latest request per view, so a late fetch does not overwrite a view rebound since.
    private static final Map<ImageView, Object> LATEST = new WeakHashMap<>();

    private final String url;
    private final Integer resId;

    RequestBuilder(String url, Integer resId) {
        this.url = url;
        this.resId = resId;
    }

    public void into(ImageView target) {
        // A null view is ignored here; Glide throws for it.
        if (target == null) {
            return;
        }
        if (resId != null) {
            synchronized (LATEST) {
                LATEST.put(target, resId);
            }
            target.setImageResource(resId);
            return;
        }
        if (url == null || url.isEmpty()) {
            // A null or empty URL leaves the view unchanged, whereas Glide clears it or shows a
            // fallback drawable.
            return;
        }
        final Object request = new Object();
        synchronized (LATEST) {
            LATEST.put(target, request);
        }
        final String source = url;
        EXECUTOR.execute(() -> {
            Bitmap bitmap = fetch(source);
            if (bitmap == null) {
                // A failed fetch keeps the old image with no error drawable; nothing is cached or
                // downsampled, so every call fetches and decodes full size, unlike Glide.
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                synchronized (LATEST) {
                    if (LATEST.get(target) != request) {
                        return;
                    }
                    LATEST.remove(target);
                }
                target.setImageBitmap(bitmap);
            });
        });
    }

    private static Bitmap fetch(String source) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setInstanceFollowRedirects(true);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                Log.w(TAG, "Image fetch failed: HTTP " + code + " for " + source);
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    Log.w(TAG, "Image could not be decoded: " + source);
                }
                return bitmap;
            }
        } catch (Exception e) {
            Log.w(TAG, "Image fetch failed: " + source, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
