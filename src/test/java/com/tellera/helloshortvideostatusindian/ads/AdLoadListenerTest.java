/*
 * Checks that the native ad load callback reveals an ad row. The test wraps an empty video adapter
 * in the ad adapter, creates a holder for an ad position, and calls onAdLoaded directly, with no
 * network involved.
 */
package com.tellera.helloshortvideostatusindian.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAd;
import com.tellera.helloshortvideostatusindian.adapter.VideoListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLoadListenerTest {

    @Test
    public void aLoadedAdShowsItsRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAdAdapter adapter = NativeAdAdapter.Builder.create("unit", new VideoListAdapter(activity, video -> { }), 5).build();
        // With an interval of 5, position 5 must yield the ad view type, or this cast fails.
        NativeAdAdapter.AdViewHolder holder = (NativeAdAdapter.AdViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(5));
        NativeAd ad = new NativeAd(activity, "unit");
        new AdLoadListener(adapter, holder, ad).onAdLoaded(ad);
        assertEquals(View.VISIBLE, holder.adContainer.getVisibility());
        assertTrue(holder.adLoaded);
    }
}
