/* Stand-in for androidx.recyclerview.widget.LinearLayoutManager (not served by Maven Central): tells the stand-in RecyclerView which way to lay out its rows. */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;

    /** reverseLayout is not supported: the app always passes false. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    @Override
    boolean vertical() {
        // Any other value means horizontal here; AndroidX rejects orientations besides HORIZONTAL
        // and VERTICAL.
        return orientation == VERTICAL;
    }

    public int findFirstVisibleItemPosition() {
        return list == null ? RecyclerView.NO_POSITION : list.firstShown();
    }
}
