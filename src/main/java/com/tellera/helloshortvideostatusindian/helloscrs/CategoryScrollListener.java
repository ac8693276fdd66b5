/*
 * Paging listener for the category screen's video list. When more items are needed, it updates the
 * loading flag and page number stored on the activity and starts a CategoryLoadTask. That task
 * gets the activity both as its context and as the receiver of its result.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellera.helloshortvideostatusindian.e.AppConstants;
import com.tellera.helloshortvideostatusindian.e.CategoryLoadTask;
import com.tellera.helloshortvideostatusindian.e.EndlessScrollListener;

class CategoryScrollListener extends EndlessScrollListener {
    final HelloCategoryActivity activity;

    CategoryScrollListener(HelloCategoryActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public boolean isLastPage() {
        return activity.loading;
    }

    @Override
    public void loadMore() {
        // The page number is raised before the request, so after page 1 the first call asks for
        // page 2. The category is put into the URL as is, without encoding, and the ad counter is
        // stepped on each call.
        activity.loading = true;
        activity.page++;
        HelloCategoryActivity.incrementAdCounter(activity);
        new CategoryLoadTask(activity, AppConstants.categoryVideosUrl + "cat=" + activity.category + "&page=" + activity.page, activity).execute();
    }

    @Override
    public boolean isLoading() {
        return activity.noMoreData;
    }
}
