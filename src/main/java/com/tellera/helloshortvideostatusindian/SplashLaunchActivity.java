/*
 * Starts the app and owns the shared ad plumbing. onCreate builds one Facebook and one AdMob
 * interstitial, stores them in static fields and starts loading both, whatever adNetwork says; it
 * then wires the logo animation and the start button. The static show methods put up a loading
 * dialog and hand off to a one-second timer. The load methods fill a screen's native ad and banner
 * slots, and on no fill they hide those ad views and leave a custom ad image showing. Listeners on
 * other screens reload the same static interstitials, so this activity's onCreate must run before
 * any of them.
 */
package com.tellera.helloshortvideostatusindian;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.tellera.helloshortvideostatusindian.e.LoadingDialog;

import java.util.Random;

/**
 * The launcher: a logo and a start button. It also holds the ad state and the ad calls that every
 * other screen uses.
 */
public class SplashLaunchActivity extends Activity {
    /* "fb", "admob", or any other value for no ads. */
    public static String adNetwork = "fb";
    /**
     * Static, so the close listeners on every screen reload and reuse this one instance; both
     * interstitials stay null until onCreate runs.
     */
    public static InterstitialAd fbInterstitialAd;
    public static com.google.android.gms.ads.InterstitialAd admobInterstitialAd;
    /**
     * Holds the dialog from the last show call; each call replaces the reference without
     * dismissing the earlier dialog.
     */
    public static LoadingDialog loadingDialog;
    /**
     * Ten images: index i pairs with promo link i through CustomAdClickListener, the same index
     * that Ad0ClickListener to Ad9ClickListener pass, so this order must match the promo_links
     * array.
     */
    public static int[] customAdImages = {R.drawable.custom_ad_0, R.drawable.custom_ad_1, R.drawable.custom_ad_2,
            R.drawable.custom_ad_3, R.drawable.custom_ad_4, R.drawable.custom_ad_5, R.drawable.custom_ad_6,
            R.drawable.custom_ad_7, R.drawable.custom_ad_8, R.drawable.custom_ad_9};
    /**
     * Ad unit IDs are read when each ad object is built, so a change made after that only affects
     * ads built later.
     */
    public static String fbInterstitialAdUnit = "YOUR_FB_INTERSTITIAL_ID";
    public static String fbNativeAdUnit = "YOUR_FB_NATIVE_ID";
    public static String fbBannerAdUnit = "YOUR_FB_BANNER_ID";
    public static String admobInterstitialAdUnit = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static String admobNativeAdUnit = "YOUR_ADMOB_NATIVE_ID";
    public static String admobBannerAdUnit = "YOUR_ADMOB_BANNER_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Both networks start loading here, before the start button can be tapped.
        fbInterstitialAd = new InterstitialAd(this, fbInterstitialAdUnit);
        fbInterstitialAd.loadAd();
        admobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this, admobInterstitialAdUnit);
        admobInterstitialAd.loadAd(new AdRequest.Builder().build());

        ImageView logo = findViewById(R.id.iv_logo);
        // Tapping the logo plays logo_zoom through AnimatedClickListener; StartTest checks that
        // the logo then has an animation set.
        logo.setOnClickListener(new AnimatedClickListener(this, logo, AnimationUtils.loadAnimation(this, R.anim.logo_zoom)));
        findViewById(R.id.btn_start).setOnClickListener(new SplashClickListener(this));
    }

    /* Shows the loading dialog; AdDisplayCountdownTimer closes it and shows the ad a second later. */
    public static void showFbInterstitial(Activity activity) {
        // The timer receives no reference to the dialog or the activity, only its durations in
        // milliseconds, so the dialog is put in the static field before the timer starts.
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
        new AdDisplayCountdownTimer(1000, 1000).start();
    }

    /**
     * AdMob counterpart of showFbInterstitial, using InterstitialCountdownTimer with the same
     * one-second timing.
     */
    public static void showAdmobInterstitial(Activity activity) {
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
        new InterstitialCountdownTimer(1000, 1000).start();
    }

    public static void loadFbNativeAd(Activity activity, final RelativeLayout nativeAdLayout, final RelativeLayout smallNativeAdLayout,
                                      final ShimmerFrameLayout shimmer, final ImageView bannerImage) {
        // A new NativeAd for each call; the listener captures it so onAdLoaded can read its
        // advertiser name and register the layout for interaction.
        final NativeAd nativeAd = new NativeAd(activity, fbNativeAdUnit);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // On fill, the shimmer and the fallback banner image hide and the full layout
                // shows; smallNativeAdLayout is left as it is.
                shimmer.setVisibility(View.GONE);
                bannerImage.setVisibility(View.GONE);
                ((TextView) nativeAdLayout.findViewById(R.id.native_ad_title)).setText(nativeAd.getAdvertiserName());
                nativeAdLayout.setVisibility(View.VISIBLE);
                nativeAd.registerViewForInteraction(nativeAdLayout, null, null);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On any error every ad view hides and the banner image becomes the fallback, as
                // facebookAdsFallBackWhenNoneFills checks.
                shimmer.setVisibility(View.GONE);
                nativeAdLayout.setVisibility(View.GONE);
                smallNativeAdLayout.setVisibility(View.GONE);
                bannerImage.setVisibility(View.VISIBLE);
            }

            // Clicks, impressions and media downloads need no handling here.
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }

    public static void loadAdmobNativeAd(final Activity activity, final FrameLayout adPlaceholder,
                                         final ShimmerFrameLayout shimmer, ImageView bannerImage) {
        // On no fill, ImageAdListener hides adPlaceholder, which holds the shimmer too.
        new AdLoader(activity, admobNativeAdUnit, new AdLoader.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.NativeAd nativeAd) {
                // On fill only the shimmer hides; each fill appends one more headline TextView to
                // the placeholder, which is not cleared first.
                shimmer.setVisibility(View.GONE);
                TextView headline = new TextView(activity);
                headline.setText(nativeAd.getHeadline());
                adPlaceholder.addView(headline);
                nativeAd.getVideoController().setVideoLifecycleCallbacks(new NativeVideoCallbacks());
            }
        }, new ImageAdListener(activity, bannerImage, adPlaceholder)).loadAd(new AdRequest.Builder().build());
    }

    /* The banner image shows a custom ad until a banner loads, and stays when none does. */
    public static void loadFacebookBanner(Activity activity, RelativeLayout bannerLayout, final RelativeLayout imageLayout, ImageView bannerImage) {
        // nextInt gives an index from 0 to 9; if it gives 3, custom_ad_3 shows and a click opens
        // promo link 3.
        int imageIndex = new Random().nextInt(customAdImages.length);
        bannerImage.setImageResource(customAdImages[imageIndex]);
        bannerImage.setOnClickListener(new CustomAdClickListener(activity, imageIndex));
        // The banner view is added to bannerLayout before loading and stays there if loading
        // fails, which is why btm10 still has one child in the fallback test.
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, fbBannerAdUnit);
        bannerLayout.addView(adView);
        adView.setAdListener(new AbstractAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // imageLayout is hidden, not just bannerImage, so whatever wraps the image goes
                // with it.
                imageLayout.setVisibility(View.GONE);
            }
        });
        adView.loadAd();
    }

    /**
     * Unlike loadFacebookBanner this shows no custom image; a failed load hides the whole
     * bannerLayout, as admobAdsFallBackWhenNoneFills checks for btm10.
     */
    public static void loadAdmobBanner(Activity activity, final RelativeLayout bannerLayout) {
        AdView adView = new AdView(activity, admobBannerAdUnit);
        bannerLayout.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                bannerLayout.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
