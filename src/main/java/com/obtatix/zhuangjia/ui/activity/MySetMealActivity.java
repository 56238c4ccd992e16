/*
 * Hosts three package pages, ReleaseFragment, ShareFragment and DirectConnectionFragment, in a
 * pager linked to a segment tab bar. The page to open comes from the "value" intent extra and
 * defaults to 0. All fragments are built once in onCreate, and each gets an argument bundle with
 * an empty "value" and a "type" equal to its index: 0, 1 or 2. The adapter serves fragments from
 * the fragments list and titles from Title by the same index. A page-change listener keeps the tab
 * bar on the selected page.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.DirectConnectionFragment;
import com.obtatix.zhuangjia.ui.fragment.ReleaseFragment;
import com.obtatix.zhuangjia.ui.fragment.ShareFragment;
import com.obtatix.zhuangjia.ui.tablayout.SegmentTabLayout;
import com.obtatix.zhuangjia.widget.ViewPagerForScrollView;

import java.util.ArrayList;

public class MySetMealActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.top_left)
    RelativeLayout top_left;
    @Bind(R.id.tab_layout)
    SegmentTabLayout tabLayout;
    @Bind(R.id.service_center_viewpager)
    ViewPagerForScrollView vp;

    private FragmentStatePagerAdapter mPagerAdapter;
    private String[] Title = {"发布包","推送包","直连包"};
    private ArrayList<Fragment> fragments;
    private ReleaseFragment releaseFragment;
    private ShareFragment shareFragment;
    private DirectConnectionFragment directConnectionFragment;
    /**
     * Index of the last selected page, written only by the page-change listener.
     */
    private int choosePos;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_set_meal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        top_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Page index to open first; it is applied at the end, once the adapter, tab bar and
        // listener are attached.
        int position=getIntent().getIntExtra("value",0);

        fragments = new ArrayList<>();
        releaseFragment=new ReleaseFragment();
        Bundle b1 = new Bundle();
        b1.putString("value", "");
        b1.putInt("type",0);
        releaseFragment.setArguments(b1);
        fragments.add(releaseFragment);
        shareFragment=new ShareFragment();
        Bundle b2 = new Bundle();
        b2.putString("value", "");
        b2.putInt("type",1);
        shareFragment.setArguments(b2);
        fragments.add(shareFragment);
        directConnectionFragment=new DirectConnectionFragment();
        Bundle b3 = new Bundle();
        b3.putString("value", "");
        b3.putInt("type",2);
        directConnectionFragment.setArguments(b3);
        fragments.add(directConnectionFragment);
        // getItem returns the prebuilt instances, and getPageTitle indexes Title by the same
        // position, so Title and fragments must keep the same length and order.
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
        // A limit of 3 covers the two pages beside any selected one, so all three fragments stay
        // alive while the user switches pages.
        vp.setOffscreenPageLimit(3);
        tabLayout.setViewPager(vp);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Guards against page callbacks that arrive after the binder has cleared the tab
                // bar field.
                if (tabLayout == null) return;

                choosePos = position;
                tabLayout.setCurrentTab(choosePos);
                vp.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vp.setCurrentItem(position);
    }

}
