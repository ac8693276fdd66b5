/*
 * Shows a percentage and closes itself at 100, with an ad area chosen by the network set in
 * SplashLaunchActivity. The constructor registers the dialog as the activity's ProgressListener,
 * so progress pushed by the activity arrives in updateProgress. onCreate builds the layout, then
 * loads or hides the ad views, and only after that finds the text view that updates write to.
 */
package com.tellera.helloshortvideostatusindian.e;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tellera.helloshortvideostatusindian.ConnectionChecker;
import com.tellera.helloshortvideostatusindian.R;
import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;
import com.tellera.helloshortvideostatusindian.helloscrs.HelloVideoViewActivity;

public class ProgressDialog extends Dialog implements ProgressListener
{
    Activity activity;
    public TextView progressText;

    public ProgressDialog(Activity activity)
    {
        super(activity);
        this.activity = activity;
        ((HelloVideoViewActivity) activity).setProgressListener(this);
    }


    @Override
    public void updateProgress(int progress)
    {
        // progressText is set in onCreate, which Dialog runs on first show, so updates need show()
        // to have been called first. A value of 42 shows "42%".
        progressText.setText(progress + "%");
        // Only exactly 100 closes the dialog; a value such as 101 leaves it open.
        if (progress == 100) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.hello_dialog_progress);

        // ads
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (ConnectionChecker.isConnected(activity)) {
                ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmer_300);
                ImageView banner = findViewById(R.id.banner_image);
                RelativeLayout nativesadViewLayout = findViewById(R.id.nativeAds);
                RelativeLayout nativeSmallViewLayout = findViewById(R.id.sNativeAds);
                SplashLaunchActivity.loadFbNativeAd(activity, nativesadViewLayout, nativeSmallViewLayout, shimmerLayout, banner);
            } else {
                ShimmerFrameLayout shimmerLayout1 = findViewById(R.id.shimmer_300);
                ImageView banner1 = findViewById(R.id.banner_image);
                RelativeLayout nativesadViewLayout1 = findViewById(R.id.nativeAds);
                RelativeLayout nativeSmallViewLayout1 = findViewById(R.id.sNativeAds);
                shimmerLayout1.setVisibility(View.GONE);
                nativesadViewLayout1.setVisibility(View.GONE);
                nativeSmallViewLayout1.setVisibility(View.GONE);
                banner1.setVisibility(View.VISIBLE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (ConnectionChecker.isConnected(activity)) {
                ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_300);
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                ImageView banner = findViewById(R.id.banner_image);
                SplashLaunchActivity.loadAdmobNativeAd(activity, frameLayout, shimmerFrameLayout, banner);
            } else {
                ShimmerFrameLayout shimmerFrameLayout2 = findViewById(R.id.shimmer_300);
                FrameLayout frameLayout2 = findViewById(R.id.fl_adplaceholder);
                ImageView banner1 = findViewById(R.id.banner_image);
                shimmerFrameLayout2.setVisibility(View.GONE);
                frameLayout2.setVisibility(View.GONE);
                banner1.setVisibility(View.VISIBLE);
            }
        }
        progressText=findViewById(R.id.progress);
        // Taps outside no longer close the dialog, but the back key still cancels it because
        // cancelable stays at its default.
        setCanceledOnTouchOutside(false);
    }
}
