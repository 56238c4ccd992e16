/*
 * Shows two child fragments in a swipeable pager with a two-tab header above it. Header and pager
 * stay in step in both directions: tapping a tab moves the pager, and the pager's page-selected
 * callback restyles both tabs and resets the pager height. createView uses the bound header views
 * and pager directly, so binding from the layout must already have happened when it runs.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.adapter.VPandButtonadapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.widget.ViewPagerScrollView;

import java.util.ArrayList;

public class MycollectFragmenyt extends SwipeRefreshBaseFragment {

    HouseCollectFragment oneFragment;
    LandlordCollectFragmnet twoFragment;
    @Bind(R.id.rl_1)
    LinearLayout rl_1;
    @Bind(R.id.tv_1)
    TextView tv_1;
    @Bind(R.id.img_1)
    ImageView img_1;
    @Bind(R.id.rl_2)
    LinearLayout rl_2;
    @Bind(R.id.tv_2)
    TextView tv_2;
    @Bind(R.id.img_2)
    ImageView img_2;
    @Bind(R.id.my_collect_viewpager)
    ViewPagerScrollView myCollectviewpager;
    /**
     * Pages in pager order: index 0 is oneFragment and index 1 is twoFragment. The adapter takes
     * its pages from this list.
     */
    private ArrayList<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.fragmenyt_my_collect;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        oneFragment = new HouseCollectFragment();
        twoFragment = new LandlordCollectFragmnet();
        fragments.add(oneFragment);
        fragments.add(twoFragment);
        // The child fragment manager is used because the pages are nested inside this fragment
        // rather than placed directly in the activity.
        VPandButtonadapter buttonadapter = new VPandButtonadapter(getChildFragmentManager(), fragments);
        myCollectviewpager.setAdapter(buttonadapter);
        // setOnPageChangeListener replaces any listener set earlier instead of adding a second
        // one.
        myCollectviewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 is handled as the second page, which with two pages
                // means 1. The selected tab gets bold text, the first color resource and a visible
                // indicator. The other tab gets normal text, the second color and its indicator
                // gone. resetHeight receives the new page index.
                if (position == 0) {
                    tv_1.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                    tv_1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    img_1.setVisibility(View.VISIBLE);
                    tv_2.setTextColor(getContext().getResources().getColor(R.color.color_999aa8));
                    tv_2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    img_2.setVisibility(View.GONE);
                    myCollectviewpager.resetHeight(0);
                } else {
                    tv_1.setTextColor(getContext().getResources().getColor(R.color.color_999aa8));
                    img_1.setVisibility(View.GONE);
                    tv_1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_2.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                    tv_2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    img_2.setVisibility(View.VISIBLE);
                    myCollectviewpager.resetHeight(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Recolors the header at once, then animates to page 0. When the page actually changes,
        // onPageSelected also runs and sets typefaces and height; if page 0 is already showing,
        // that callback does not fire.
        rl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                img_1.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getContext().getResources().getColor(R.color.color_999aa8));
                img_2.setVisibility(View.GONE);
                myCollectviewpager.setCurrentItem(0, true);
            }
        });
        // Mirror of the first tab's handler, for page 1.
        rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setTextColor(getContext().getResources().getColor(R.color.color_999aa8));
                img_1.setVisibility(View.GONE);
                tv_2.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                img_2.setVisibility(View.VISIBLE);
                myCollectviewpager.setCurrentItem(1, true);
            }
        });
    }
}
