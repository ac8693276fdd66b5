/*
 * Paging listener for the search results list. It reaches the search activity through its owner
 * and keeps that activity's loading flag and page number. Each request goes to the search URL,
 * with the activity both as context and as receiver of the result.
 */
package com.tellera.helloshortvideostatusindian.helloscrs;

import android.net.Uri;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellera.helloshortvideostatusindian.e.AppConstants;
import com.tellera.helloshortvideostatusindian.e.CategoryLoadTask;
import com.tellera.helloshortvideostatusindian.e.EndlessScrollListener;

class SearchScrollListener extends EndlessScrollListener {
    final SearchActionListener owner;

    SearchScrollListener(SearchActionListener owner, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public boolean isLastPage() {
        return owner.activity.loading;
    }

    @Override
    public void loadMore() {
        // The page is raised before the request. The keyword is encoded with Uri.encode, so "hello
        // world" becomes "hello%20world" and a request for page 2 ends "cat=hello%20world&page=2".
        owner.activity.loading = true;
        owner.activity.page++;
        HelloSearchActivity.incrementAdCounter(owner.activity);
        new CategoryLoadTask(owner.activity, AppConstants.searchBaseUrl + "cat=" + Uri.encode(owner.activity.keyword) + "&page=" + owner.activity.page, owner.activity).execute();

    }

    @Override
    public boolean isLoading() {
        return owner.activity.noMoreData;
    }
}
