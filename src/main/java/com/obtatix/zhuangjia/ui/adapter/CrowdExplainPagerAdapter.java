/*
 * Pages a fixed list of prebuilt views in a ViewPager: each page's key object is the view itself,
 * added to the container when the pager asks for it and removed when the page is destroyed.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The pages of the crowdfunding explanation dialog, one given view each.
 */
public class CrowdExplainPagerAdapter extends PagerAdapter {

    private List<View> mViews;

    public CrowdExplainPagerAdapter(List<View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the view itself as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view can have only one parent, so destroyItem must remove it before it can be added
        // again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
