/*
 * Drives the launcher and the start menu through Robolectric. It checks the screen flow, the
 * intents that menu buttons and popups start, the exit popup, and how ad views fall back when
 * nothing fills or the device is offline. openStartMenu covers the common path from the splash to
 * FBAdsActivity, and the TestSupport helpers launch the app, run pending work, open a started
 * intent and return the next one started.
 */
package com.tellera.helloshortvideostatusindian;

import static com.tellera.helloshortvideostatusindian.TestSupport.idle;
import static com.tellera.helloshortvideostatusindian.TestSupport.launchApp;
import static com.tellera.helloshortvideostatusindian.TestSupport.nextStarted;
import static com.tellera.helloshortvideostatusindian.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.tellera.helloshortvideostatusindian.helloscrs.HelloHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // adNetwork is a static field that some tests set to admob, so each test starts again from
        // fb.
        SplashLaunchActivity.adNetwork = "fb";
    }

    /**
     * Goes through the splash start button, checks that the started intent targets FBAdsActivity,
     * opens it and idles so the ad loads settle.
     */
    private FBAdsActivity openStartMenu() {
        SplashLaunchActivity splash = launchApp();
        splash.findViewById(R.id.btn_start).performClick();
        Intent menu = nextStarted(splash);
        assertEquals(FBAdsActivity.class.getName(), menu.getComponent().getClassName());
        FBAdsActivity activity = open(menu);
        idle();
        return activity;
    }

    @Test
    public void launcherShowsSplashAndStartLeadsHome() {
        SplashLaunchActivity splash = launchApp();
        ImageView logo = splash.findViewById(R.id.iv_logo);
        logo.performClick();
        // The logo click starts its animation, so one is attached to the view.
        assertNotNull(logo.getAnimation());

        splash.findViewById(R.id.btn_start).performClick();
        FBAdsActivity menu = open(nextStarted(splash));
        // Opening the menu asks for the storage write permission.
        String[] asked = shadowOf(menu).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));

        // btnStart goes through StartClickListener and leads home.
        menu.findViewById(R.id.btnStart).performClick();
        assertEquals(HelloHomeActivity.class.getName(), nextStarted(menu).getComponent().getClassName());
    }

    @Test
    public void closingAnInterstitialLoadsTheNextAndGoesOn() {
        FBAdsActivity menu = openStartMenu();
        // A fresh splash creates the static interstitials that each listener reloads; the
        // listeners are then called directly with a null ad, which they only pass on to super.
        SplashLaunchActivity splash = launchApp();
        new SplashFbInterstitialListener(new SplashClickListener(splash)).onInterstitialDismissed(null);
        assertEquals(FBAdsActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        new SplashAdmobInterstitialListener(new SplashClickListener(splash)).onAdClosed();
        assertEquals(FBAdsActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        new FbInterstitialHomeListener(menu).onInterstitialDismissed(null);
        assertEquals(HelloHomeActivity.class.getName(), nextStarted(menu).getComponent().getClassName());
        new AdmobInterstitialHomeListener(menu).onAdClosed();
        assertEquals(HelloHomeActivity.class.getName(), nextStarted(menu).getComponent().getClassName());
    }

    @Test
    public void rateShareAndPromoTilesSendTheirIntents() {
        FBAdsActivity menu = openStartMenu();
        // Built from the package name, as the rate and share intents must carry it.
        String storePage = "https://play.google.com/store/apps/details?id=" + menu.getPackageName();

        menu.findViewById(R.id.btnRate).performClick();
        Intent rate = nextStarted(menu);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(storePage, rate.getDataString());

        menu.findViewById(R.id.btnShare).performClick();
        Intent chooser = nextStarted(menu);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent as its extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(storePage));

        String[] links = menu.getResources().getStringArray(R.array.promo_links);
        // Tile ad3 maps to index 3 of promo_links, the same array the custom ad images index into.
        menu.findViewById(R.id.ad3).performClick();
        assertEquals(links[3], nextStarted(menu).getDataString());
    }

    @Test
    public void settingsPopupOpensRateShareAndPrivacy() {
        FBAdsActivity menu = openStartMenu();
        menu.findViewById(R.id.iv_setting).performClick();
        // Robolectric records the latest popup window shown in the application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();

        // None of the three popup items dismisses the popup, so all three are clicked on the same
        // content view.
        content.findViewById(R.id.privacy).performClick();
        assertEquals(menu.getString(R.string.privacy_policy_url), nextStarted(menu).getDataString());
        content.findViewById(R.id.rate).performClick();
        assertEquals(Intent.ACTION_VIEW, nextStarted(menu).getAction());
        content.findViewById(R.id.share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(menu).getAction());
    }

    @Test
    public void backAsksBeforeLeaving() {
        FBAdsActivity menu = openStartMenu();
        // Cancel dismisses the popup and leaves the menu running; a second back press shows a new
        // popup, whose ok button finishes the menu through finishAffinity.
        menu.onBackPressed();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.cancel).performClick();
        assertFalse(popup.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.ok).performClick();
        assertFalse(popup.isShowing());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void facebookAdsFallBackWhenNoneFills() {
        FBAdsActivity menu = openStartMenu();
        // No ad fills in the test, so the error path of loadFbNativeAd hides the shimmer and both
        // native layouts and shows the banner image.
        assertEquals(View.GONE, menu.findViewById(R.id.shimmer_300).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.nativeAds).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.sNativeAds).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.banner_image).getVisibility());
        // The banner's image stands in for it, showing one of the custom ads.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.ads2).getVisibility());
        ImageView bannerImage = menu.findViewById(R.id.bannerads);
        // Finds which custom ad loadFacebookBanner picked at random by matching the drawable's
        // resource ID, then expects the click to open the promo link at that index.
        int shown = Arrays.stream(SplashLaunchActivity.customAdImages).boxed().collect(Collectors.toList())
                .indexOf(shadowOf(bannerImage.getDrawable()).getCreatedFromResId());
        bannerImage.performClick();
        assertEquals(menu.getResources().getStringArray(R.array.promo_links)[shown], nextStarted(menu).getDataString());
        // The Facebook banner view stays in btm10 even though it never loaded.
        assertEquals(1, ((RelativeLayout) menu.findViewById(R.id.btm10)).getChildCount());
    }

    @Test
    public void admobAdsFallBackWhenNoneFills() {
        // Set before launch so that the menu takes the AdMob path.
        SplashLaunchActivity.adNetwork = "admob";
        FBAdsActivity menu = openStartMenu();
        // ImageAdListener hides the placeholder and the banner failure hides btm10; the banner
        // image is left showing a random custom ad, so any promo link is accepted.
        assertEquals(View.GONE, menu.findViewById(R.id.fl_adplaceholder).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.btm10).getVisibility());
        ImageView bannerImage = menu.findViewById(R.id.banner_image);
        assertEquals(View.VISIBLE, bannerImage.getVisibility());
        bannerImage.performClick();
        String link = nextStarted(menu).getDataString();
        assertTrue(Arrays.asList(menu.getResources().getStringArray(R.array.promo_links)).contains(link));
    }

    @Test
    public void offlineHidesTheAdContainers() {
        // With no network, the menu hides the ad containers while the banner image still shows.
        TestSupport.goOffline();
        FBAdsActivity menu = openStartMenu();
        assertEquals(View.GONE, menu.findViewById(R.id.nativeAds).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.btm10).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.ads2).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.banner_image).getVisibility());

        SplashLaunchActivity.adNetwork = "admob";
        // Opened directly rather than through the splash, to check the AdMob layout while offline.
        menu = open(new Intent(RuntimeEnvironment.getApplication(), FBAdsActivity.class));
        assertEquals(View.GONE, menu.findViewById(R.id.fl_adplaceholder).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.btm10).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.banner_image).getVisibility());
    }
}
