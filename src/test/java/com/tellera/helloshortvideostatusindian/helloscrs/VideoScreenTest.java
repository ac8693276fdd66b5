/*
 * Tests the video screen against the stub server. Each test reaches the screen through home, using
 * the intent that home's first video row sends, so the extras match the real flow. The tests check
 * playback, the paged related list, downloads into the app folder, sharing after a download, and
 * the error toast when the server is down. Downloads finish off the main thread, so every check
 * waits on the main looper for the resulting toast or started activity.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import static com.tellera.helloshortvideostatusindian.TestSupport.launchApp;
import static com.tellera.helloshortvideostatusindian.TestSupport.nextStarted;
import static com.tellera.helloshortvideostatusindian.TestSupport.open;
import static com.tellera.helloshortvideostatusindian.TestSupport.scrollToEnd;
import static com.tellera.helloshortvideostatusindian.TestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.tellera.helloshortvideostatusindian.Apps;
import com.tellera.helloshortvideostatusindian.R;
import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;
import com.tellera.helloshortvideostatusindian.TestSupport;
import com.tellera.helloshortvideostatusindian.e.ProgressDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VideoScreenTest {

    @Before
    public void setUp() {
        // Home and the video screen both fetch from the server, and launchApp sets up the ad state
        // they expect.
        TestSupport.startServer();
        SplashLaunchActivity.adNetwork = "fb";
        launchApp();
    }

    /* The intent home's first video sends. */
    private static Intent firstVideo() {
        // Needs the server running, because openHome waits for home's lists to fill.
        HelloHomeActivity home = BrowseTest.openHome();
        RecyclerView section = home.<RecyclerView>findViewById(R.id.recycler_viddata).getChildAt(0).findViewById(R.id.item_recycler);
        section.getChildAt(0).findViewById(R.id.main_view).performClick();
        return nextStarted(home);
    }

    /**
     * Reads the Uri of the player's current media source, which changes when another video is
     * picked.
     */
    private static String playing(HelloVideoViewActivity activity) {
        return activity.<PlayerView>findViewById(R.id.video_view).getPlayer().getMediaSource().getUri().toString();
    }

    /**
     * Unlike BrowseTest's helper, this one expects an adapter to be attached already.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    @Test
    public void playsTheVideoAndPagesItsCategory() {
        Intent intent = firstVideo();
        HelloVideoViewActivity activity = open(intent);
        // Each extra is shown as it is, except the name, whose underscores become spaces.
        assertEquals(intent.getStringExtra("passVidLink"), playing(activity));
        assertEquals(intent.getStringExtra("passVidName").replace("_", " "), activity.<TextView>findViewById(R.id.txt_vidname).getText().toString());
        assertEquals(intent.getStringExtra("passVidView"), activity.<TextView>findViewById(R.id.txt_view).getText().toString());
        assertEquals(intent.getStringExtra("passVidLang"), activity.<TextView>findViewById(R.id.category).getText().toString());

        // Ten videos and the loading row a page, with a fb ad row after every five.
        RecyclerView related = activity.findViewById(R.id.recycler_category);
        waitUntil("page 1", () -> count(related) == 11 + 2);
        // Scrolling by one row's height makes child 0 the second video, and tapping it switches
        // the player in place to video/2.mp4.
        related.scrollBy(0, related.getChildAt(0).getHeight());
        related.getChildAt(0).findViewById(R.id.main_lay_lv_lvs).performClick();
        assertEquals(TestSupport.BASE_URL + "video/2.mp4", playing(activity));

        scrollToEnd(related);
        // Same arithmetic as the category list: 21 rows plus 4 ad rows, then 26 plus 5, then 25
        // plus 5 once no more data comes.
        waitUntil("page 2", () -> activity.page == 2 && count(related) == 21 + 4);
        scrollToEnd(related);
        waitUntil("page 3", () -> activity.page == 3 && count(related) == 26 + 5);
        scrollToEnd(related);
        waitUntil("the end", () -> activity.noData && count(related) == 25 + 5);
    }

    @Test
    public void downloadsOnceWithProgress() throws Exception {
        Intent intent = firstVideo();
        HelloVideoViewActivity activity = open(intent);
        activity.findViewById(R.id.download_lay).performClick();
        // Taken right after the click, while the dialog is still the current one, so its text can
        // be read after it closes.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        waitUntil("the download", () -> "Video Successfully Downloaded".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100%", progress.progressText.getText().toString());
        assertFalse(progress.isShowing());

        // The file takes its name from the link's last path segment, so video/1.mp4 is saved as
        // 1.mp4.
        File saved = new File(Apps.appFolderPath, "1.mp4");
        // The saved bytes must match a fresh fetch of the same link from the server.
        try (InputStream served = new URL(intent.getStringExtra("passVidLink")).openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }

        // A second tap finds the saved file and does not download again.
        activity.findViewById(R.id.download_lay).performClick();
        assertEquals("Already Downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void comesBackPlayingAfterADownloadEndsWhileAway() {
        ActivityController<HelloVideoViewActivity> screen = Robolectric.buildActivity(HelloVideoViewActivity.class, firstVideo()).setup();
        HelloVideoViewActivity activity = screen.get();
        activity.findViewById(R.id.download_lay).performClick();
        // The screen is paused and stopped while the download runs, so the download finishes with
        // the screen in the background.
        screen.pause().stop();
        waitUntil("the download", () -> "Video Successfully Downloaded".equals(ShadowToast.getTextOfLatestToast()));
        screen.restart().resume();
        // After restart, the player is ready again on the same link.
        assertEquals(SimpleExoPlayer.STATE_READY, activity.<PlayerView>findViewById(R.id.video_view).getPlayer().getPlaybackState());
        assertEquals(TestSupport.BASE_URL + "video/1.mp4", playing(activity));
    }

    @Test
    public void aFailedDownloadIsNeitherSharedNorKept() {
        // The stub server has no file for this link, so the download that share starts fails.
        Intent intent = firstVideo().putExtra("passVidLink", TestSupport.BASE_URL + "video/missing.mp4");
        HelloVideoViewActivity activity = open(intent);
        // Drops any starts queued before the tap, so the null check below sees only what share
        // started.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.share_lay).performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        waitUntil("the error", () -> "Something Went Wrong.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // No partial file named after the link is left in the folder.
        assertFalse(new File(Apps.appFolderPath, "missing.mp4").exists());
    }

    @Test
    public void sharesTheFileAfterDownloadingIt() {
        HelloVideoViewActivity activity = open(firstVideo());
        File saved = new File(Apps.appFolderPath, "1.mp4");
        // Sharing downloads the file first: it is absent before the tap and present once the
        // chooser appears.
        assertFalse(saved.exists());
        // Home's storage permission request is still queued; only the share's chooser is wanted.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.share_lay).performClick();
        waitUntil("the share", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        // The inner send intent must carry the read-grant flag along with a content Uri from the
        // app's provider.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(activity.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/1.mp4"));
        assertTrue(saved.exists());
    }

    @Test
    public void aFailedRequestSaysSo() {
        // The intent is taken before the server stops, because home needs the server to build it.
        Intent intent = firstVideo();
        StubServer.ensureStarted(StubServer.DEFAULT_PORT).stop();
        try {
            // The video screen's own requests then fail and it shows the error toast; the finally
            // restarts the server for the next test.
            open(intent);
            waitUntil("the error", () -> "Something Went Wrong.".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            TestSupport.startServer();
        }
    }
}
