/*
 * Fragment with two child pages, an overview and courtyard data, shown in a view pager that a
 * segmented tab strip switches between. createView builds the page list, wraps it in a pager
 * adapter and links tabs and pager both ways: the tab strip gets the pager, and a page listener
 * moves the selected tab back. The bound views vp, tabLayout and topLeft are used directly in
 * createView, so they must be bound before it runs. Clicking the top-left view finishes the host
 * activity.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.ui.tablayout.SegmentTabLayout;
import com.obtatix.zhuangjia.widget.ViewPagerForScrollView;

import java.util.ArrayList;

public class QuickToRentServiceCenterfragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.tab_layout)
    SegmentTabLayout tabLayout;
    @Bind(R.id.service_center_viewpager)
    ViewPagerForScrollView vp;
    @Bind(R.id.top_left)
    RelativeLayout topLeft;
    private ArrayList<Fragment> fragments;
    private OverviewFragment knowledgeFragment1;
    private CourtyardDataFragment knowledgeFragment2;
    /**
     * Index of the last page selected by swipe, written only in onPageSelected.
     */
    private int choosePos;
    /**
     * Page titles by pager position; getPageTitle indexes this array directly, so it needs at
     * least as many entries as fragments.
     */
    private String[] Title = new String[]{
            "总览", "院子数据"
    };
    private FragmentStatePagerAdapter mPagerAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_service_center;
    }
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        // Clearing the list leaves the page list holding only the two pages added below.
        fragments.clear();
        knowledgeFragment1 = new OverviewFragment();
        Bundle knowledgeBundle1 = new Bundle();
        knowledgeBundle1.putString("value", "");
        // Each page receives an empty "value" and a "type" equal to its pager position, 0 here and
        // 1 for the second page.
        knowledgeBundle1.putInt("type", 0);
        knowledgeFragment1.setArguments(knowledgeBundle1);
        fragments.add(knowledgeFragment1);

        knowledgeFragment2 = new CourtyardDataFragment();
        Bundle knowledgeBundle2 = new Bundle();
        knowledgeBundle2.putString("value", "");
        knowledgeBundle2.putInt("type", 1);
        knowledgeFragment2.setArguments(knowledgeBundle2);
        fragments.add(knowledgeFragment2);

        // Using the child fragment manager nests the pages inside this fragment. getItem returns
        // the prebuilt instances from the list rather than new ones.
        mPagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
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
        // A limit of 2 covers both neighbours, so with two pages neither is destroyed when the
        // user switches between them.
        vp.setOffscreenPageLimit(2);
        tabLayout.setViewPager(vp);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The tab strip is null once unbind has run, so the callback does nothing after
                // the views are released.
                if (tabLayout != null) {
                    choosePos = position;
                    tabLayout.setCurrentTab(choosePos);
                    // Requests a new layout pass on the pager after the page change.
                    vp.requestLayout();

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Starts on the first page, the overview.
        vp.setCurrentItem(0);
        topLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

}
