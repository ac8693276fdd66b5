/*
 * Plays the video at AppConstants.selectedVideoPath with ExoPlayer and offers four share actions
 * from a floating action menu. onCreate parses the path into videoUri, which every share method
 * reuses. initPlayer builds a player in onCreate when Util.SDK_INT is 24 or more; otherwise
 * onResume builds one when none exists. initPlayer first releases any old player and carries its
 * play-when-ready flag and window index into the new one. onBackPressed stops the player and drops
 * it, and onDestroy releases whatever player is still held.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.tellera.helloshortvideostatusindian.R;
import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;
import com.tellera.helloshortvideostatusindian.ConnectionChecker;
import com.tellera.helloshortvideostatusindian.e.AppConstants;

import java.io.File;

public class HelloUvideoDownloadVideoPlayActivity extends AppCompatActivity {

    /**
     * At most one player is held at a time. player is null before initPlayer runs and after
     * releasePlayer or onBackPressed.
     */
    private SimpleExoPlayer player;
    private PlayerView playerView;
    private RelativeLayout container;
    FloatingActionButton whatsappButton;
    FloatingActionButton instagramButton;
    FloatingActionButton facebookButton;
    FloatingActionButton shareButton;
    FloatingActionMenu actionMenu;
    private Uri   videoUri;
    public String videoPath;
    /**
     * previousPlayer is set only inside releasePlayer, to the player about to be released.
     */
    SimpleExoPlayer previousPlayer;

    /**
     * resumeWindow and playWhenReady carry state from a released player into the next one.
     * resumePosition is set to 0 on every release, so each new player starts at the beginning of
     * its window.
     */
    private int resumeWindow = 0;
    private boolean playWhenReady = true;
 private long resumePosition = 0;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hello_uvideoactivity_download_video_play_actiuvity);

        // Banner setup matches the other screens: "fb" fills three containers, "admob" only btm10,
        // and offline they are hidden.
        if (SplashLaunchActivity.adNetwork.equals("fb"))
        {
            if (ConnectionChecker.isConnected(this))
            {
                SplashLaunchActivity.loadFacebookBanner(this, findViewById(R.id.btm10), findViewById(R.id.ads2), findViewById(R.id.bannerads));
            }
            else
            {
                RelativeLayout btn = findViewById(R.id.btm10);
                RelativeLayout ads = findViewById(R.id.ads2);
                btn.setVisibility(View.GONE);
                ads.setVisibility(View.GONE);
            }
        }
        else if (SplashLaunchActivity.adNetwork.equals("admob"))
        {
            if (ConnectionChecker.isConnected(this))
            {
                SplashLaunchActivity.loadAdmobBanner(this, findViewById(R.id.btm10));
            }
            else
            {
                RelativeLayout btn = findViewById(R.id.btm10);
                btn.setVisibility(View.GONE);
            }
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        whatsappButton = findViewById(R.id.fab_whatsapp);
        instagramButton = findViewById(R.id.fab_insta);
        facebookButton = findViewById(R.id.fab_facebook);
        shareButton = findViewById(R.id.fab_share);
        actionMenu = findViewById(R.id.menu_yellow);
        container = findViewById(R.id.video_container);
        // In landscape the window is kept out of fullscreen, and the container's height is set
        // from the screen width at about 16:9. For example, 1920 px wide gives 1920 / 1.78 =
        // 1078.65, truncated to 1078. The params object is changed in place, and portrait keeps
        // the layout's own height.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            double width = displayMetrics.widthPixels;
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) container.getLayoutParams();
            lp.height = (int) (width / 1.78d);
        }
        setVideoSource(AppConstants.selectedVideoPath);
        // Parsing a plain file path gives a Uri with no scheme whose toString returns that same
        // path. That is what lets shareVideo and shareToFacebook rebuild a File from
        // videoUri.toString().
        videoUri = Uri.parse(AppConstants.selectedVideoPath);
        // playerView must be looked up before initPlayer runs, because initPlayer attaches the new
        // player to it.
        playerView = findViewById(R.id.video_view);

        // The player is created here only when Util.SDK_INT is at least 24. Below that, onResume
        // creates it.
        if (Util.SDK_INT >= 24) {
            this.initPlayer(AppConstants.selectedVideoPath);
        }

        // All four buttons use the same videoUri. shareVideo and shareToFacebook go through
        // FileProvider, while the other two pass the Uri parsed from the raw path.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareVideo();
            }
        });
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shareToWhatsapp();
            }
        });
        instagramButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                shareToInstagram();
            }
        });
        facebookButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                shareToFacebook();
            }
        });
    }
    /**
     * Shares through a content URI from FileProvider, whose authority string must match the
     * provider declared in the manifest or the call fails.
     * FLAG_GRANT_READ_URI_PERMISSION lets the receiving app open the URI.
     */
    public void shareVideo() {
        Uri uri = FileProvider.getUriForFile(this, "com.tellera.helloshortvideostatusindian.provider", new File(this.videoUri.toString()));
        Intent share = new Intent();
        share.setAction("android.intent.action.SEND");
        share.putExtra("android.intent.extra.STREAM", uri);
        share.setType("video/*");
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "send"));
    }

    /**
     * Limits the send to one app by package name. It adds a TEXT extra with the app name followed
     * by a store listing address built from getPackageName(), so the text follows the build's
     * package.
     */
    public void shareToWhatsapp() {
        String appName = getResources().getString(R.string.app_name);
        String packageName = getPackageName();
        Intent share = new Intent();
        share.setAction("android.intent.action.SEND");
        share.putExtra("android.intent.extra.STREAM", this.videoUri);
        share.setType("video/*");
        share.putExtra("android.intent.extra.TEXT", appName + " \n : https://play.google.com/store/apps/details?id=" + packageName);
        share.setPackage("com.whatsapp");
        startActivity(Intent.createChooser(share, "send"));
    }

    /**
     * Sent without a chooser, so startActivity throws ActivityNotFoundException when no installed
     * app has the target package.
     */
    public void shareToInstagram() {
        Intent share = new Intent();
        share.setAction("android.intent.action.SEND");
        share.putExtra("android.intent.extra.STREAM", this.videoUri);
        share.setType("video/*");
        share.setPackage("com.instagram.android");
        startActivity(share);
    }

    public void shareToFacebook() {
        // Uses the same FileProvider URI as shareVideo, so its authority must also match the
        // manifest's provider. setPackage then limits the chooser to one app.
        Uri uri = FileProvider.getUriForFile(this, "com.tellera.helloshortvideostatusindian.provider", new File(this.videoUri.toString()));
        Intent share = new Intent();
        share.setAction("android.intent.action.SEND");
        share.setType("video/*");
        share.putExtra("android.intent.extra.STREAM", uri);
        share.setPackage("com.facebook.katana");
        startActivity(Intent.createChooser(share, "send"));
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On API 24 and up, onCreate has already built a player, so this check skips a rebuild on
        // the first resume. Below 24, this is where the first player is made.
        if (player == null) {
            initPlayer(AppConstants.selectedVideoPath);
        }
    }

    private MediaSource buildMediaSource(Uri uri) {
        // ProgressiveMediaSource plays a single container file, and DefaultDataSourceFactory reads
        // local paths as well as network URIs. The string passed in is the user agent for HTTP
        // requests.
        return new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(this, "exoplayer-codelab")).createMediaSource(uri);
    }

    private void initPlayer(String url)
    {
        // Releasing first saves the old player's state into the fields read below. seekTo comes
        // before prepare, and prepare's false resetPosition keeps that seek instead of starting
        // over.
        releasePlayer();
        MediaSource mediaSource = buildMediaSource(Uri.parse(url));
        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        player.setPlayWhenReady(playWhenReady);
        player.seekTo(resumeWindow, resumePosition);
        player.prepare(mediaSource, false, false);
    }
    public void setVideoSource(String videoPath)
    {
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity. The player is then stopped and its
        // reference dropped, so the later onDestroy finds player null.
        super.onBackPressed();
        if (player != null) {
            player.stop();
            player = null;
        }
        finish();
    }
    private void releasePlayer()
    {
        previousPlayer = player;

        if (this.previousPlayer != null) {
            // The window index is read from player, which at this point is the same object as
            // previousPlayer.
            playWhenReady = previousPlayer.getPlayWhenReady();
            resumePosition = 0L;
            resumeWindow = player.getCurrentWindowIndex();
            player.release();
            player= null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releasePlayer does nothing when player is already null, as it is after onBackPressed.
        releasePlayer();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            // The up arrow enabled in onCreate goes through onBackPressed, so it stops the player
            // the same way the back key does.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
