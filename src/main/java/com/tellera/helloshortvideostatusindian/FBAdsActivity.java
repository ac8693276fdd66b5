/*
 * Main menu screen. When it is created it asks for storage permissions. It then fills the ad areas
 * from the network named by SplashLaunchActivity.adNetwork, or shows a fallback image when
 * offline, and passes this activity to a listener object for every button. The ad objects and
 * loaders are static members of SplashLaunchActivity, so adNetwork must be non-null before
 * onCreate. For the chosen network, the interstitial must also exist before openHomeAfterAds runs.
 * The back key and the settings icon each build a new PopupWindow, placed against views found in
 * onCreate.
 */
package com.tellera.helloshortvideostatusindian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tellera.helloshortvideostatusindian.helloscrs.HelloHomeActivity;

public class FBAdsActivity extends AppCompatActivity {

    /**
     * Anchor for the settings popup; its height sets how far down the popup is placed.
     */
    ImageView settingsButton;
    /**
     * Holds the most recent settings popup; each open creates a new one.
     */
    PopupWindow popupSettings;
    RelativeLayout menuHeader;
    /**
     * Anchor for the exit popup shown on back press.
     */
    RelativeLayout bannerLayout;

    /* Shows the loaded interstitial ad of the configured network, else opens the home screen directly. */

