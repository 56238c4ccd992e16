/*
 * Hosts two tabbed pages, an overview and a data page, in a ViewPager driven by a segment tab bar.
 * onCreate builds both fragments, wraps them in an adapter whose count, items and titles come from
 * fragments and Title, links the tab bar to the pager, and finally opens the page given in the
 * intent's "value" extra, or page 0 if it is absent. A page-change listener keeps the tab
 * selection in step and shows the sold-out link, which opens MyBegRentActivity, only on the second
 * page.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.BegRentDataFragment;
import com.obtatix.zhuangjia.ui.fragment.BegRentOverviewFragment;
import com.obtatix.zhuangjia.ui.tablayout.SegmentTabLayout;
import com.obtatix.zhuangjia.widget.ViewPagerForScrollView;

import java.util.ArrayList;

/**
 * 服务中心
 */
public class BegRentServiceCenterActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.tab_layout)
    SegmentTabLayout tabLayout;
    @Bind(R.id.service_center_viewpager)
    ViewPagerForScrollView vp;

    private FragmentStatePagerAdapter mPagerAdapter;
    /**
     * The order must match fragments, because getPageTitle reads this array by the same position:
     * 0 is the overview and 1 is the data page.
     */
    private String[] Title = new String[]{"总览", "求租数据"};
    private BegRentOverviewFragment overviewFragment;
    private BegRentDataFragment dataFragment;
    private ArrayList<Fragment> fragments;
    @Bind(R.id.sold_out_tv)
    TextView soldOutTv;
    /**
     * Holds the last selected page, written by the page-change listener.
     */
    private int choosePos;
    private boolean isChoose;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_beg_rent_servicecenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The page to open first is read now, but it is applied only at the end, once the adapter
        // and listener are in place.
        int position = getIntent().getIntExtra("value", 0);
        fragments = new ArrayList<>();
        overviewFragment = new BegRentOverviewFragment();
        Bundle overviewArgs = new Bundle();
        overviewArgs.putString("value", "");
        // Each fragment receives an empty value and its own type, 0 here and 1 for the data page.
        overviewArgs.putInt("type", 0);
        overviewFragment.setArguments(overviewArgs);
        fragments.add(overviewFragment);

        dataFragment = new BegRentDataFragment();
        Bundle dataArgs = new Bundle();
        dataArgs.putString("value", "");
        dataArgs.putInt("type", 1);
        dataFragment.setArguments(dataArgs);
        fragments.add(dataFragment);
        soldOutTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BegRentServiceCenterActivity.this, MyBegRentActivity.class);
                startActivity(intent);
            }
        });


        //ViewPager的适配器
        mPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int

            getCount() {
                // Count and items come from the fixed fragments list, which holds exactly two
                // entries.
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

        //给ViewPager设置适配器
        vp.setAdapter(mPagerAdapter);
        //设置ViewPager最大缓存的页面个数
        vp.setOffscreenPageLimit(2);
        // 将TabLayout和ViewPager关联起来
        tabLayout.setViewPager(vp);

        // Keeps the tab bar and the sold-out link in step with page changes made by swiping or by
        // code.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This check skips the update once unbind has cleared the bound views.
                if (tabLayout != null) {
                    choosePos = position;
                    tabLayout.setCurrentTab(choosePos);
                    // The pager is asked to lay itself out again after every switch so that it is
                    // measured for the newly selected page.
                    vp.requestLayout();
                    // The sold-out link belongs to the data page: it is hidden on page 0 and shown
                    // on page 1.
                    if (position == 0) {
                        soldOutTv.setVisibility(View.GONE);
                    } else {
                        soldOutTv.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // This call comes after the listener is added, so starting on page 1 also updates the tab
        // and shows the link.
        vp.setCurrentItem(position);  //默认选中总览页面

    }

    /**
     * The view binder attaches this method to the top_left view.
     */
    @OnClick(R.id.top_left)
    public void onViewClicked() {
        finish();
    }
}
