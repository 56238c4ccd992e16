/*
 * Runs ViewPager's own touch handling only while a single flag is off, and the flag can be changed
 * at any time.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** ViewPager whose swiping can be turned off (setNoScroll(true)); pages then change by code only. */
public class LazyViewPager extends ViewPager {
    private boolean noScroll;

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With noScroll set, the short-circuit skips the superclass, so the pager never claims a
        // drag from its pages.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also tells the parent that this view did not consume the event, so an
        // outer view can take the drag.
        return !noScroll && super.onTouchEvent(ev);
    }
}
