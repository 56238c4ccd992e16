/*
 * Shows the adapter's items as pages of a horizontal RecyclerView that a PagerSnapHelper settles
 * on whole pages, with a row of dots over the bottom. mCurrent is the page the dots mark. It is
 * set by the auto-turn runnable, by the scroll listener when a swipe settles, and by setAdapter.
 * The runnable turns one page and posts itself again while an interval is set. A press cancels it,
 * a release posts it again, and detaching from the window cancels it.
 */
package com.obtatix.zhuangjia.widget.horizontalRecycleView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Banner of pictures in a sideways list, a page at a time, with a dot per page. After
 * startAutoScroll it moves to the next page every interval (scrolling for the auto-scroll speed)
 * and from the last back to the first. While the user touches it, auto-scroll waits and the given
 * scrolling or refreshing parent (setView) is switched off.
 */
public class BannerView extends FrameLayout {
    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final LinearLayout mIndicator;
    private View mParentView;
    /**
     * Length of one animated page turn in milliseconds, default 500.
     */
    private int mScrollSpeed = 500;
    /**
     * Delay between turns in milliseconds. It is 0 until startAutoScroll, and the runnable
     * re-posts itself only while it is above 0.
     */
    private int mInterval;
    /**
     * Page the dots mark, and the page the next turn counts from.
     */
    private int mCurrent;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
            // With no adapter or a single item there is nothing to turn to, but the timer still
            // keeps re-posting.
            if (adapter != null && adapter.getItemCount() > 1) {
                // Wraps after the last page: with 3 items and mCurrent 2, next is 3 % 3 = 0.
                int next = (mCurrent + 1) % adapter.getItemCount();
                if (next == 0) {
                    // The way back to the first page is a jump without animation rather than a
                    // scroll back across every page.
                    mRecyclerView.scrollToPosition(0);
                } else {
                    // Both durations are fixed at mScrollSpeed, so a turn takes the same time
                    // however wide a page is.
                    LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
                        @Override
                        protected int calculateTimeForScrolling(int dx) {
                            return mScrollSpeed;
                        }

                        @Override
                        protected int calculateTimeForDeceleration(int dx) {
                            return mScrollSpeed;
                        }
                    };
                    scroller.setTargetPosition(next);
                    mLayoutManager.startSmoothScroll(scroller);
                }
                // The dots move at once, before the scroll ends. The idle listener later sets them
                // from where the list actually stopped.
                showPage(next);
            }
            if (mInterval > 0) {
                postDelayed(this, mInterval);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Makes a swipe settle with one page fully in place.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // After a scroll settles, the first fully visible item is the page shown.
                    // NO_POSITION, when no item is fully visible, leaves the dots as they were.
                    int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        showPage(position);
                    }
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        // Dots stay hidden until setIndicatorVisibility shows them.
        mIndicator.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(mIndicator, lp);
    }

    /** The scrolling or refreshing parent that must keep still while the banner is dragged. */
    public void setView(View parentView) {
        mParentView = parentView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
        mIndicator.removeAllViews();
        // Adds one 6dp dot, with 3dp on each side, per item the adapter has at this call.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            mIndicator.addView(dot, lp);
        }
        // Marks the first page and resets mCurrent to it.
        showPage(0);
    }

    /** How long one page turn takes, in milliseconds. */
    public void setAutoScrollSpeed(int millis) {
        mScrollSpeed = millis;
    }

    public void startAutoScroll(int intervalMillis) {
        mInterval = intervalMillis;
        // Drops a pending turn so repeated calls never run two timers.
        removeCallbacks(mTurn);
        postDelayed(mTurn, mInterval);
    }

    public void setIndicatorVisibility(int visibility) {
        mIndicator.setVisibility(visibility);
    }

    private void showPage(int position) {
        mCurrent = position;
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            // The current dot is white and the rest are white at alpha 0x88.
            d.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            mIndicator.getChildAt(i).setBackground(d);
        }
    }

    /**
     * Watching at dispatch level sees every press and release, even when the RecyclerView handles
     * the gesture itself.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press stops auto-turning and disables the parent so it cannot react to the
                // drag.
                removeCallbacks(mTurn);
                if (mParentView != null) {
                    mParentView.setEnabled(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mParentView != null) {
                    mParentView.setEnabled(true);
                }
                // After a release, the next turn comes a full interval later.
                if (mInterval > 0) {
                    postDelayed(mTurn, mInterval);
                }
                break;
        }
        // The event still goes on to the list as usual.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending turn is dropped so none runs after the view leaves the window.
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    private int dp(int dp) {
        // Truncates: at density 2.75, 6dp is 16.5 and becomes 16 px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
