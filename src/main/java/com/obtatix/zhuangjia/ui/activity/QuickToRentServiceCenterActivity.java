/*
 * Shows a two-page swipeable screen, an overview page and a courtyard-data page, under a segmented
 * tab strip, and opens on the page index passed in the launching intent. onCreate builds both
 * fragments with argument bundles and wraps the list in a state pager adapter whose titles come
 * from Title. It then links the tab strip to the pager. A page-change listener keeps the selected
 * tab in step with swipes and asks the pager to measure again. The back arrow just finishes the
 * activity.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.CourtyardDataFragment;
import com.obtatix.zhuangjia.ui.fragment.OverviewFragment;
import com.obtatix.zhuangjia.ui.tablayout.SegmentTabLayout;
import com.obtatix.zhuangjia.widget.ViewPagerForScrollView;

import java.util.ArrayList;

public class QuickToRentServiceCenterActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.tab_layout)
    SegmentTabLayout tabLayout;
    @Bind(R.id.service_center_viewpager)
    ViewPagerForScrollView vp;
    /**
     * Titles are read by the same position as fragments, so this array and the fragment list must
     * keep the same length and order.
     */
    private String[] Title = {"总览", "院子数据"};
    private OverviewFragment overviewFragment;
    private CourtyardDataFragment dataFragment;
    private int choosePos;
    private ArrayList<Fragment> fragments;
    private FragmentStatePagerAdapter mPagerAdapter;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_service_center;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent=getIntent();
        // The "value" extra picks the starting page. When it is missing, the default of 0 opens
        // the overview page.
        int position=intent.getIntExtra("value",0);
        fragments = new ArrayList<Fragment>();
        overviewFragment = new OverviewFragment();
        Bundle args1 = new Bundle();
        // Both pages get an empty "value" and a type flag: 0 here, and 1 for the data page below.
        args1.putString("value","");
        args1.putInt("type",0);
        overviewFragment.setArguments(args1);
        fragments.add(overviewFragment);
        dataFragment = new CourtyardDataFragment();
        Bundle args2 = new Bundle();
        args2.putString("value","");
        args2.putInt("type", 1);
        dataFragment.setArguments(args2);
        fragments.add(dataFragment);
        // getItem returns the instances built above instead of creating new ones. getCount and
        // getPageTitle both follow that same two-entry list.
        mPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public android.support.v4.app.Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return Title[position];
            }
        };
        vp.setAdapter(mPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // tear down the other page.
        vp.setOffscreenPageLimit(2);
        tabLayout.setViewPager(vp);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The check covers the case where unbind has already nulled tabLayout while the
                // pager can still report a selection.
                if (tabLayout != null) {
                    choosePos = position;
                    tabLayout.setCurrentTab(choosePos);
                    // This makes the pager measure again after the switch, so the new page's
                    // content is laid out.
                    vp.requestLayout();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This runs after the listener is registered. A non-zero start position therefore goes
        // through onPageSelected and moves the tab strip too. Position 0 is already current and
        // triggers no callback.
        vp.setCurrentItem(position);
    }
    @OnClick(R.id.top_left)
    public void onViewClicked() {
        finish();
    }
}
