/*
 * Segmented tab control kept in step with a ViewPager. setViewPager rebuilds one equal-width
 * TextView per adapter page and registers a page listener. A tab click goes through setCurrentTab,
 * which repaints the tabs and turns the pager; a pager turn repaints through onPageSelected.
 * mCurrentTab holds the index painted last.
 */
package com.obtatix.zhuangjia.ui.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Segmented control: a framed row of tabs, the selected one filled. setViewPager takes the tab
 * titles from the pager adapter's page titles; tapping a tab turns the pager to it and turning the
 * pager selects its tab.
 */
public class SegmentTabLayout extends LinearLayout {
    private static final int COLOR = Color.parseColor("#4CC32C");
    private ViewPager mViewPager;
    private int mCurrentTab;
    /**
     * Pixels per dp, read once in the constructor; it sizes the frame stroke, the corner radius
     * and the tab padding.
     */
    private final float mDensity;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mDensity = getResources().getDisplayMetrics().density;
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.WHITE);
        // The 1dp stroke is truncated to whole pixels, so a density of 1.5 gives a 1px frame.
        frame.setStroke((int) mDensity, COLOR);
        frame.setCornerRadius(4 * mDensity);
        setBackground(frame);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Clearing the old tabs first keeps a repeated call from stacking a second row of tabs.
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // Without an adapter there are zero tabs, so getPageTitle is never reached on null.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, (int) (6 * mDensity), 0, (int) (6 * mDensity));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(position);
                }
            });
            // Width 0 with weight 1 splits the row evenly: three tabs take a third each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelected(position);
            }
        });
        showSelected(viewPager.getCurrentItem());
    }

    /** Selects a tab and turns the pager, if any, to it. */
    public void setCurrentTab(int currentTab) {
        showSelected(currentTab);
        // Skips setCurrentItem when the pager already shows that page.
        if (mViewPager != null && mViewPager.getCurrentItem() != currentTab) {
            mViewPager.setCurrentItem(currentTab);
        }
    }

    private void showSelected(int position) {
        mCurrentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            // An index outside 0 to count-1 leaves every tab unselected.
            boolean selected = i == mCurrentTab;
            tab.setTextColor(selected ? Color.WHITE : COLOR);
            tab.setBackgroundColor(selected ? COLOR : Color.TRANSPARENT);
        }
    }
}
