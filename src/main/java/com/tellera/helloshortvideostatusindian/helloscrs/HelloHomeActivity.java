/*
 * Builds the home screen: a horizontal strip of categories and a vertical list of videos grouped
 * by category, plus banner and native ads chosen by SplashLaunchActivity.adNetwork. onCreate asks
 * for storage permissions if needed. When online, it shows a loading dialog and starts two
 * background requests, each given this activity as callback. onMessage fills the category strip
 * from a vgo array, and onResult fills the video list from a JSON object keyed by category.
 * Search, downloads and selected categories may show an interstitial first, while onVideoClicked
 * and onCategoryClicked open their screen directly.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tellera.helloshortvideostatusindian.ConnectionChecker;
import com.tellera.helloshortvideostatusindian.R;
import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;
import com.tellera.helloshortvideostatusindian.adapter.CategoryAdapter;
import com.tellera.helloshortvideostatusindian.adapter.CategoryAdapter2;
import com.tellera.helloshortvideostatusindian.admobads.AdmobNativeAdAdapter;
import com.tellera.helloshortvideostatusindian.ads.NativeAdAdapter;
import com.tellera.helloshortvideostatusindian.d.Video;
import com.tellera.helloshortvideostatusindian.e.AppConstants;
import com.tellera.helloshortvideostatusindian.e.CategoryLoadTask;
import com.tellera.helloshortvideostatusindian.e.CategorySelectListener;
import com.tellera.helloshortvideostatusindian.e.LoadingDialog;
import com.tellera.helloshortvideostatusindian.e.MessageCallback;
import com.tellera.helloshortvideostatusindian.e.PathCallback;
import com.tellera.helloshortvideostatusindian.e.VideoActionListener;
import com.tellera.helloshortvideostatusindian.e.VideoLoadTask;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HelloHomeActivity extends Activity implements View.OnClickListener, MessageCallback, CategorySelectListener, PathCallback, VideoActionListener {
    private LinearLayout searchButton;
    ImageView creationButton;
    private LinearLayout noInternetLayout;
    LoadingDialog loadingDialog;
    RecyclerView categoryRecycler;
    private RecyclerView videoRecycler;
    private LinearLayout scrollView;
    private List<Video> videos;
    /**
     * Holds one single-entry map per category key, in the order the response's keys were iterated;
     * onResult appends to it and nothing here clears it.
     */
    ArrayList<HashMap<String, List<Video>>> categoryVideos = new ArrayList<>();
    private List<Video> videoList = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fullscreen flag is set before setContentView so the layout is inflated into a window
        // that is already fullscreen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.hello_activity_home);

        // Both read and write storage must be granted; if either is missing, both are requested
        // together under code 101.
        if (!hasStoragePermissions()) {
            requestStoragePermissions();
        }

        // The banner setup matches HelloCategoryActivity: "fb" fills three views, "admob" one, and
        // offline the containers are hidden.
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
        searchButton = findViewById(R.id.btn_search);
        searchButton.setOnClickListener(this);

        noInternetLayout = findViewById(R.id.img_nointernet);
        scrollView = findViewById(R.id.scroll_view);
        categoryRecycler = findViewById(R.id.recycler_category);
        // Categories scroll horizontally, while the grouped videos below scroll vertically.
        categoryRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        videoRecycler = findViewById(R.id.recycler_viddata);
        videoRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        creationButton = findViewById(R.id.icn_creation);
        creationButton.setOnClickListener(new HomeClickListener(this));

        // Offline, neither request starts and only the no-internet view is shown. The dialog shown
        // here is dismissed in this class only by onResult.
        if (ConnectionChecker.isConnected(this)) {
            loadingDialog.show();
            noInternetLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            new VideoLoadTask(this, AppConstants.categoryListUrl, this).execute(new Void[0]);
            new CategoryLoadTask(this, AppConstants.homeVideosUrl, this).execute(new Void[0]);
        } else {
            noInternetLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 101 is the request code used in requestStoragePermissions.
        if (requestCode == 101 && grantResults.length > 0) {
            int readResult = grantResults[0];
            int writeResult = grantResults[1];
        }
    }

    public boolean hasStoragePermissions() {
        // Uses the application context; true only when both READ_EXTERNAL_STORAGE and
        // WRITE_EXTERNAL_STORAGE report PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
    }

    @Override
    public void onClick(View view) {
        // The search button is the only view registered with this activity as its click listener,
        // via setOnClickListener(this).
        if (view.getId() == R.id.btn_search) {
            openSearch();
        }
    }

    /**
     * Uses the same ad gate as the other screens: with a loaded interstitial, the ad is shown and
     * a listener is attached that gets this activity. Otherwise, or for an unknown network name,
     * HelloSearchActivity opens at once.
     */
    private void openSearch() {
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.fbInterstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showFbInterstitial(this);
                SplashLaunchActivity.fbInterstitialAd.setAdListener(new HomeSearchInterstitialListener(this));
            } else {
                startActivity(new Intent(this, HelloSearchActivity.class));
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (SplashLaunchActivity.admobInterstitialAd.isLoaded()) {
                SplashLaunchActivity.showAdmobInterstitial(this);
                SplashLaunchActivity.admobInterstitialAd.setAdListener(new HomeSearchRewardedAdListener(this));
            } else {
                startActivity(new Intent(this, HelloSearchActivity.class));
            }
        } else {
            startActivity(new Intent(this, HelloSearchActivity.class));
        }
    }

    /**
     * Same gate as openSearch, but the target is HelloUvideoDownloadVideoActivity, with its own
     * pair of listeners.
     */
    final void openDownloads() {
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.fbInterstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showFbInterstitial(this);
                SplashLaunchActivity.fbInterstitialAd.setAdListener(new HomeDownloadInterstitialListener(this));
            } else {
                startActivity(new Intent(this, HelloUvideoDownloadVideoActivity.class));
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (SplashLaunchActivity.admobInterstitialAd.isLoaded()) {
                SplashLaunchActivity.showAdmobInterstitial(this);
                SplashLaunchActivity.admobInterstitialAd.setAdListener(new HomeDownloadRewardedAdListener(this));
            } else {
                startActivity(new Intent(this, HelloUvideoDownloadVideoActivity.class));
            }
        } else {
            startActivity(new Intent(this, HelloUvideoDownloadVideoActivity.class));
        }
    }

    /**
     * Builds the grouped video list. The dialog is dismissed even for an empty response, which
     * leaves the list without an adapter. Parse errors are only printed.
     */
    @Override
    public void onResult(String response) {
        loadingDialog.dismiss();
        if (!response.equals("")) {
            try {
                Gson gson = new Gson();
                JSONObject categoriesJson = new JSONObject(response);
                // Each top-level key is a category whose value must be a JSON array of videos;
                // e.g. {"love":[...],"sad":[...]} yields two map entries.
                Iterator keys = categoriesJson.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    Log.v("category key", key);
                    JSONArray jsonArray = categoriesJson.getJSONArray(key);
                    // videos is overwritten on every key, so after the loop it holds only the last
                    // category's list.
                    videos = Arrays.asList(gson.fromJson(jsonArray.toString(), Video[].class));
                    HashMap<String, List<Video>> map = new HashMap<>();
                    map.put(key, videos);
                    categoryVideos.add(map);
                }

                // The whole list of category maps goes to one adapter, which is wrapped in a
                // native-ad adapter for "fb" or "admob" as in HelloCategoryActivity.
                CategoryAdapter2 categoryVideoAdapter = new CategoryAdapter2(categoryVideos, this, this);
                if (SplashLaunchActivity.adNetwork.equals("fb")) {
                    NativeAdAdapter nativeAdAdapter = NativeAdAdapter.Builder.create(SplashLaunchActivity.fbNativeAdUnit, categoryVideoAdapter, 5).build();
                    videoRecycler.setAdapter(nativeAdAdapter);
                } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
                    AdmobNativeAdAdapter.Builder admobBuilder = AdmobNativeAdAdapter.Builder.create(SplashLaunchActivity.admobNativeAdUnit, categoryVideoAdapter, "medium");
                    admobBuilder.setInterval(4);
                    AdmobNativeAdAdapter admobAdapter = admobBuilder.build();
                    videoRecycler.setAdapter(admobAdapter);
                } else {
                    videoRecycler.setAdapter(categoryVideoAdapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the category strip from the response's vgo array. An empty response, or a parse
     * failure that is only printed, leaves the strip without an adapter.
     */
    @Override
    public void onMessage(String response) {
        if (!response.equals("")) {
            try {
                Gson gson = new Gson();
                String categoriesArray = new JSONObject(response).getJSONArray("vgo").toString();
                // Gson needs the generic element type from HomeCategoryTypeToken, because a plain
                // List class would not tell it what to build.
                Type type = new HomeCategoryTypeToken(this).getType();
                List categories = gson.fromJson(categoriesArray, type);
                CategoryAdapter categoryAdapter = new CategoryAdapter(categories, this, this);
                categoryRecycler.setAdapter(categoryAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same ad gate as openSearch, but the listener also receives the category name so it stays
     * available after the ad.
     */
    @Override
    public void onCategorySelected(String category) {
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.fbInterstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showFbInterstitial(this);
                SplashLaunchActivity.fbInterstitialAd.setAdListener(new HomeCategoryInterstitialListener(this, category));
            } else {
                // "passCat" is the extra that HelloCategoryActivity reads for its title and
                // request URL.
                startActivity(new Intent(this, HelloCategoryActivity.class).putExtra("passCat", category));
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (SplashLaunchActivity.admobInterstitialAd.isLoaded()) {
                SplashLaunchActivity.showAdmobInterstitial(this);
                SplashLaunchActivity.admobInterstitialAd.setAdListener(new HomeCategoryRewardedAdListener(this, category));
            } else {
                startActivity(new Intent(this, HelloCategoryActivity.class).putExtra("passCat", category));
            }
        } else {
            startActivity(new Intent(this, HelloCategoryActivity.class).putExtra("passCat", category));
        }
    }

    @Override
    public void onCategoryClicked(String category) {
        // Unlike onCategorySelected, this opens the category without the interstitial check.
        startActivity(new Intent(this, HelloCategoryActivity.class).putExtra("passCat", category));
    }

    @Override
    public void onVideoClicked(Video video) {
        // No ad gate here; the extras are the same set HelloCategoryActivity.onVideoSelected
        // sends.
        Intent intent = new Intent(this, HelloVideoViewActivity.class);
        intent.putExtra("passvidID", video.getVideoId());
        intent.putExtra("passCat", video.getCategory());
        intent.putExtra("passCatThumb", video.getCategoryThumb());
        intent.putExtra("passVidthumb", video.getThumbnail());
        intent.putExtra("passVidLink", video.getLink());
        intent.putExtra("passVidtime", video.getTime());
        intent.putExtra("passVidName", video.getName());
        intent.putExtra("passVidView", video.getViews());
        intent.putExtra("passVidLike", video.getLikes());
        intent.putExtra("passVidSize", video.getSize());
        intent.putExtra("passVidLang", video.getLanguage());
        startActivity(intent);
    }

    /**
     * Empty override; pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
