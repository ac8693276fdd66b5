/*
 * Runs a keyword search over videos and lists the results in a vertical RecyclerView, one page at
 * a time. A search button press stores the keyword and calls reloadResults. reloadResults resets
 * paging and starts a CategoryLoadTask, which reports back through onResult. onResult parses the
 * "vgo" array, appends the page with one extra ad-flagged row and shows a loading item; an empty
 * page sets noMoreData instead. Selecting a video builds an Intent for HelloVideoViewActivity and
 * opens it, after an interstitial when one is loaded for the "fb" or "admob" network.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.google.android.gms.ads.AdListener;
import com.google.gson.Gson;
import com.tellera.helloshortvideostatusindian.ConnectionChecker;
import com.tellera.helloshortvideostatusindian.R;
import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;
import com.tellera.helloshortvideostatusindian.adapter.VideoListAdapter;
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

/**
 * Receives each page's raw response in onResult and is handed to every VideoListAdapter it
 * creates, since reloadResults passes this for both adapter arguments.
 */
public class HelloSearchActivity  extends android.app.Activity implements PathCallback, VideoSelectListener {
    ImageView searchButton;
    /**
     * Starts at 3; incrementAdCounter raises it by one each time the "fb" interstitial fires
     * onAdLoaded.
     */
    public int adCounter = 3;
    EditText searchEdit;
    public RecyclerView recyclerView;
    /**
     * Holds only the latest parsed page, not every page shown. newVideos is the copy of that page,
     * with its extra ad row, that goes to the adapter.
     */
    private List<Video> videos;
    private List<Video> newVideos;
    Intent searchIntent;
    public  VideoListAdapter adapter;
    /**
     * page, noMoreData, loading and keyword describe the current search. reloadResults resets the
     * first three, and the request URL is built from page and keyword.
     */
    public int page = 1;
    LinearLayoutManager layoutManager;

    public boolean noMoreData = false;
    public boolean loading = false;
    public String keyword = "";
    private LoadingDialog loadingDialog;

    /**
     * Post-increment on the given activity's field: it returns the value before raising it, so a
     * counter at 3 returns 3 and becomes 4. It is static and takes the activity explicitly so the
     * anonymous listener in openVideoAfterAd can call it with a captured reference.
     */
    static int incrementAdCounter(HelloSearchActivity searchActivity) {
        int previous = searchActivity.adCounter;
        searchActivity.adCounter = previous + 1;
        return previous;
    }

