/*
 * Shared helpers for Robolectric tests that run against a local stub HTTP server. waitUntil and
 * idle run the main looper, so replies that arrive on background threads reach the screens. open
 * and launchApp build activities through their full startup. nextStarted reads which activity a
 * screen asked to start, and goOffline and scrollToEnd change what a screen sees.
 */
package com.tellera.helloshortvideostatusindian;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/* Shared steps of the tests: the stub server, the main looper, the network and started screens. */
public final class TestSupport {
    /**
     * Tests compare the links that screens send with this prefix.
     */
    public static final String BASE_URL = "http://127.0.0.1:8089/";

    private TestSupport() {
    }

    /**
     * Called from each test's setup, and again after a test stops the server, so the next test
     * finds it serving.
     */
    public static void startServer() {
        StubServer.ensureStarted(StubServer.DEFAULT_PORT);
    }

    /* Runs the main looper until the condition holds; requests answer on other threads. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // The wait lasts ten seconds in all. Each pass idles, checks the condition, then sleeps 10
        // ms, so the condition is polled about every 10 ms plus the idle time.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                // fail throws, so the loop ends here. The condition was checked once more in this
                // pass, after the deadline had already passed.
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure rather than letting the loop spin
                // on.
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network info, the screens' connectivity check sees no connection, as
        // BrowseTest's offline case relies on.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /* Starts the screen the intent names, as Android would after startActivity. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            // The intent must name an explicit component. The class is loaded from that name, and
            // setup runs create, start and resume.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static Intent nextStarted(Activity activity) {
        // Each call takes the next queued start off the queue, so repeated calls walk through the
        // starts in order.
        return shadowOf(activity).getNextStartedActivity();
    }

    /* Launches the app from the launcher intent, so the ad state exists as the other screens expect. */
    public static SplashLaunchActivity launchApp() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return open(launch);
    }

    public static void scrollToEnd(RecyclerView list) {
        // The distance is far beyond any list here, and RecyclerView stops at the last row. The
        // idle then lets any page load that the scroll triggered begin.
        list.scrollBy(0, 1000000);
        idle();
    }
}
