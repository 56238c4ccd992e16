package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/** Grid layout manager that never scrolls vertically itself: the grid sits in a scrolling page. */
public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