    /**
     * Needs searchIntent to be built already, as onVideoSelected does just before the call. For
     * "fb" or "admob" with a loaded interstitial, it shows the ad and puts off the launch until
     * the ad's close callback. With no loaded ad, or any other adNetwork value, it starts the
     * activity at once.
     */
    private void openVideoAfterAd() {
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.fbInterstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showFbInterstitial(this);
              HelloSearchActivity mActivity = this;
                // The listener is attached after the show call, and the launch happens only in
                // onInterstitialDismissed, so the video opens only once the user closes the ad.
                SplashLaunchActivity.fbInterstitialAd.setAdListener(new AbstractAdListener() {
                    public void onAdLoaded(Ad ad)
                    {
                        HelloSearchActivity.incrementAdCounter(mActivity);
                    }
                    public void onInterstitialDismissed(Ad ad)
                    {
                        startActivity(searchIntent);
                    }
                });
                // Returning here stops the direct startActivity below from opening the video while
                // the ad is still on screen.
                return;
            }
            startActivity(this.searchIntent);
            return;
        }
        if (SplashLaunchActivity.adNetwork.equals("admob"))
        {
            if (SplashLaunchActivity.admobInterstitialAd.isLoaded())
            {
                SplashLaunchActivity.showAdmobInterstitial(this);
                SplashLaunchActivity.admobInterstitialAd.setAdListener(new AdListener()
                {
                    public void onAdClosed()
                    {
                        startActivity(searchIntent);
                    }
                });
                return;
            }
            startActivity(this.searchIntent);
            return;
        }
        startActivity(this.searchIntent);
    }

    @Override
    public   void onVideoSelected(Video video) {
        // Each pick builds a new intent, so extras from an earlier selection never carry over. It
        // copies eleven Video fields under the "pass..." keys, and renaming a key here changes
        // what the receiving screen gets.
        searchIntent = new Intent(HelloSearchActivity.this, HelloVideoViewActivity.class);
        searchIntent.putExtra("passvidID", video.getVideoId());
        searchIntent.putExtra("passCat", video.getCategory());
        searchIntent.putExtra("passCatThumb", video.getCategoryThumb());
        searchIntent.putExtra("passVidthumb", video.getThumbnail());
        searchIntent.putExtra("passVidLink", video.getLink());
        searchIntent.putExtra("passVidtime", video.getTime());
        searchIntent.putExtra("passVidName", video.getName());
        searchIntent.putExtra("passVidView", video.getViews());
        searchIntent.putExtra("passVidLike", video.getLikes());
        searchIntent.putExtra("passVidSize", video.getSize());
        searchIntent.putExtra("passVidLang", video.getLanguage());
        openVideoAfterAd();

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.hello_activity_search);

        // Banner setup depends on the static adNetwork string. "fb" fills three containers and
        // "admob" only btm10. Offline, those containers are hidden so no empty space is left. Any
        // other value leaves them as laid out.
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
        // These lookups must come after setContentView, or findViewById returns null.
        this.loadingDialog = new LoadingDialog(HelloSearchActivity.this);
        this.searchEdit = findViewById(R.id.edt_search);
        this.searchButton = findViewById(R.id.btn_serch);
        recyclerView = findViewById(R.id.recycler_search);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // One SearchActionListener is built around this activity and given to the editor, the
        // scroll listener and the touch listener, so all three share the same instance.
        SearchActionListener searchActionListener = new SearchActionListener(this);
        searchEdit.setOnEditorActionListener(searchActionListener);
        recyclerView.addOnScrollListener(new SearchScrollListener(searchActionListener, layoutManager));
        recyclerView.setOnTouchListener(new SearchTouchListener(searchActionListener));

        searchButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The keyword is stored untrimmed, so a field holding only spaces counts as
                // non-empty and is sent as a search. Only a truly empty field gets the toast.
                keyword = searchEdit.getText().toString();
                if (!keyword.isEmpty()) {
                    hideKeyboard(HelloSearchActivity.this);
                    reloadResults();
                } else {
                    Toast.makeText(HelloSearchActivity.this, "Please add some text.", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Static so any Activity's soft keyboard can be closed. When no view has focus, a new View is
     * created so getWindowToken is called on an object rather than on null.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Starts a fresh search by resetting paging to page 1 and clearing loading, noMoreData and the
     * earlier search's videos.
     * Uri.encode keeps spaces and symbols in the keyword from breaking the query, so "new song"
     * becomes "new%20song".
     */
    public void reloadResults() {

        // loading is cleared first. If this first page then fails, onResult sees loading as false
        // and leaves page at 1 instead of lowering it to 0.
        this.loading = false;
        this.noMoreData = false;
        this.page = 1;
        this.videos = null;
        // A new adapter replaces the old one instead of clearing it, which drops every row and
        // loading item from the previous search.
        this.adapter = new VideoListAdapter(this, this);
        this.recyclerView.setAdapter(this.adapter);
        // page was just reset, so the URL always ends in "&page=1" here, for example searchBaseUrl
        // + "cat=new%20song&page=1". The task gets this activity as its callback, so the response
        // arrives in onResult.
        new CategoryLoadTask(HelloSearchActivity.this, AppConstants.searchBaseUrl + "cat=" + Uri.encode(this.keyword) +
                "&page=" + this.page, HelloSearchActivity.this).execute(new Void[0]);
    }

    @Override
    public void onResult(String string) {
        // Dismissing the dialog first closes it on every path, including the empty-response and
        // exception branches.
        this.loadingDialog.dismiss();
        // An empty response skips parsing and takes the same toast-and-rollback path as an
        // exception.
        if (!string.equals("")) {
            try {
                Gson parser = new Gson();
                // getJSONArray throws JSONException when "vgo" is missing or is not an array, and
                // a body that is not a JSON object throws from the JSONObject constructor. Both
                // cases end in the catch block.
                JSONArray optJSONArray = new JSONObject(string).getJSONArray("vgo");
                if (optJSONArray.length() > 0) {
                    // Gson maps each array element onto Video by field name. Arrays.asList gives a
                    // fixed-size list backed by that array.
                    this.videos = Arrays.asList(parser.fromJson(optJSONArray.toString(), Video[].class));
                    // Every page after the first had a loading item appended by showLoadingItem at
                    // the end of the previous call, and it must be removed before the new rows go
                    // in beneath it.
                    if (this.page != 1) {
                        this.adapter.removeLoadingItem();
                    }
                    // Example: a page of 3 videos a, b, c yields 4 rows a, b, c, c with ads 0, 0,
                    // 0, 1. The parsed objects stay untouched because each row is a fresh copy.
                    this.newVideos = new ArrayList();
                    for (int i = 0; i < this.videos.size(); i++) {
                        Video video = new Video();
                        video.setVideoId(this.videos.get(i).getVideoId());
                        video.setCategory(this.videos.get(i).getCategory());
                        video.setCategoryThumb(this.videos.get(i).getCategoryThumb());
                        video.setThumbnail(this.videos.get(i).getThumbnail());
                        video.setLink(this.videos.get(i).getLink());
                        video.setTime(this.videos.get(i).getTime());
                        video.setName(this.videos.get(i).getName());
                        video.setViews(this.videos.get(i).getViews());
                        video.setLikes(this.videos.get(i).getLikes());
                        video.setSize(this.videos.get(i).getSize());
                        video.setLanguage(this.videos.get(i).getLanguage());
                        video.setAds(0);
                        this.newVideos.add(video);
                        // The last item is added once more, flagged as an ad entry
                        if (i == this.videos.size() - 1) {
                            video = new Video();
                            video.setVideoId(this.videos.get(i).getVideoId());
                            video.setCategory(this.videos.get(i).getCategory());
                            video.setCategoryThumb(this.videos.get(i).getCategoryThumb());
                            video.setThumbnail(this.videos.get(i).getThumbnail());
                            video.setLink(this.videos.get(i).getLink());
                            video.setTime(this.videos.get(i).getTime());
                            video.setName(this.videos.get(i).getName());
                            video.setViews(this.videos.get(i).getViews());
                            video.setLikes(this.videos.get(i).getLikes());
                            video.setSize(this.videos.get(i).getSize());
                            video.setLanguage(this.videos.get(i).getLanguage());
                            video.setAds(1);
                            this.newVideos.add(video);
                        }
                    }
                    // Rows are appended, so earlier pages stay in the list. loading is then
                    // cleared and a loading item goes at the bottom. The next call removes that
                    // item before adding its own rows, or in the empty-page branch.
                    this.adapter.addAll(this.newVideos);
                    this.loading = false;
                    this.adapter.showLoadingItem();
                } else {
                    // An empty array ends paging. The toast appears only when no earlier page of
                    // this search parsed, since videos stays null until one does.
                    this.noMoreData = true;
                    if (this.videos == null) {
                        Toast.makeText(this, "No more data found. Please Search by another words", Toast.LENGTH_SHORT).show();
                    }
                    // The loading item left by the previous page is removed whether or not this
                    // search found anything.
                    this.adapter.removeLoadingItem();
                }
                this.loadingDialog.dismiss();
            } catch (Exception e) {
                // Any failure while parsing or updating the adapter ends here. Rows already added
                // stay, and noMoreData is left unchanged.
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
       }