    final void openHomeAfterAds() {

        // Only the exact strings fb and admob pick an ad; any other value opens HelloHomeActivity
        // with no ad.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.fbInterstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showFbInterstitial(FBAdsActivity.this);
                // Set after show(); it replaces any listener on the shared static ad, so later
                // events from this showing go to a listener built with this activity.
                SplashLaunchActivity.fbInterstitialAd.setAdListener(new FbInterstitialHomeListener(this));
            } else {
                startActivity(new Intent(FBAdsActivity.this, HelloHomeActivity.class));
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (SplashLaunchActivity.admobInterstitialAd.isLoaded()) {
                SplashLaunchActivity.showAdmobInterstitial(FBAdsActivity.this);
                SplashLaunchActivity.admobInterstitialAd.setAdListener(new AdmobInterstitialHomeListener(this));
            } else {
                startActivity(new Intent(FBAdsActivity.this, HelloHomeActivity.class));
            }
        } else {
            startActivity(new Intent(FBAdsActivity.this, HelloHomeActivity.class));
        }
    }

    private void requestStoragePermissions() {
        // The runtime request is made only on API 23 and
        // up, where requestPermissions exists; lower versions grant these at install.
        if ((ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) && Build.VERSION.SDK_INT >= 23) {
            // Both permissions are requested together under request code 0, even if only one is
            // missing.
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 0);
        }
    }

    /**
     * super is not called, so back does not close the screen by itself; instead a fresh exit popup
     * is built and shown on every press.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater inflater =
                (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root layout params in dialog_exit_screen are ignored
        // and the size comes from WRAP_CONTENT below.
        View exitView = inflater.inflate(R.layout.dialog_exit_screen, null);
        ImageView ok = exitView.findViewById(R.id.ok);
        ImageView cancel = exitView.findViewById(R.id.cancel);
        PopupWindow popupWindow = new PopupWindow(exitView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.animationExit);
        // The y offset is the banner height, so the popup sits just above bannerLayout.
        // bannerLayout is only set in onCreate.
        popupWindow.showAtLocation(bannerLayout, Gravity.BOTTOM, dpToPx(0.0), bannerLayout.getHeight() + dpToPx(0.0));
        // Both button listeners receive this popup instance along with the activity.
        ok.setOnClickListener(new ExitConfirmClickListener(this, popupWindow));
        cancel.setOnClickListener(new ExitCancelClickListener(this, popupWindow));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fb_ads);

        // requestPermissions is asynchronous, so ad loading below goes ahead without waiting for
        // the user's answer.
        requestStoragePermissions();

        // For fb, the native ad and the banner are each loaded only when ConnectionChecker reports
        // a connection; offline, the shimmer and both native containers are hidden and
        // banner_image is shown instead.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (ConnectionChecker.isConnected(this)) {
                ShimmerFrameLayout shimmer = findViewById(R.id.shimmer_300);
                ImageView bannerImage = findViewById(R.id.banner_image);
                SplashLaunchActivity.loadFbNativeAd(this,
                        findViewById(R.id.nativeAds),
                        findViewById(R.id.sNativeAds),
                        shimmer,
                        bannerImage);
            } else {
                ShimmerFrameLayout shimmer = findViewById(R.id.shimmer_300);
                ImageView imageView = findViewById(R.id.banner_image);
                RelativeLayout nativeAd1 = findViewById(R.id.nativeAds);
                RelativeLayout nativeAd2 = findViewById(R.id.sNativeAds);
                shimmer.setVisibility(View.GONE);
                nativeAd1.setVisibility(View.GONE);
                nativeAd2.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            }
            // Connectivity is checked again for the banner, apart from the native ad check;
            // offline, both banner containers are hidden.
            if (ConnectionChecker.isConnected(this)) {

                SplashLaunchActivity.loadFacebookBanner(this,
                        findViewById(R.id.btm10),
                        findViewById(R.id.ads2),
                        findViewById(R.id.bannerads));
            } else {
                RelativeLayout rl_btm10 = findViewById(R.id.btm10);
                RelativeLayout ads2 = findViewById(R.id.ads2);
                rl_btm10.setVisibility(View.GONE);
                ads2.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            // The AdMob path uses one FrameLayout placeholder in place of the two fb native
            // containers, and puts its banner into btm10 alone.
            if (ConnectionChecker.isConnected(this)) {
                ShimmerFrameLayout shimmer = findViewById(R.id.shimmer_300);
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                ImageView bannerImage = findViewById(R.id.banner_image);
                SplashLaunchActivity.loadAdmobNativeAd(FBAdsActivity.this,
                        frameLayout,
                        shimmer,
                        bannerImage);
            } else {
                ShimmerFrameLayout shimmer = findViewById(R.id.shimmer_300);
                FrameLayout adPlaceholder = findViewById(R.id.fl_adplaceholder);
                ImageView bannerImage = findViewById(R.id.banner_image);
                shimmer.setVisibility(View.GONE);
                adPlaceholder.setVisibility(View.GONE);
                bannerImage.setVisibility(View.VISIBLE);
            }
            if (ConnectionChecker.isConnected(this)) {
                RelativeLayout rl_btm10 = findViewById(R.id.btm10);
                SplashLaunchActivity.loadAdmobBanner(this, rl_btm10);
            } else {
                RelativeLayout rl_btm10 = findViewById(R.id.btm10);
                rl_btm10.setVisibility(View.GONE);
            }
        }

        // Reached for every adNetwork value; when it is neither fb nor admob, the ad views keep
        // their layout defaults.
        menuHeader = findViewById(R.id.menu_h);
        bannerLayout = findViewById(R.id.ry_banner);
        (findViewById(R.id.btnStart)).setOnClickListener(new StartClickListener(this));

        (findViewById(R.id.btnRate)).setOnClickListener(new RateClickListener(this));

        (findViewById(R.id.btnShare)).setOnClickListener(new ShareClickListener(this));

        (findViewById(R.id.ad0)).setOnClickListener(new Ad0ClickListener(this));

        (findViewById(R.id.ad1)).setOnClickListener(new Ad1ClickListener(this));

        (findViewById(R.id.ad2)).setOnClickListener(new Ad2ClickListener(this));

        (findViewById(R.id.ad3)).setOnClickListener(new Ad3ClickListener(this));

        (findViewById(R.id.ad4)).setOnClickListener(new Ad4ClickListener(this));

        (findViewById(R.id.ad5)).setOnClickListener(new Ad5ClickListener(this));

        (findViewById(R.id.ad6)).setOnClickListener(new Ad6ClickListener(this));

        (findViewById(R.id.ad7)).setOnClickListener(new Ad7ClickListener(this));

        (findViewById(R.id.ad8)).setOnClickListener(new Ad8ClickListener(this));

        (findViewById(R.id.ad9)).setOnClickListener(new Ad9ClickListener(this));

        settingsButton = findViewById(R.id.iv_setting);
        settingsButton.setOnClickListener(new SettingsClickListener(this));
    }

    /* Lets the settings click listener open the private settings popup. */
    static void openSettingsPopup(FBAdsActivity activity, View view) {
        activity.showSettingsPopup(view);
    }

    private void showSettingsPopup(View view) {
        // Any exception while inflating or showing is printed and ignored, so a failure here does
        // not crash the click.
        try {
            View popupView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupset, null);
            LinearLayout rateLayout = popupView.findViewById(R.id.rate);
            LinearLayout shareLayout = popupView.findViewById(R.id.share);
            LinearLayout privacyLayout = popupView.findViewById(R.id.privacy);
            popupSettings = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupSettings.setFocusable(true);
            popupSettings.setOutsideTouchable(false);
            popupSettings.setAnimationStyle(R.style.animationName);
            // 5 dp from the right edge, and 5 dp below the
            // button's height from the top. At density 2.0 that is 10 px in from the right.
            popupSettings.showAtLocation(settingsButton, Gravity.TOP | Gravity.RIGHT, dpToPx(5.0), settingsButton.getHeight() + dpToPx(5.0));
            // Row listeners are attached after the popup is shown, and each receives this
            // activity.
            rateLayout.setOnClickListener(new PopupRateClickListener(this));

            shareLayout.setOnClickListener(new PopupShareClickListener(this));

            privacyLayout.setOnClickListener(new PopupPrivacyClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the parsed URL with ACTION_VIEW; if no app can handle it, startActivity throws
     * ActivityNotFoundException, which is not caught here.
     */
    static void openLink(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /* Promo tile i and custom ad image i share store link i. */
    static void openPromoLink(Activity activity, int index) {
        // index must lie inside promo_links or the array access throws; for example, index 3 opens
        // the fourth entry.
        openLink(activity, activity.getResources().getStringArray(R.array.promo_links)[index]);
    }

    final void openStorePage() {
        // The store URL is built from this app's package name at run time.
        openLink(this, "https://play.google.com/store/apps/details?id=" + getPackageName());
    }

    final void shareApp() {
        // The shared text is the app name, a colon and the store URL; createChooser shows the
        // picker even if the user set a default share app.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " : https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(share, "Share App"));
    }

    /* Converts dp to pixels using the system display density. */
    public static int dpToPx(double d) {
        // Resources.getSystem() gives the device density, not one tied to this activity; the cast
        // truncates, so 5 dp at density 2.625 gives 13.125, returned as 13.
        double density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (d * density);
    }
}
