/*
 * Shows three fragment pages in a swipeable pager under a row of three tab headers, each made of a
 * layout, a label and an indicator image. onCreate builds the fragments into a list that a state
 * pager adapter serves by index. It then links the two directions: a page change restyles the
 * headers, and a header click restyles them and moves the pager to its page. The bound views are
 * used right after super.onCreate, so they must be bound by the time it returns.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.widget.ViewPagerForScrollView;

import java.util.ArrayList;

public class HjzCustomizeListActivity extends SwipeRefreshBaseActivity {

    /**
     * Tab n is rl_n holding tv_n and img_n. The selected tab has a dark label and a visible img_n,
     * while the others have grey labels and hidden images.
     */
    @Bind( R.id.finish_back_img )
    ImageView backImg;
    @Bind( R.id.rl_1 )
    RelativeLayout rl_1;
    @Bind( R.id.tv_1 )
    TextView tv_1;
    @Bind( R.id.img_1 )
    ImageView img_1;
    @Bind( R.id.rl_2 )
    RelativeLayout rl_2;
    @Bind( R.id.tv_2 )
    TextView tv_2;
    @Bind( R.id.img_2 )
    ImageView img_2;
    @Bind( R.id.rl_3 )
    RelativeLayout rl_3;
    @Bind( R.id.tv_3 )
    TextView tv_3;
    @Bind( R.id.img_3 )
    ImageView img_3;
    @Bind(R.id.customize_viewpager)
    ViewPagerForScrollView viewpager;

    /**
     * The adapter reads from fragments, so the list order fixes which page each index shows.
     */
    private FragmentStatePagerAdapter mPagerAdapter;
    private ArrayList<Fragment> fragments;
    HjzCustomizeListFragment1 customizeListFragment1;
    HjzCustomizeListFragment2 customizeListFragment2;
    HjzCustomizeListFragment3 customizeListFragment3;

    /**
     * Supplies this screen's layout to the base activity.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_customize_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The back image closes the activity.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Adding in this order makes pages 0, 1 and 2 match tabs 1, 2 and 3, which are the indices
        // the listeners below rely on.
        fragments = new ArrayList<>();
        customizeListFragment1  = new HjzCustomizeListFragment1();
        customizeListFragment2  = new HjzCustomizeListFragment2();
        customizeListFragment3  = new HjzCustomizeListFragment3();
        fragments.add(customizeListFragment1);
        fragments.add(customizeListFragment2);
        fragments.add(customizeListFragment3);

        // getCount is the list size, here 3. getItem returns the stored instance rather than a new
        // one, so each page maps to the same fragment object.
        mPagerAdapter = new FragmentStatePagerAdapter( getSupportFragmentManager() ) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem( int position ) {

                return fragments.get(position);
            }
        };

        viewpager.setAdapter(mPagerAdapter);
        // Runs when the pager settles on a new page, from a swipe or from setCurrentItem in the
        // header clicks. It is the only place the label typeface changes.
        viewpager.setOnPageChangeListener( new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected( int position ) {
                // Position 0 makes tab 1 dark, bold and marked, and resets tabs 2 and 3 to grey,
                // normal and unmarked.
                if (position == 0) {
                    tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                    tv_1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    img_1.setVisibility(View.VISIBLE);
                    tv_2.setTextColor(getResources().getColor(R.color.color_999aa8));
                    tv_2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    img_2.setVisibility(View.GONE);
                    tv_3.setTextColor(getResources().getColor(R.color.color_999aa8));
                    tv_3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    img_3.setVisibility(View.GONE);
                } else if (position == 1) {
                    tv_1.setTextColor(getResources().getColor(R.color.color_999aa8));
                    img_1.setVisibility(View.GONE);
                    tv_1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                    tv_2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    img_2.setVisibility(View.VISIBLE);
                    tv_3.setTextColor(getResources().getColor(R.color.color_999aa8));
                    tv_3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    img_3.setVisibility(View.GONE);
                } else {
                    tv_1.setTextColor(getResources().getColor(R.color.color_999aa8));
                    img_1.setVisibility(View.GONE);
                    tv_1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_2.setTextColor(getResources().getColor(R.color.color_999aa8));
                    tv_2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    img_2.setVisibility(View.GONE);
                    tv_3.setTextColor(getResources().getColor(R.color.color_191636));
                    tv_3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    img_3.setVisibility(View.VISIBLE);
                }
            }

            // Drag progress and scroll state are ignored, so the headers change only once a page
            // is selected.
            @Override
            public void onPageScrolled(int arg0 , float arg1 , int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        } );
        // Header clicks recolor the labels and indicators at once, then scroll smoothly to the
        // page. The bold or normal typeface follows from onPageSelected.
        rl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                img_1.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_2.setVisibility(View.GONE);
                tv_3.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_3.setVisibility(View.GONE);
                // Index 0 is customizeListFragment1 in the list.
                viewpager.setCurrentItem(0, true);
            }
        });
        rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_1.setVisibility(View.GONE);
                tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                img_2.setVisibility(View.VISIBLE);
                tv_3.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_3.setVisibility(View.GONE);
                viewpager.setCurrentItem(1, true);
            }
        });
        // Tab 3 leads to page 2. It sets tv_3 before tv_2, which gives the same result as the
        // other order.
        rl_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_1.setVisibility(View.GONE);
                tv_3.setTextColor(getResources().getColor(R.color.color_191636));
                img_3.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_2.setVisibility(View.GONE);
                viewpager.setCurrentItem(2, true);
            }
        });
    }
}
