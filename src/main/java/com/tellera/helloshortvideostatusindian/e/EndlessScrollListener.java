/*
 * Calls loadMore when a linear list is scrolled to its end, unless the subclass reports that it is
 * still loading or on the last page.
 */
package com.tellera.helloshortvideostatusindian.e;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private LinearLayoutManager layoutManager;

    protected EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int totalItemCount = layoutManager.getItemCount();
        int visibleItemCount = layoutManager.getChildCount();

        // With 17 first, 3 visible and 20 total, 20 >= 20 fires. An empty list gives -1 + 0 >= 0,
        // which is false. isLoading must turn true before the next scroll event, or loadMore runs
        // again.
        if (!isLastPage() && !isLoading() && (firstVisibleItemPosition + visibleItemCount) >= totalItemCount && visibleItemCount >= 0) {
            loadMore();
        }
    }

    public abstract void loadMore();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
