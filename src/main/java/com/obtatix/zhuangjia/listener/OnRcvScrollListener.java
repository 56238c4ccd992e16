/*
 * Turns reaching the list's end while scrolling down into a single load request, gated by two
 * flags that the caller sets.
 */
package com.obtatix.zhuangjia.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore once when a list scrolled downwards shows its last item, while loading is
 * enabled and no load is running; the caller ends a load with setLoadingMore(false).
 */
public class OnRcvScrollListener extends RecyclerView.OnScrollListener {

    private boolean loadEnable = true;
    private boolean loadingMore = false;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Upward scrolls and sideways-only scrolls (dy of 0) never load, and a missing layout
        // manager has no positions to read.
        if (dy <= 0 || !loadEnable || loadingMore || manager == null) {
            return;
        }
        int last = -1;
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            // Each span reports its own last visible item, and the largest wins: spans showing 18
            // and 19 give 19.
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        }
        // last stays -1 for other managers or when nothing is visible; with 20 items, the load
        // fires once position 19 shows.
        if (last >= 0 && last >= manager.getItemCount() - 1) {
            loadingMore = true;
            onLoadMore();
        }
    }

    public void onLoadMore() {
    }

    public void setLoadEnable(boolean loadEnable) {
        this.loadEnable = loadEnable;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }
}
