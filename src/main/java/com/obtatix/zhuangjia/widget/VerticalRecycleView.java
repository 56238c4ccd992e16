/*
 * Keeps running totals of the scroll deltas RecyclerView reports, and passes the new and previous
 * totals to an optional listener.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** RecyclerView that reports its scroll offsets, as a ScrollView would, to a ScrollViewListener. */
public class VerticalRecycleView extends RecyclerView {
    private ScrollViewListener scrollViewListener;
    private int mScrollX, mScrollY;

    public VerticalRecycleView(Context context) {
        super(context);
    }

    public VerticalRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // The old totals are taken before the deltas are added: at y 200, a dy of 30 reports y 230
        // and oldy 200.
        int oldX = mScrollX, oldY = mScrollY;
        mScrollX += dx;
        mScrollY += dy;
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, mScrollX, mScrollY, oldX, oldY);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(VerticalRecycleView scrollView, int x, int y, int oldx, int oldy);
    }
}
