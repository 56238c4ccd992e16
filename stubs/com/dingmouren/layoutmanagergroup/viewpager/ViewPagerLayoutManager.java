// Stand-in for LayoutManagerGroup (com.dingmouren.layoutmanagergroup): a linear layout manager
// whose list moves one full page at a time (a PagerSnapHelper snaps it), telling its listener
// when the first page is laid out, when a page settles and when one leaves.
package com.dingmouren.layoutmanagergroup.viewpager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The listeners are added when a RecyclerView attaches this manager and removed when it detaches.
 * onInitComplete fires at most once per manager, the first time exactly one child is attached. The
 * sign of the last scroll delta, kept in drift, decides whether a page that leaves counts as
 * moving on (zero or more) or going back.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private int drift;
    private boolean initDone;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    if (listener != null && !initDone && getChildCount() == 1) {
                        initDone = true;
                        listener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    if (listener != null) {
                        listener.onPageRelease(drift >= 0, getPosition(view));
                    }
                }
            };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView rv, int newState) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE || listener == null) {
                return;
            }
            View snapped = snapHelper.findSnapView(ViewPagerLayoutManager.this);
            if (snapped != null) {
                int position = getPosition(snapped);
                listener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
        view.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
        view.removeOnScrollListener(scrollListener);
        snapHelper.attachToRecyclerView(null);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
