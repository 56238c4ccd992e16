/*
 * Activity that hosts two pages in a ViewPagerForScrollView: MyCourtyardfrgmmet and
 * QuickToRentServiceCenterfragment, titled by the Title entry at the same index. A RadioGroup
 * drives the pager: checking rbt_one or rbt_two moves to page 0 or 1 and requests a new layout.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.widget.RadioGroup;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.widget.ViewPagerForScrollView;

import java.util.ArrayList;

public class MyCourtyardFragment extends FragmentActivity {
    /**
     * Page titles, indexed in the same order as the fragments list.
     */
    private String[] Title = {"我的院子", "快租中心"};
    /**
     * 屏幕
     */
    ViewPagerForScrollView vp;
    /**
     * 分类
     */
    RadioGroup radioGroup;
    /**
     * fragment集合
     */
    private ArrayList<SwipeRefreshBaseFragment> fragments;

    /**
     * 我的院子
     */
    private MyCourtyardfrgmmet seeHouseOrderFragment;
    /**
     * 快租中心
     */
    private QuickToRentServiceCenterfragment commissionOrderFragment;
    /**
     * adapter
     */
    private FragmentStatePagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_mycourty);
        vp = (ViewPagerForScrollView) findViewById(R.id.viewpager);
        radioGroup = (RadioGroup) findViewById(R.id.radiogroup);

        fragments = new ArrayList<>();
        seeHouseOrderFragment = new MyCourtyardfrgmmet();
        commissionOrderFragment = new QuickToRentServiceCenterfragment();
        fragments.add(seeHouseOrderFragment);
        fragments.add(commissionOrderFragment);
        // The adapter returns the instances held in fragments instead of creating new ones, so
        // getCount and getItem follow that list's size and order.
        mPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return Title[position];
            }
        };
        vp.setAdapter(mPagerAdapter);
        // A limit of 2 keeps both pages alive whichever one is showing.
        vp.setOffscreenPageLimit(2);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only the radio group moves the pager. No page-change listener is set, so swiping
                // does not change which button is checked.
                switch (i) {
                    case R.id.rbt_one:

                        vp.setCurrentItem(0);
                        vp.requestLayout();
                        break;
                    case R.id.rbt_two:
                        vp.setCurrentItem(1);
                        vp.requestLayout();
                        break;
                }

            }
        });

    }
}
