package com.obtatix.zhuangjia.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The pages of a view pager switched by buttons (my collections: houses, landlords), in list order.
 */
public class VPandButtonadapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;

    public VPandButtonadapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
