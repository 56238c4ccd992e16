/*
 * Auto-advance runs on one Runnable posted to the view's own queue, and each run turns the page
 * and posts itself again. Every other post is preceded by removeCallbacks, so at most one turn is
 * pending. A touch down cancels that turn. A lift or cancel posts it again only while isAutoScroll
 * is set.
 */
package com.obtatix.zhuangjia.widget.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that, after startAutoScroll, turns to the next page every few seconds, back to the
 * first after the last. A touch holds it until the finger lifts; stopAutoScroll ends it.
 */
public class AutoLoopViewPager extends ViewPager {
    private static final int INTERVAL = 4000;
    private boolean isAutoScroll;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            // With 0 or 1 pages nothing moves, yet the timer keeps going. Example: with 3 pages at
            // index 2, the next index wraps to (2 + 1) % 3 = 0.
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), true);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public AutoLoopViewPager(Context context) {
        super(context);
    }

    public AutoLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        isAutoScroll = true;
        removeCallbacks(mTurn);
        postDelayed(mTurn, INTERVAL);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        removeCallbacks(mTurn);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mTurn);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && isAutoScroll) {
            removeCallbacks(mTurn);
            postDelayed(mTurn, INTERVAL);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // isAutoScroll stays set, so a touch release after reattaching restarts the loop.
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}
