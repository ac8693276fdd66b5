/*
 * Endless-scroll listener for HelloVideoViewActivity's list. It passes the activity's loading and
 * noData flags to EndlessScrollListener, and loadMore requests the next page of the current
 * video's category with the activity as callback.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellera.helloshortvideostatusindian.e.AppConstants;
import com.tellera.helloshortvideostatusindian.e.CategoryLoadTask;
import com.tellera.helloshortvideostatusindian.e.EndlessScrollListener;

class PaginationScrollListener extends EndlessScrollListener {
    final HelloVideoViewActivity activity;

    PaginationScrollListener(HelloVideoViewActivity root, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = root;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
    }

    @Override
    public boolean isLoading() {
        return activity.loading;
    }

    @Override
    public boolean isLastPage() {
        return activity.noData;
    }

    @Override
    public void loadMore() {
        // loading is set and page advanced before the URL is built, so from page 1 the request
        // asks for page=2.
        activity.loading = true;
        activity.page++;
        HelloVideoViewActivity.incrementRetries(activity);

        new CategoryLoadTask(activity, AppConstants.categoryVideosUrl + "cat=" + activity.video.getCategory() + "&page=" + activity.page, activity).execute(new Void[0]);
    }
}
