/*
 * Checks both list ad wrappers around a plain video list. Row counts and view types follow the
 * interval arithmetic, and an ad row at a shown position ends up hidden because the test
 * environment gives no fill. The Facebook wrapper hides a container inside its row, while the
 * AdMob wrapper hides the whole row.
 */
package com.tellera.helloshortvideostatusindian;

import static com.tellera.helloshortvideostatusindian.TestSupport.idle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellera.helloshortvideostatusindian.adapter.VideoListAdapter;
import com.tellera.helloshortvideostatusindian.admobads.AdmobNativeAdAdapter;
import com.tellera.helloshortvideostatusindian.ads.NativeAdAdapter;
import com.tellera.helloshortvideostatusindian.d.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListAdsTest {

    /**
     * Videos with names only; the wrapped adapter gives them view type 0, and the click callback
     * does nothing.
     */
    private static VideoListAdapter videos(Activity activity, int count) {
        VideoListAdapter adapter = new VideoListAdapter(activity, video -> { });
        List<Video> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Video video = new Video();
            video.setName("Video_" + i);
            items.add(video);
        }
        adapter.addAll(items);
        return adapter;
    }

    /* Shows the adapter in a list on screen and returns the row at the position. */
    private static View shownRow(Activity activity, RecyclerView.Adapter adapter, int position) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        list.setAdapter(adapter);
        activity.setContentView(list);
        idle();
        // Scrolls so the wanted row is laid out, then idles again so the ad load callbacks run.
        list.scrollToPosition(position);
        idle();
        // Child indexes count from the first visible row, so that offset is subtracted to reach
        // the child for the adapter position.
        return list.getChildAt(position - ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void facebookRowComesAfterEveryFiveItemsAndHidesWithoutFill() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAdAdapter adapter = NativeAdAdapter.Builder.create("unit", videos(activity, 12), 5).build();
        // 12 items with interval 5 give 12 + 12 / 5 = 14 rows, with ads at 5 and 11, where
        // position + 1 is a multiple of 6.
        assertEquals(14, adapter.getItemCount());
        assertEquals(900, adapter.getItemViewType(5));
        assertEquals(900, adapter.getItemViewType(11));
        assertEquals(0, adapter.getItemViewType(6));
        assertEquals(0, adapter.getItemViewType(13));

        View adRow = shownRow(activity, adapter, 5);
        assertEquals(View.GONE, adRow.findViewById(R.id.fb_native_ad_container).getVisibility());
    }

    @Test
    public void admobRowComesAfterEveryFourItemsAndHidesWithoutFill() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdmobNativeAdAdapter.Builder builder = AdmobNativeAdAdapter.Builder.create("unit", videos(activity, 9), "medium");
        builder.setInterval(4);
        AdmobNativeAdAdapter adapter = builder.build();
        // 9 items with interval 4 give 9 + 9 / 4 = 11 rows; positions 4 and 9 are ads, and
        // position 10 shows item 8.
        assertEquals(11, adapter.getItemCount());
        assertEquals(901, adapter.getItemViewType(4));
        assertEquals(901, adapter.getItemViewType(9));
        assertEquals(0, adapter.getItemViewType(10));

        View adRow = shownRow(activity, adapter, 4);
        // The row itself is GONE, set by the AdmobNativeAdAdapter failure listener.
        assertEquals(View.GONE, adRow.getVisibility());
    }
}
