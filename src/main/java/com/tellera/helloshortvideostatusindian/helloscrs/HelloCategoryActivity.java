/*
 * Shows one category's videos as a paginated vertical list, with Facebook or AdMob banner and
 * native ads chosen by SplashLaunchActivity.adNetwork. onCreate reads the category from the
 * "passCat" extra, wires the list, back button and scroll listener, then loadVideos requests the
 * current page. The response text comes back through onResult, which parses its "vgo" array and
 * appends rows to the adapter. The public fields page, loading and noMoreData hold the paging
 * state, and this activity is handed to the scroll listener. Picking a video builds an intent in
 * onVideoSelected, which may be opened only after an interstitial.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tellera.helloshortvideostatusindian.ConnectionChecker;
import com.tellera.helloshortvideostatusindian.R;
import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;
import com.tellera.helloshortvideostatusindian.adapter.VideoListAdapter;
import com.tellera.helloshortvideostatusindian.admobads.AdmobNativeAdAdapter;
import com.tellera.helloshortvideostatusindian.ads.NativeAdAdapter;
import com.tellera.helloshortvideostatusindian.d.Video;
import com.tellera.helloshortvideostatusindian.e.AppConstants;
import com.tellera.helloshortvideostatusindian.e.CategoryLoadTask;
import com.tellera.helloshortvideostatusindian.e.LoadingDialog;
import com.tellera.helloshortvideostatusindian.e.PathCallback;
import com.tellera.helloshortvideostatusindian.e.VideoSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HelloCategoryActivity extends Activity implements PathCallback, VideoSelectListener {
    /**
     * Built by onVideoSelected and kept as a field rather than a local, so it is still reachable
     * after openVideoAfterAd has shown an ad.
     */
    Intent videoIntent;
    private VideoListAdapter adapter;
    ImageView backButton;
    private LoadingDialog loadingDialog;
    private RecyclerView recyclerView;
    private TextView titleText;
    /**
     * Stays null until a page with at least one video arrives; onResult relies on that to decide
     * whether to show the no-data toast.
     */
    private List<Video> videos;
    private List<Video> newVideos;
    /**
     * Starts at 3 and is changed in this class only through incrementAdCounter.
     */
    public int adCounter = 3;
    String category = "";
    /**
     * 1-based page number placed in the request URL; onResult steps it back by one when a
     * follow-up page fails.
     */
    public int page = 1;
    /**
     * Set once a page comes back with an empty vgo array; nothing in this class resets it.
     */
    public boolean noMoreData = false;
    /**
     * This class only clears this flag; when it is found true after a failure, page is rolled
     * back.
     */
    public boolean loading = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.hello_layout_category);

        // Banner setup depends on the network name. "fb" passes three views and "admob" only
        // btm10. Offline, those containers are hidden instead, and any other name leaves them
        // untouched.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (ConnectionChecker.isConnected(this)) {
                SplashLaunchActivity.loadFacebookBanner(this, findViewById(R.id.btm10), findViewById(R.id.ads2), findViewById(R.id.bannerads));
            } else {
                RelativeLayout bannerLayout = findViewById(R.id.btm10);
                RelativeLayout adsLayout = findViewById(R.id.ads2);
                bannerLayout.setVisibility(View.GONE);
                adsLayout.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (ConnectionChecker.isConnected(this)) {
                SplashLaunchActivity.loadAdmobBanner(this, findViewById(R.id.btm10));
            } else {
                findViewById(R.id.btm10).setVisibility(View.GONE);
            }
        }

        loadingDialog = new LoadingDialog(this);
        // The "passCat" extra is required: it feeds both the title and the cat query parameter.
        category = getIntent().getStringExtra("passCat");

        backButton = findViewById(R.id.btn_back);
        titleText = findViewById(R.id.txt_catname);
        // Underscores become spaces for display only, e.g. "love_status" shows as "love status";
        // the raw value still goes into the URL.
        titleText.setText("" + category.replace("_", " "));

        recyclerView = findViewById(R.id.recycler_videobycat);
        // The same layout manager is passed to the scroll listener below, so both work on one list
        // position.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        VideoListAdapter videoAdapter = new VideoListAdapter(this, this);
        adapter = videoAdapter;

        // For "fb" or "admob" the video adapter is wrapped in a native-ad adapter. The field
        // adapter still points at the inner VideoListAdapter, so onResult adds rows to it
        // whichever wrapper is on screen.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            NativeAdAdapter nativeAdAdapter = NativeAdAdapter.Builder.create(SplashLaunchActivity.fbNativeAdUnit, videoAdapter, 5).build();
            recyclerView.setAdapter(nativeAdAdapter);
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            AdmobNativeAdAdapter.Builder admobBuilder = AdmobNativeAdAdapter.Builder.create(SplashLaunchActivity.admobNativeAdUnit, videoAdapter, "medium");
            admobBuilder.setInterval(4);
            AdmobNativeAdAdapter admobAdapter = admobBuilder.build();
            recyclerView.setAdapter(admobAdapter);
        } else {
            recyclerView.setAdapter(videoAdapter);
        }

        backButton.setOnClickListener(new CategoryBackClickListener(this));
        recyclerView.addOnScrollListener(new CategoryScrollListener(this, linearLayoutManager));

        // Only page 1 is requested here; later pages depend on the page and loading fields.
        loadVideos();
    }

    private void loadVideos() {
        // The URL is categoryVideosUrl plus the query, e.g. cat=love_status&page=2 when page is 2;
        // this activity is passed as the callback for the response text.
        new CategoryLoadTask(this, AppConstants.categoryVideosUrl + "cat=" + category + "&page=" + page, this).execute(new Void[0]);
    }

    /**
     * Handles one page response. An empty string or any parse error shows a toast; otherwise the
     * JSON object's vgo array is turned into Video objects with Gson.
     */
    @Override
    public void onResult(String response) {
        loadingDialog.dismiss();
        if (!response.equals("")) {
            try {
                Gson gson = new Gson();
                // Throws if the body is not a JSON object with a vgo array, which lands in the
                // catch below.
                JSONArray vgo = new JSONObject(response).getJSONArray("vgo");
                if (vgo.length() > 0) {
                    // Arrays.asList gives a fixed-size view over the parsed array; it is only read
                    // from here on.
                    videos = Arrays.asList(gson.fromJson(vgo.toString(), Video[].class));
                    // On pages after the first, the adapter's loading item is removed before the
                    // new rows are appended.
                    if (page != 1) {
                        adapter.removeLoadingItem();
                    }
                    // Each parsed video is copied field by field into a fresh Video so that
                    // ordinary rows get setAds(0).
                    newVideos = new ArrayList<>();
                    for (int i = 0; i < videos.size(); i++) {
                        Video video = new Video();
                        video.setVideoId(videos.get(i).getVideoId());
                        video.setCategory(videos.get(i).getCategory());
                        video.setCategoryThumb(videos.get(i).getCategoryThumb());
                        video.setThumbnail(videos.get(i).getThumbnail());
                        video.setLink(videos.get(i).getLink());
                        video.setTime(videos.get(i).getTime());
                        video.setName(videos.get(i).getName());
                        video.setViews(videos.get(i).getViews());
                        video.setLikes(videos.get(i).getLikes());
                        video.setSize(videos.get(i).getSize());
                        video.setLanguage(videos.get(i).getLanguage());
                        video.setAds(0);
                        newVideos.add(video);

                        // A copy of the last item, flagged with setAds(1), is appended after it
                        if (i == videos.size() - 1) {
                            Video loadingVideo = new Video();
                            loadingVideo.setVideoId(videos.get(i).getVideoId());
                            loadingVideo.setCategory(videos.get(i).getCategory());
                            loadingVideo.setCategoryThumb(videos.get(i).getCategoryThumb());
                            loadingVideo.setThumbnail(videos.get(i).getThumbnail());
                            loadingVideo.setLink(videos.get(i).getLink());
                            loadingVideo.setTime(videos.get(i).getTime());
                            loadingVideo.setName(videos.get(i).getName());
                            loadingVideo.setViews(videos.get(i).getViews());
                            loadingVideo.setLikes(videos.get(i).getLikes());
                            loadingVideo.setSize(videos.get(i).getSize());
                            loadingVideo.setLanguage(videos.get(i).getLanguage());
                            // Each page ends with one extra row flagged with setAds(1). For example, 10
                            // videos give 11 rows.
                            loadingVideo.setAds(1);
                            newVideos.add(loadingVideo);
                        }
                    }
                    // Rows are appended, so earlier pages stay in the list.
                    adapter.addAll(newVideos);
                    // loading is cleared here once a non-empty page has been added, or below when a
                    // follow-up page fails.
                    loading = false;
                    adapter.refresh();
                } else {
                    // An empty vgo array ends paging. The toast shows only if no page in this
                    // activity has produced videos yet, because videos is assigned only in the
                    // branch above.
                    noMoreData = true;
                    if (videos == null) {
                        Toast.makeText(this, "No more data found. Please Search by another words", Toast.LENGTH_SHORT).show();
                    }
                    adapter.removeLoadingItem();
                }
                // Repeats the dismiss at the top of the method; dismissing twice on the success
                // path is harmless.
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                // Parse failures on any page land here, including a malformed first page, which
                // leaves the list empty.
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

    /**
     * The extra keys match those in HelloHomeActivity.onVideoClicked, so both screens open the
     * player the same way.
     */
    @Override
    public void onVideoSelected(Video video) {
        videoIntent = new Intent(this, HelloVideoViewActivity.class);
        videoIntent.putExtra("passvidID", video.getVideoId());
        videoIntent.putExtra("passCat", video.getCategory());
        videoIntent.putExtra("passCatThumb", video.getCategoryThumb());
        videoIntent.putExtra("passVidthumb", video.getThumbnail());
        videoIntent.putExtra("passVidLink", video.getLink());
        videoIntent.putExtra("passVidtime", video.getTime());
        videoIntent.putExtra("passVidName", video.getName());
        videoIntent.putExtra("passVidView", video.getViews());
        videoIntent.putExtra("passVidLike", video.getLikes());
        videoIntent.putExtra("passVidSize", video.getSize());
        videoIntent.putExtra("passVidLang", video.getLanguage());

        openVideoAfterAd();
    }

    /**
     * If the active network has a loaded interstitial, it is shown and then a listener is attached
     * that receives this activity. If no ad is loaded, or the network name is neither "fb" nor
     * "admob", videoIntent starts at once.
     */
    private void openVideoAfterAd() {
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.fbInterstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showFbInterstitial(this);
                SplashLaunchActivity.fbInterstitialAd.setAdListener(new CategoryInterstitialListener(this));
            } else {
                startActivity(videoIntent);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (SplashLaunchActivity.admobInterstitialAd.isLoaded()) {
                SplashLaunchActivity.showAdmobInterstitial(this);
                SplashLaunchActivity.admobInterstitialAd.setAdListener(new CategoryRewardedAdListener(this));
            } else {
                startActivity(videoIntent);
            }
        } else {
            startActivity(videoIntent);
        }
    }

    /**
     * Post-increment: it returns the value before adding one, e.g. an adCounter of 3 returns 3 and
     * leaves 4.
     */
    static int incrementAdCounter(HelloCategoryActivity activity) {
        return activity.adCounter++;
    }
}
