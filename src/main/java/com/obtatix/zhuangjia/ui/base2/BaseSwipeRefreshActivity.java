package com.obtatix.zhuangjia.ui.base2;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.obtatix.zhuangjia.R;

/**
 * A BaseActivity with a paged list (recycler_view): scrolling to its end calls
 * requestDataLoadMore while loading more is enabled.
 */
public abstract class BaseSwipeRefreshActivity extends BaseActivity {

    public RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        if (mRecyclerView != null) {
            mRecyclerView.addOnScrollListener(onRcvScrollListener);
        }
    }

    @Override
    public void loadMore() {
        requestDataLoadMore();
    }

    /** Loads the next page; subclasses override it. */
    public void requestDataLoadMore() {
    }
}
