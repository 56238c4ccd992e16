package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.util.AttributeSet;

/** ViewPager inside a scrolling page that takes the height of its shown page; see resetHeight. */
public class ViewPagerScrollView extends ViewPagerForScrollView {

    public ViewPagerScrollView(Context context) {
        super(context);
    }

    public ViewPagerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fits the pager's height again once page position is the one shown. */
    public void resetHeight(int position) {
        if (position == getCurrentItem()) {
            requestLayout();
        }
    }
}
