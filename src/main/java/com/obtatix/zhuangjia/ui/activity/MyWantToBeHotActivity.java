/*
 * Shows two fragment pages, a TopspeedFragment and an OrienteeringFragment, in a swipeable pager
 * linked to a segmented tab strip. onCreate reads the caller's intent extras, builds both
 * fragments with "type" arguments 0 and 1, wraps them in an adapter and opens the page named by
 * the "value" extra. A page listener keeps choosePos and the highlighted tab in step with swipes,
 * and the top-left view closes the screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.OrienteeringFragment;
import com.obtatix.zhuangjia.ui.fragment.TopspeedFragment;
import com.obtatix.zhuangjia.ui.tablayout.SegmentTabLayout;
import com.obtatix.zhuangjia.widget.ViewPagerForScrollView;

import java.util.ArrayList;

public class MyWantToBeHotActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.tab_layout)
    SegmentTabLayout tabLayout;
    @Bind(R.id.service_center_viewpager)
    ViewPagerForScrollView vp;
    /**
     * Tab titles indexed by page position; their order must match the order in which onCreate adds
     * the fragments, because getPageTitle reads Title[position].
     */
    private String[] Title = {"速推版", "定向版"};
    private ArrayList<Fragment> fragments;
    private int choosePos;
    private TopspeedFragment topspeedFragment;
    private OrienteeringFragment orienteeringFragment;
    /**
     * Static, so other classes can read the value from the most recently created instance without
     * holding a reference to it.
     */
    public static String sourceCode;
    private FragmentStatePagerAdapter mPagerAdapter;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_hot;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceCode = getIntent().getStringExtra("sourceCode");//判断是从哪个页面过来的
        // Defaults to 0, the Topspeed page, when the extra is absent; 1 selects the Orienteering
        // page.
        int position = getIntent().getIntExtra("value", 0);
        fragments = new ArrayList<>();
        topspeedFragment = new TopspeedFragment();
        Bundle b = new Bundle();
        b.putString("value", "");
        b.putInt("type", 0);
        topspeedFragment.setArguments(b);
        fragments.add(topspeedFragment);

        orienteeringFragment = new OrienteeringFragment();
        Bundle b2 = new Bundle();
        b2.putString("value", "");
        b2.putInt("type", 1);
        orienteeringFragment.setArguments(b2);
        fragments.add(orienteeringFragment);
        // getItem returns the instances already built and stored in the list instead of creating
        // new fragments.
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
        // With a limit of 2 and only two pages, both fragments stay alive while off screen, so
        // switching tabs does not recreate them.
        vp.setOffscreenPageLimit(2);


        //这一步是将标签栏与滑动栏粘连起来
        tabLayout.setViewPager(vp);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The tab strip is checked because unbind sets the bound fields to null, and this
                // listener can still be called afterwards.
                if (tabLayout != null) {
                    choosePos = position;
                    tabLayout.setCurrentTab(choosePos);
                    // Asks for a new layout pass after each page change, so the pager is measured
                    // again for the page now shown.
                    vp.requestLayout();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is already attached, so a non-zero starting position also goes through
        // onPageSelected and highlights the matching tab.
        vp.setCurrentItem(position);//跳转到Fragment
    }

    @OnClick(R.id.top_left)
    public void onViewClicked() {
        finish();
    }
}
