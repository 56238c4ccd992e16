/*
 * Shows a three-tab collection screen: a pager holds three child fragments, and three header rows,
 * each with a title and an indicator image, act as the tabs. createView builds the page list,
 * hands it to the inner FragmentVPAdapter and wires two paths that keep the headers and the pager
 * in step. A page-change listener restyles the headers whenever the page changes, whether by swipe
 * or by code. Each header click restyles the headers and moves the pager. The bound fields must
 * already be set when createView runs, because it uses them straight away.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.widget.ViewPagerForScrollView;

import java.util.ArrayList;

public class HJZMycollectFragmenyt extends SwipeRefreshBaseFragment {

    /**
     * Header rows 1 to 3 pair with pager pages 0 to 2, and each row's indicator image is visible
     * only while its tab is selected.
     */
    @Bind(R.id.rl_1)
    RelativeLayout rl_1;
    @Bind(R.id.tv_1)
    TextView tv_1;
    @Bind(R.id.img_1)
    ImageView img_1;
    @Bind(R.id.rl_2)
    RelativeLayout rl_2;
    @Bind(R.id.tv_2)
    TextView tv_2;
    @Bind(R.id.img_2)
    ImageView img_2;
    @Bind(R.id.rl_3)
    RelativeLayout rl_3;
    @Bind(R.id.tv_3)
    TextView tv_3;
    @Bind(R.id.img_3)
    ImageView img_3;
    @Bind(R.id.my_collect_viewpager)
    ViewPagerForScrollView myCollectviewpager;

    /**
     * Holds the pages in pager order; its index is the position that the listener and the click
     * handlers use.
     */
    private ArrayList<Fragment> fragments;
    HjzHouseCollectFragment oneFragment;
    HjzLandlordCollectFragmnet twoFragment;
    HjzClassicsFragment threeFragment;

    @Override
    public int getLayoutId() {
        return R.layout.hjz_fragmenyt_my_collect;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {

        fragments = new ArrayList<>();
        // Page order comes from the add calls below, not from the field names. Index 0 is
        // HjzHouseCollectFragment, 1 is HjzClassicsFragment (threeFragment) and 2 is
        // HjzLandlordCollectFragmnet (twoFragment), so header row 2 opens the classics page and
        // row 3 the landlord page.
        oneFragment = new HjzHouseCollectFragment();
        threeFragment = new HjzClassicsFragment();
        twoFragment = new HjzLandlordCollectFragmnet();
        fragments.add(oneFragment);
        fragments.add(threeFragment);
        fragments.add(twoFragment);
        // Pages are nested inside this fragment, so they go through the child fragment manager and
        // their lifecycle follows this fragment's.
        FragmentVPAdapter buttonadapter = new FragmentVPAdapter(getChildFragmentManager(), fragments);
        myCollectviewpager.setAdapter(buttonadapter);


        myCollectviewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab gets color_191636, bold type and a visible indicator; the other
                // two get color_999aa8, normal weight and a gone indicator. Any position other
                // than 0 or 1 falls to the third tab, and with three pages that can only be 2.
                if (position == 0) {
                    tv_1.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                    tv_1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    img_1.setVisibility(View.VISIBLE);
                    tv_2.setTextColor(getContext().getResources().getColor(R.color.color_999aa8));
                    tv_2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    img_2.setVisibility(View.GONE);
                    tv_3.setTextColor(getContext().getResources().getColor(R.color.color_999aa8));
                    tv_3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    img_3.setVisibility(View.GONE);
                } else if (position == 1) {
                    tv_1.setTextColor(getContext().getResources().getColor(R.color.color_999aa8));
                    img_1.setVisibility(View.GONE);
                    tv_1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                    tv_2.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                    tv_2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    img_2.setVisibility(View.VISIBLE);

                    tv_3.setTextColor(getContext().getResources().getColor(R.color.color_999aa8));
                    tv_3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    img_3.setVisibility(View.GONE);
                } else {
                    tv_1.setTextColor(getContext().getResources().getColor(R.color.color_999aa8));
                    img_1.setVisibility(View.GONE);
                    tv_1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                    tv_2.setTextColor(getContext().getResources().getColor(R.color.color_999aa8));
                    tv_2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    img_2.setVisibility(View.GONE);

                    tv_3.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                    tv_3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    img_3.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        rl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click handlers set only the color and the indicator. The bold typeface comes
                // from onPageSelected, which the pager calls when setCurrentItem moves to a
                // different page.
                tv_1.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                img_1.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getContext().getResources().getColor(R.color.color_999aa8));
                img_2.setVisibility(View.GONE);
                tv_3.setTextColor(getContext().getResources().getColor(R.color.color_999aa8));
                img_3.setVisibility(View.GONE);
                // The true argument animates the move; the listener then restyles all three
                // headers again for the new position.
                myCollectviewpager.setCurrentItem(0, true);
            }
        });


        rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setTextColor(getContext().getResources().getColor(R.color.color_999aa8));
                img_1.setVisibility(View.GONE);
                tv_2.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                img_2.setVisibility(View.VISIBLE);
                tv_3.setTextColor(getContext().getResources().getColor(R.color.color_999aa8));
                img_3.setVisibility(View.GONE);
                // Row 2 selects position 1, which holds HjzClassicsFragment because of the order
                // of the add calls.
                myCollectviewpager.setCurrentItem(1, true);
            }
        });


        rl_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setTextColor(getContext().getResources().getColor(R.color.color_999aa8));
                img_1.setVisibility(View.GONE);
                tv_3.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                img_3.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getContext().getResources().getColor(R.color.color_999aa8));
                img_2.setVisibility(View.GONE);

                // Row 3 selects position 2, the last page in the list.
                myCollectviewpager.setCurrentItem(2, true);
            }
        });
    }


    /**
     * Serves pages straight from the list the outer fragment built; the list is held by reference,
     * so the page count follows its size.
     */
    class FragmentVPAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public FragmentVPAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Valid positions run from 0 to getCount() - 1, which is 0 to 2 for the three pages
            // added in createView.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
