package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** Vertical list layout manager whose scrolling can be switched off and on. */
public class CustomGridLayoutManager extends LinearLayoutManager {
    private boolean isScrollEnabled = true;

    public CustomGridLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
