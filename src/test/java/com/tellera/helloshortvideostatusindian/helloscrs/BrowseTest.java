/*
 * Drives the browsing screens against the stub server: home with its category strip and sections,
 * a category's paged list, and search. Each test starts from the launcher so that the ad state the
 * screens expect exists. It then opens a screen, waits on the main looper for the server's
 * replies, and checks rows, toasts and the intents that clicks start. The fb ad network is chosen
 * before launch, which is why the list counts include ad rows.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import static com.tellera.helloshortvideostatusindian.TestSupport.idle;
import static com.tellera.helloshortvideostatusindian.TestSupport.launchApp;
import static com.tellera.helloshortvideostatusindian.TestSupport.nextStarted;
import static com.tellera.helloshortvideostatusindian.TestSupport.open;
import static com.tellera.helloshortvideostatusindian.TestSupport.scrollToEnd;
import static com.tellera.helloshortvideostatusindian.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellera.helloshortvideostatusindian.R;
import com.tellera.helloshortvideostatusindian.SplashLaunchActivity;
import com.tellera.helloshortvideostatusindian.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        // Set before launchApp so that the launch already sees it; the row counts below depend on
        // this network's ad rows.
        SplashLaunchActivity.adNetwork = "fb";
        launchApp();
    }

    private static int count(RecyclerView list) {
        // Returns 0 while no adapter is attached, so waitUntil can poll before the first reply
        // arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Shared with VideoScreenTest. Returns only once both lists hold four rows and the loading
     * dialog has closed.
     */
    static HelloHomeActivity openHome() {
        HelloHomeActivity home = open(new Intent(RuntimeEnvironment.getApplication(), HelloHomeActivity.class));
        RecyclerView strip = home.findViewById(R.id.recycler_category);
        RecyclerView sections = home.findViewById(R.id.recycler_viddata);
        waitUntil("home", () -> count(strip) == 4 && count(sections) == 4 && !home.loadingDialog.isShowing());
        // One more pass runs work posted with the last update, so callers can read child rows.
        idle();
        return home;
    }

    @Test
    public void homeShowsCategoriesAndSectionsAndOpensTheirScreens() {
        HelloHomeActivity home = openHome();
        RecyclerView strip = home.findViewById(R.id.recycler_category);
        // Labels show spaces while the extras carry underscores, as the checks for Love_Status and
        // Happy_Birthday below show.
        assertEquals("Love Status", ((TextView) strip.getChildAt(0).findViewById(R.id.txt_vid_name)).getText().toString());
        strip.getChildAt(1).findViewById(R.id.main_view).performClick();
        assertEquals("Happy_Birthday", nextStarted(home).getStringExtra("passCat"));

        RecyclerView sections = home.findViewById(R.id.recycler_viddata);
        View firstSection = sections.getChildAt(0);
        assertEquals("Love Status", ((TextView) firstSection.findViewById(R.id.txt_category)).getText().toString());
        RecyclerView videos = firstSection.findViewById(R.id.item_recycler);
        assertEquals(10, count(videos));
        firstSection.findViewById(R.id.btn_see_all).performClick();
        Intent seeAll = nextStarted(home);
        assertEquals(HelloCategoryActivity.class.getName(), seeAll.getComponent().getClassName());
        assertEquals("Love_Status", seeAll.getStringExtra("passCat"));

        // The link is the stub server's address plus the video path, so the video screen streams
        // from the same server.
        videos.getChildAt(0).findViewById(R.id.main_view).performClick();
        Intent video = nextStarted(home);
        assertEquals(HelloVideoViewActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("1", video.getStringExtra("passvidID"));
        assertEquals(TestSupport.BASE_URL + "video/1.mp4", video.getStringExtra("passVidLink"));
        assertTrue(video.getIntExtra("passVidSize", 0) > 0);

        home.findViewById(R.id.btn_search).performClick();
        assertEquals(HelloSearchActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        home.findViewById(R.id.icn_creation).performClick();
        assertEquals(HelloUvideoDownloadVideoActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void homeWithoutNetworkShowsTheNoInternetView() {
        TestSupport.goOffline();
        // The views are checked straight after open, without waiting, so the offline state must
        // take effect during startup.
        HelloHomeActivity home = open(new Intent(RuntimeEnvironment.getApplication(), HelloHomeActivity.class));
        assertEquals(View.VISIBLE, home.findViewById(R.id.img_nointernet).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.scroll_view).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btm10).getVisibility());
    }

    @Test
    public void categoryPagesUntilAnEmptyPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelloCategoryActivity.class).putExtra("passCat", "Love_Status");
        HelloCategoryActivity category = open(intent);
        assertEquals("Love Status", ((TextView) category.findViewById(R.id.txt_catname)).getText().toString());
        RecyclerView list = category.findViewById(R.id.recycler_videobycat);
        // Each page's last video is repeated once; the fb wrapper adds an ad row after every 5.
        waitUntil("page 1", () -> count(list) == 11 + 2);
        // A page that fails is asked for again on the next scroll to the end.
        StubServer.ensureStarted(StubServer.DEFAULT_PORT).stop();
        // The finally restarts the server even if the wait fails, so later tests are not left
        // without it.
        try {
            scrollToEnd(list);
            waitUntil("the error", () -> "Something Went Wrong.".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            TestSupport.startServer();
        }
        // Stepping back one pixel means the next scrollToEnd actually moves the list; a list
        // already at its end would not scroll, and no new load would start.
        list.scrollBy(0, -1);
        scrollToEnd(list);
        // With 21 rows, ad rows follow the 5th, 10th, 15th and 20th, giving 25. The 26 rows at
        // page 3 get a fifth ad row, giving 31.
        waitUntil("page 2", () -> category.page == 2 && count(list) == 21 + 4);
        scrollToEnd(list);
        waitUntil("page 3", () -> category.page == 3 && count(list) == 26 + 5);
        scrollToEnd(list);
        // When the end is reached, the count drops by one row, to 25 rows plus the same 5 ad rows.
        waitUntil("the end", () -> category.noMoreData);
        assertEquals(25 + 5, count(list));
        scrollToEnd(list);
        // A scroll past the end leaves page at 4, so no further request follows once noMoreData is
        // set.
        assertEquals(4, category.page);

        category.findViewById(R.id.btn_back).performClick();
        assertTrue(category.isFinishing());
    }

    /**
     * Fills the box and sends the keyboard's search action, the way a user submits a search.
     */
    private static void search(HelloSearchActivity activity, String keyword) {
        EditText box = activity.findViewById(R.id.edt_search);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchPagesTheMatchesAndOpensAResult() {
        HelloSearchActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), HelloSearchActivity.class));
        // An empty keyword gives the toast and leaves the adapter unset.
        search(activity, "");
        assertEquals("Please add some text.", ShadowToast.getTextOfLatestToast());
        assertNull(activity.adapter);

        search(activity, "new song");
        RecyclerView list = activity.findViewById(R.id.recycler_search);
        waitUntil("two results", () -> count(list) == 2 + 1 + 1);
        // The item name holds underscores where the shown title has spaces.
        assertEquals("New Song Love Status", activity.adapter.getItem(0).getName().replace("_", " "));

        // A second search replaces the first one's rows; every page asks with the same keyword.
        search(activity, "love");
        // The counts here include one or two rows beyond the matches. At the end the count falls
        // to 29, one below page 3's count, as the trailing row goes.
        waitUntil("page 1", () -> count(list) == 10 + 1 + 1);
        scrollToEnd(list);
        waitUntil("page 2", () -> activity.page == 2 && count(list) == 22 + 1);
        scrollToEnd(list);
        waitUntil("page 3", () -> activity.page == 3 && count(list) == 29 + 1);
        scrollToEnd(list);
        waitUntil("the end", () -> activity.noMoreData && count(list) == 29);

        // After paging, child 0 is not adapter position 0, so the expected link comes from the
        // first visible position.
        list.getChildAt(0).findViewById(R.id.main_lay_lv_lvs).performClick();
        Intent video = nextStarted(activity);
        assertEquals(HelloVideoViewActivity.class.getName(), video.getComponent().getClassName());
        int shown = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        assertEquals(activity.adapter.getItem(shown).getLink(), video.getStringExtra("passVidLink"));

        // A search with no matches shows the toast and empties the list instead of keeping the
        // earlier results.
        search(activity, "no such words");
        waitUntil("no results", () -> "No more data found. Please Search by another words".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count(list));
    }
}
