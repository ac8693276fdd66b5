/*
 * Plays one video in ExoPlayer, lists more videos of that video's category below it, and lets the
 * user download or share the current video. onCreate copies the intent extras into video, sets up
 * the banner and the list adapter, then requests page 1. onResult appends each page and maintains
 * the paging fields page, loading and noData. playUrl builds a player and releasePlayer frees it
 * at pause or stop, carrying the play state and window index from one player to the next.
 * DownloadTask pauses playback while it copies a file, then either shares the file or shows an
 * interstitial.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.tellera.helloshortvideostatusindian.Apps;
import com.tellera.helloshortvideostatusindian.ConnectionChecker;
import com.tellera.helloshortvideostatusindian.R;
import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;
import com.tellera.helloshortvideostatusindian.adapter.CategoryVideoAdapter;
import com.tellera.helloshortvideostatusindian.admobads.AdmobNativeAdAdapter;
import com.tellera.helloshortvideostatusindian.ads.NativeAdAdapter;
import com.tellera.helloshortvideostatusindian.d.Video;
import com.tellera.helloshortvideostatusindian.e.AppConstants;
import com.tellera.helloshortvideostatusindian.e.CategoryLoadTask;
import com.tellera.helloshortvideostatusindian.e.PathCallback;
import com.tellera.helloshortvideostatusindian.e.ProgressDialog;
import com.tellera.helloshortvideostatusindian.e.ProgressListener;
import com.tellera.helloshortvideostatusindian.e.VideoSelectListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HelloVideoViewActivity extends Activity implements VideoSelectListener, PathCallback {

    /**
     * The video now playing. onVideoSelected replaces it, and its link feeds every playUrl call.
     */
    Video video;
    private SimpleExoPlayer player;
    private PlayerView playerView;
    private TextView viewsText, videoNameText, categoryText;
    private LinearLayout shareLayout, downloadLayout;
    RecyclerView categoryRecycler;
    /**
     * videos holds the last non-empty page and stays null until one arrives; onResult uses this to
     * tell an empty category apart from one that has run out of pages.
     */
    private List<Video> videos, newVideos;
    private CategoryVideoAdapter categoryAdapter;
    /**
     * page is the 1-based number put into the request URL and is stepped back by one when a
     * follow-up request fails. retries starts at 3 and changes here only through incrementRetries.
     */
    public int retries = 3, page = 1;
    /**
     * Written by releasePlayer and read by the next playUrl, together with playWhenReady and
     * playbackPosition.
     */
    private int currentWindow = 0;
    /**
     * noData is set once a page comes back empty. If loading is still set when a request fails,
     * the page number is rolled back.
     */
    public boolean noData = false, loading = false;
    ProgressListener progressListener;
    private boolean playWhenReady = true;
    private long playbackPosition = 0;
    /**
     * Decides what a successful DownloadTask does: true opens the share chooser, false shows a
     * toast and an interstitial.
     */
    boolean shareAfterDownload;

    /**
     * Returns the value before the increment: with retries at 3 the caller gets 3 and the field
     * becomes 4.
     */
    static int incrementRetries(HelloVideoViewActivity activity) {
        return activity.retries++;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hello_activity_videoview);

        //for banner ads
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            // Facebook banner: when online, the helper gets both containers and the AdMob image
            // view. When offline, both containers are set to GONE so they take no layout space.
            if (ConnectionChecker.isConnected(this)) {

                RelativeLayout facebookbanner = findViewById(R.id.btm10);
                RelativeLayout below = findViewById(R.id.ads2);
                ImageView adMobBanner = findViewById(R.id.bannerads);
                SplashLaunchActivity.loadFacebookBanner(this, facebookbanner, below, adMobBanner);

            } else {

                RelativeLayout facebookbanner = findViewById(R.id.btm10);
                RelativeLayout below = findViewById(R.id.ads2);
                facebookbanner.setVisibility(View.GONE);
                below.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            // AdMob uses only the btm10 container. Any other adNetwork value leaves the banner
            // views as laid out.
            if (ConnectionChecker.isConnected(this)) {

                RelativeLayout facebookbanner = findViewById(R.id.btm10);
                SplashLaunchActivity.loadAdmobBanner(this, facebookbanner);

            } else {
                RelativeLayout facebookbanner = findViewById(R.id.btm10);
                facebookbanner.setVisibility(View.GONE);
            }
        }

        //getting values from previous activity through intent
        try {
            // A missing string extra leaves its field null, and a missing size becomes 0.
            // Exceptions are only printed, so onCreate goes on with whatever fields were set.
            video = new Video();
            video.setVideoId(getIntent().getStringExtra("passvidID"));
            video.setCategory(getIntent().getStringExtra("passCat"));
            video.setCategoryThumb(getIntent().getStringExtra("passCatThumb"));
            video.setThumbnail(getIntent().getStringExtra("passVidthumb"));
            video.setLink(getIntent().getStringExtra("passVidLink"));
            video.setTime(getIntent().getStringExtra("passVidtime"));
            video.setName(getIntent().getStringExtra("passVidName"));
            video.setViews(getIntent().getStringExtra("passVidView"));
            video.setLikes(getIntent().getStringExtra("passVidLike"));
            video.setSize(getIntent().getIntExtra("passVidSize", 0));
            video.setLanguage(getIntent().getStringExtra("passVidLang"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //initializing views

        playerView = findViewById(R.id.video_view);
        // Playback starts here only when Util.SDK_INT is 24 or more; below that onResume starts it.
        // Spaces are encoded, so "my clip.mp4" becomes "my%20clip.mp4".
        if (Util.SDK_INT >= 24) {
            playUrl((video.getLink()).replace(" ", "%20"));
        }

        viewsText = findViewById(R.id.txt_view);
        videoNameText = findViewById(R.id.txt_vidname);
        categoryText = findViewById(R.id.category);
        categoryRecycler = findViewById(R.id.recycler_category);


        /*Native Adapter*/

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        categoryRecycler.setLayoutManager(mLayoutManager);
        // onResult always adds pages to categoryAdapter. For a known network, a native-ad adapter
        // wraps it, and only that wrapper is set on the recycler.
        categoryAdapter = new CategoryVideoAdapter(this, this);




        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            //Creating the Recyclerview native ads adapter


            NativeAdAdapter fbadapter =
                    NativeAdAdapter.Builder.create(SplashLaunchActivity.fbNativeAdUnit, categoryAdapter, 5)
                            .build();
            categoryRecycler.setAdapter(fbadapter);
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {


            AdmobNativeAdAdapter.Builder adbuilder = AdmobNativeAdAdapter.Builder.create(
                    SplashLaunchActivity.admobNativeAdUnit,
                    categoryAdapter,
                    "medium");
            adbuilder.setInterval(4);

            AdmobNativeAdAdapter admobadapter

                    = adbuilder.build();

            categoryRecycler.setAdapter(admobadapter);


        } else {
            categoryRecycler.setAdapter(categoryAdapter);
        }


        shareLayout = findViewById(R.id.share_lay);
        downloadLayout = findViewById(R.id.download_lay);

        viewsText.setText(video.getViews() + "");
        // Underscores become spaces, so "funny_cat_clip" shows as "funny cat clip". The language,
        // not the category, fills the category text view.
        videoNameText.setText(video.getName().replace("_", " ") + "");
        categoryText.setText(video.getLanguage() + "");


        shareLayout.setOnClickListener(new ShareClickListener(this));

        downloadLayout.setOnClickListener(new DownloadClickListener(this));

        categoryRecycler.addOnScrollListener(new PaginationScrollListener(this, mLayoutManager));
        loadVideos();

    }
    /**
     * Initialize ExoPlayer.
     */
    private void playUrl(String link) {
        // Releasing first saves the old player's state into the fields read below and frees it
        // before the field is replaced.
        releasePlayer();
        MediaSource mediaSource = buildMediaSource(Uri.parse(link));
        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        player.setPlayWhenReady(playWhenReady);
        // prepare gets false for both resetPosition and resetState, so the seek just made is kept.
        player.seekTo(currentWindow, playbackPosition);
        player.prepare(mediaSource, false, false);
    }

    private void loadVideos() {
        // A category Love on page 1 gives categoryVideosUrl followed by "cat=Love&page=1". The
        // category is not encoded.
        CategoryLoadTask categoryLoadTask = new CategoryLoadTask(this, AppConstants.categoryVideosUrl + "cat=" + video.getCategory() + "&page=" + page, this);
        categoryLoadTask.execute();

    }
    /**
     * Release ExoPlayer.
     */
    private void releasePlayer() {
        if (player != null) {
            // Play state and window are kept, but the position is set to 0, so the next player
            // starts that window from its beginning.
            playWhenReady = player.getPlayWhenReady();
            playbackPosition = 0;
            currentWindow = player.getCurrentWindowIndex();
            player.release();
            // With player null, onResume builds a new one, and pausePlayer and resumePlayer do
            // nothing.
            player = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // From API 24, multi-window lets a paused activity stay visible, so on those versions
        // release waits for onStop. Below 24 it happens on pause.
        if (Util.SDK_INT < 24) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT >= 24) {
            releasePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Builds the player again after onPause or onStop released it; below 24 this is also where
        // it is first built.
        if (player == null) {
            playUrl((video.getLink()).replace(" ", "%20"));
        }
    }

    /**
     * Does nothing while no player is live, as after releasePlayer.
     */
    public void pausePlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

    /**
     * DownloadTask calls this when a copy ends. Like pausePlayer, it does nothing when no player
     * exists.
     */
    public void resumePlayer() {
        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    /**
     * Until this is called, progressListener is null, and onProgressUpdate drops each update
     * inside its catch.
     */
    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }


    /**
     * Builds the media source for the given video uri.
     */
    private MediaSource buildMediaSource(Uri uri) {
        // The string is the user agent given to the data source factory, which reads http as well
        // as local URIs.
        return new ProgressiveMediaSource.Factory(
                new DefaultDataSourceFactory(this, "exoplayer-codelab")).
                createMediaSource(uri);
    }

    /**
     * Creates the app folder if missing and names the file after the text following the last '/',
     * so "videos/clip.mp4" gives "clip.mp4". The file itself is neither created nor checked.
     */
    public File getLocalFile(String fileUrl) {
        File f = new File(Apps.appFolderPath);
        if (!f.exists()) {
            f.mkdirs();
        }
        String fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
        File file = new File(f, fileName);

        return file;
    }

    @Override
    public void onVideoSelected(Video video) {
        // Refreshes the texts and replays through playUrl, which keeps the play or pause state but
        // starts the new video at position 0.
        this.video = video;
        viewsText.setText(video.getViews() + "");
        videoNameText.setText(video.getName().replace("_", " ") + "");
        categoryText.setText(this.video.getLanguage() + "");
        playUrl((this.video.getLink()).replace(" ", "%20"));

    }

    private void showAd() {
        // An interstitial is shown only when the chosen network already has one loaded; otherwise
        // nothing happens.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.fbInterstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showFbInterstitial(this);
                SplashLaunchActivity.fbInterstitialAd.setAdListener(new InterstitialDismissListener(this));
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (SplashLaunchActivity.admobInterstitialAd.isLoaded()) {
                SplashLaunchActivity.showAdmobInterstitial(this);
                SplashLaunchActivity.admobInterstitialAd.setAdListener(new AdClosedListener(this));

            }
        }
    }


    @Override
    public void onResult(String result) {
        if (!result.equals("")) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(result);
                // The reply must be a JSON object with a "vgo" array; a missing key throws into
                // the catch below.
                JSONArray jsonArray = jsonObject.getJSONArray("vgo");
                if (jsonArray.length() > 0) {
                    videos = Arrays.asList(gson.fromJson(jsonArray.toString(), Video[].class));
                    // Each non-empty page ends with a loading footer, so from page 2 on, the old
                    // footer is removed before new items go in.
                    if (page != 1) {
                        categoryAdapter.removeLoadingItem();
                    }
                    newVideos = new ArrayList<>();
                    // Each item is copied field by field into a new Video whose ads is set to 0;
                    // the objects built by Gson are not added themselves.
                    for (int i = 0; i < videos.size(); i++) {
                        Video video1 = new Video();
                        video1.setVideoId(videos.get(i).getVideoId());
                        video1.setCategory(videos.get(i).getCategory());
                        video1.setCategoryThumb(videos.get(i).getCategoryThumb());
                        video1.setThumbnail(videos.get(i).getThumbnail());
                        video1.setLink(videos.get(i).getLink());
                        video1.setTime(videos.get(i).getTime());
                        video1.setName(videos.get(i).getName());
                        video1.setViews(videos.get(i).getViews());
                        video1.setLikes(videos.get(i).getLikes());
                        video1.setSize(videos.get(i).getSize());
                        video1.setLanguage(videos.get(i).getLanguage());
                        video1.setAds(0);
                        newVideos.add(video1);
                    }
                    categoryAdapter.addAll(newVideos);
                    // loading is cleared only after the items are in, then a footer is added for
                    // the next page.
                    loading = false;
                    categoryAdapter.showLoadingItem();
                } else {
                    // An empty array ends paging. The toast appears only if no earlier page in
                    // this screen had items, and the footer is removed.
                    noData = true;
                    if (videos == null) {
                        Toast.makeText(this, "No more data found. Please Search by another words", Toast.LENGTH_SHORT).show();
                    }
                    categoryAdapter.removeLoadingItem();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Something Went Wrong.", Toast.LENGTH_SHORT).show();
                // A failed follow-up page is asked for again on the next scroll to the end.
                if (loading) {
                    loading = false;
                    page--;
                }
            }
        } else {
            Toast.makeText(this, "Something Went Wrong.", Toast.LENGTH_SHORT).show();
            // A failed follow-up page is asked for again on the next scroll to the end.
            if (loading) {
                loading = false;
                page--;
            }
        }
    }

    public void shareVideo(File videoPath) {
        if (Build.VERSION.SDK_INT < 24) {
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("video/*");
                share.putExtra(Intent.EXTRA_TEXT, "I Created This Amazing Video With Video Status Maker : https://play.google.com/store/apps/details?id=" + this.getPackageName());
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(videoPath));
                startActivity(Intent.createChooser(share, "Share Video using"));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // getUriForFile needs a provider declared under the package name plus ".provider"
                // whose paths cover the file.
                Uri uriFile = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", videoPath);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "I Created This Amazing Video With Video Status Maker : https://play.google.com/store/apps/details?id=" + this.getPackageName());
                shareIntent.setType("video/*");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uriFile);
                startActivity(Intent.createChooser(shareIntent, "Share Video using"));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Copies a video URL to destination on a background thread and reports whole percentages
     * against fileSize.
     */
    class DownloadTask extends AsyncTask<String, String, String> {

        ProgressDialog progressDialog;
        String url, title;
        String destination;
        Integer fileSize;

        DownloadTask(String url, String destination, Integer fileSize, String title) {
            this.destination = destination;
            this.url = url;
            this.fileSize = fileSize;
            this.title = title;
        }

        @Override
        public String doInBackground(String... f_url) {
            try {

                URL url1 = new URL(url);
                URLConnection conection = url1.openConnection();
                conection.connect();
                try (InputStream input = new BufferedInputStream(url1.openStream(), 8192);
                     OutputStream output = new FileOutputStream(destination)) {
                    // Bytes are copied in 1024-byte chunks, and progress is published before each
                    // chunk is written.
                    byte data[] = new byte[1024];
                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // With fileSize 2,000,000 and 500,000 bytes read, 500000*100/2000000 = 25.
                        // The product is a long, so it does not overflow int. A fileSize of 0
                        // makes this division throw, which the catch turns into a failure result.
                        publishProgress("" + (int) ((total * 100) / fileSize));
                        output.write(data, 0, count);
                    }

                    output.flush();
                }

            } catch (Exception e) {
                // The error goes to onPostExecute, which reports the failure instead of the result.
                Log.e("Error: ", e.getMessage());
                return String.valueOf(e);
            }

            // null signals success to onPostExecute.
            return null;
        }

        @Override
        public void onProgressUpdate(String... progress) {
            try {
                progressListener.updateProgress(Integer.parseInt(progress[0]));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Initializing progress dialog

            final File file = new File(destination);
            // An existing file is deleted so the copy starts from empty.
            if (file.exists()) {
                file.delete();
            }
            // onPreExecute runs on the UI thread, so the dialog shows and playback pauses before
            // any bytes arrive.
            progressDialog = new ProgressDialog(HelloVideoViewActivity.this);
            progressDialog.show();
            pausePlayer();
        }

        @Override
        public void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Playback resumes whether the copy worked or not; a non-null result is the error
            // text.
            resumePlayer();
            if (file_url != null) {
                // A failed copy leaves no partial file behind, so a later tap downloads again.
                new File(destination).delete();
                progressDialog.dismiss();
                Toast.makeText(HelloVideoViewActivity.this, "Something Went Wrong.", Toast.LENGTH_SHORT).show();
            } else if (shareAfterDownload) {
                try {
                    shareVideo(new File(destination));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(HelloVideoViewActivity.this, "Video Successfully Downloaded", Toast.LENGTH_SHORT).show();

                showAd();
            }
        }


    }


}
