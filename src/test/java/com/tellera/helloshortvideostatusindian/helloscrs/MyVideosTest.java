/*
 * Covers the downloads list and its player without the stub server. Tests write small files into
 * the app folder, then open the list, answer its delete dialog, open a file in the player, and
 * check the intents its share buttons start. AppConstants.selectedVideoPath carries the chosen
 * file from the list to the player; the player test sets it directly before opening. The tests
 * also check that the player is released on back and on a plain stop and destroy, and how it is
 * sized in landscape.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import static com.tellera.helloshortvideostatusindian.TestSupport.idle;
import static com.tellera.helloshortvideostatusindian.TestSupport.launchApp;
import static com.tellera.helloshortvideostatusindian.TestSupport.nextStarted;
import static com.tellera.helloshortvideostatusindian.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tellera.helloshortvideostatusindian.Apps;
import com.tellera.helloshortvideostatusindian.R;
import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;
import com.tellera.helloshortvideostatusindian.e.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MyVideosTest {

    @Before
    public void setUp() {
        // Only the ad state is needed here; nothing in this class calls the server.
        SplashLaunchActivity.adNetwork = "fb";
        launchApp();
    }

    /**
     * Creates the folder if it is absent and writes eight fixed bytes. The tests look only at
     * names, paths and whether files exist.
     */
    private static File saveVideo(String name) throws IOException {
        File folder = new File(Apps.appFolderPath);
        folder.mkdirs();
        File file = new File(folder, name);
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        return file;
    }

    private static HelloUvideoDownloadVideoActivity openMyVideos() {
        return open(new Intent(RuntimeEnvironment.getApplication(), HelloUvideoDownloadVideoActivity.class));
    }

    /**
     * Searches only the rows currently attached to the list, and fails the test if none has that
     * title.
     */
    private static View row(HelloUvideoDownloadVideoActivity screen, String name) {
        RecyclerView list = screen.findViewById(R.id.video_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.vid_my_video_Title)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row for " + name);
    }

    /**
     * Takes the dialog that the delete click opened as the latest alert. The idle lets the list
     * update before callers count rows.
     */
    private static void answerDelete(View row, int button) {
        row.findViewById(R.id.delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void listsDeletesAndOpensDownloads() throws IOException {
        File kept = saveVideo("kept.mp4");
        File deleted = saveVideo("deleted.mp4");
        HelloUvideoDownloadVideoActivity screen = openMyVideos();
        RecyclerView list = screen.findViewById(R.id.video_list);
        assertEquals(View.GONE, screen.findViewById(R.id.vid_note_Tv).getVisibility());
        assertEquals(2, list.getChildCount());

        // Cancelling leaves both the file and its row in place.
        answerDelete(row(screen, "deleted.mp4"), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(deleted.exists());
        assertEquals(2, list.getChildCount());

        // Confirming deletes only that file, drops one row and shows the success toast.
        answerDelete(row(screen, "deleted.mp4"), DialogInterface.BUTTON_POSITIVE);
        assertFalse(deleted.exists());
        assertTrue(kept.exists());
        assertEquals(1, list.getChildCount());
        assertEquals("Deleted Successfully", ShadowToast.getTextOfLatestToast());

        // A tap stores the file's absolute path in AppConstants.selectedVideoPath for the play
        // screen, then starts that screen.
        row(screen, "kept.mp4").performClick();
        assertEquals(HelloUvideoDownloadVideoPlayActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertEquals(kept.getAbsolutePath(), AppConstants.selectedVideoPath);

        // The toolbar's up item finishes the screen.
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withNoDownloadsTheNoteShows() {
        HelloUvideoDownloadVideoActivity screen = openMyVideos();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vid_note_Tv).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.video_list).getVisibility());

        new File(Apps.appFolderPath).mkdirs();
        screen = openMyVideos();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vid_note_Tv).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.video_list).getVisibility());
    }

    /**
     * The buttons either start the share intent directly or wrap it in a chooser; this helper
     * returns the inner intent in both cases.
     */
    private static Intent shared(HelloUvideoDownloadVideoPlayActivity player, int button) {
        player.findViewById(button).performClick();
        Intent started = nextStarted(player);
        return Intent.ACTION_CHOOSER.equals(started.getAction()) ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
    }

    @Test
    public void playsAndSharesADownload() throws IOException {
        File video = saveVideo("clip.mp4");
        // Must be set before open, because the player takes its file from this field; the intent
        // carries no extras.
        AppConstants.selectedVideoPath = video.getAbsolutePath();
        HelloUvideoDownloadVideoPlayActivity player = open(new Intent(RuntimeEnvironment.getApplication(), HelloUvideoDownloadVideoPlayActivity.class));
        PlayerView playerView = player.findViewById(R.id.video_view);
        assertEquals(video.getAbsolutePath(), playerView.getPlayer().getMediaSource().getUri().toString());

        Intent share = shared(player, R.id.fab_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/*", share.getType());
        Uri content = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The generic share sends a content Uri under the app's provider authority, and its path
        // ends with the file's absolute path.
        assertEquals(player.getPackageName() + ".provider", content.getAuthority());
        assertTrue(content.getPath().endsWith(video.getAbsolutePath()));

        Intent whatsapp = shared(player, R.id.fab_whatsapp);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // The second app-specific button sends the plain path parsed as a Uri, while the fourth
        // sends the same content Uri as the generic share.
        assertEquals(Uri.parse(video.getAbsolutePath()), whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("com.instagram.android", shared(player, R.id.fab_insta).getPackage());
        Intent facebook = shared(player, R.id.fab_facebook);
        assertEquals("com.facebook.katana", facebook.getPackage());
        assertEquals(content, facebook.getParcelableExtra(Intent.EXTRA_STREAM));

        player.onBackPressed();
        // State 1 is ExoPlayer's STATE_IDLE, which the player reports once released. Back both
        // releases the player and finishes the screen.
        assertEquals(1, playerView.getPlayer().getPlaybackState());
        assertTrue(player.isFinishing());

        // In landscape the video gets a 16:9 box. Leaving by other means than back, as a rotation
        // does, releases the player too.
        RuntimeEnvironment.setQualifiers("+land");
        // Built without an intent, it still plays the file because selectedVideoPath is still set.
        // The +land qualifier applies to activities built after that call.
        ActivityController<HelloUvideoDownloadVideoPlayActivity> rotated = Robolectric.buildActivity(HelloUvideoDownloadVideoPlayActivity.class).setup();
        int width = rotated.get().getResources().getDisplayMetrics().widthPixels;
        // The box height is the display width divided by 1.78 and truncated; for example, a width
        // of 1280 gives 719.
        assertEquals((int) (width / 1.78d), rotated.get().findViewById(R.id.video_container).getLayoutParams().height);
        PlayerView rotatedView = rotated.get().findViewById(R.id.video_view);
        // The lifecycle steps alone, without onBackPressed, must end in the same idle state
        // checked above.
        rotated.pause().stop().destroy();
        assertEquals(1, rotatedView.getPlayer().getPlaybackState());
    }
}
