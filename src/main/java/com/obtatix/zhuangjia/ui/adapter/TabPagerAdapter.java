/*
 * Keeps two parallel lists, titles and fragments, which stay the same length because add is the
 * only writer and appends to both. Position n therefore gives the nth title and the nth fragment.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Titled fragment pages, added in page order; the tab layouts read the titles through
 * getPageTitle.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final List<String> mTitles = new ArrayList<>();
    private final List<Fragment> mFragments = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void add(String title, Fragment fragment) {
        mTitles.add(title);
        mFragments.add(fragment);
        // Without this the pager would keep reporting the old page count and would not show the
        // new page.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
