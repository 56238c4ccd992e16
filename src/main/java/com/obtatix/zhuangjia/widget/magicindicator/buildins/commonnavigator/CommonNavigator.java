/*
 * Builds, in onAttachToMagicIndicator, a row of title views with an overlaid indicator from its
 * adapter, then keeps both in step with the pager. setAdjustMode and setAdapter only store values,
 * which are read at the next build. mTitles holds the titles in page order for the pager calls,
 * and mSelected remembers the selected page across rebuilds and layouts. In adjust mode the row
 * fills this view; otherwise it sits in a HorizontalScrollView with its bar hidden.
 */
package com.obtatix.zhuangjia.widget.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.obtatix.zhuangjia.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.obtatix.zhuangjia.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.obtatix.zhuangjia.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigator of a MagicIndicator: a row of titles from the adapter with the adapter's indicator
 * drawn over them. In adjust mode the titles share the width evenly; otherwise they take their own
 * width and the row scrolls.
 */
public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    /**
     * Title views in page order. Each is also an IPagerTitleView and is cast back in the pager
     * calls.
     */
    private final List<View> mTitles = new ArrayList<>();
    /**
     * Last selected page, reapplied after each rebuild and on every layout.
     */
    private int mSelected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
    }

    /** Builds the titles and indicator; called when the navigator is put into a MagicIndicator. */
    public void onAttachToMagicIndicator() {
        // Starts from scratch each time, so a rebuild never keeps old titles.
        removeAllViews();
        mTitles.clear();
        mTitleContainer = new LinearLayout(getContext());
        // With no adapter there are no titles and no indicator.
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            // Titles must be Views as well as IPagerTitleView, or this cast fails.
            View view = (View) title;
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mTitleContainer.addView(view, lp);
            mTitles.add(view);
        }
        View indicatorView = null;
        if (mAdapter != null) {
            mIndicator = mAdapter.getIndicator(getContext());
            // An indicator that is not a View is still told of scrolling, but nothing is added to
            // the layout for it.
            indicatorView = mIndicator instanceof View ? (View) mIndicator : null;
        }
        FrameLayout row = new FrameLayout(getContext());
        // Titles and indicator share one frame, so the indicator is drawn over the titles at the
        // same size.
        row.addView(mTitleContainer, new LayoutParams(mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));
        if (indicatorView != null) {
            row.addView(indicatorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mAdjustMode) {
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            HorizontalScrollView scroll = new HorizontalScrollView(getContext());
            scroll.setHorizontalScrollBarEnabled(false);
            scroll.addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Gives the new titles the selected state remembered from before.
        onPageSelected(mSelected);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Title positions are known only after layout. The indicator gets them here and is set on
        // the selected page with no offset, on every layout.
        if (mIndicator != null) {
            mIndicator.onTitlesLaidOut(mTitles);
            mIndicator.onPageScrolled(mSelected, 0, 0);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        for (int i = 0; i < mTitles.size(); i++) {
            // Between pages, position and position + 1 share the selection: at position 1 with
            // offset 0.3, title 1 gets 0.7, title 2 gets 0.3 and all others get 0.
            float fraction = i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0;
            ((IPagerTitleView) mTitles.get(i)).onTransition(i, mTitles.size(), fraction);
        }
    }

    public void onPageSelected(int position) {
        mSelected = position;
        for (int i = 0; i < mTitles.size(); i++) {
            IPagerTitleView title = (IPagerTitleView) mTitles.get(i);
            // The selected title gets onSelected, and every other title gets onDeselected.
            if (i == position) {
                title.onSelected(i, mTitles.size());
            } else {
                title.onDeselected(i, mTitles.size());
            }
        }
    }
}
