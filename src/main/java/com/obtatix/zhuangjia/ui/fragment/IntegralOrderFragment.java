/*
 * Shows cash orders and points orders as the two pages of a ViewPager, with two tappable headers
 * that select a page and recolor their labels. createView builds both child fragments and serves
 * them through a FragmentPagerAdapter backed by the fragments list. It then attaches the header
 * click handlers.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;

import java.util.ArrayList;

public class IntegralOrderFragment extends SwipeRefreshBaseFragment {
    /**
     * Titles are looked up by page position, so their order and count must match the fragments
     * list.
     */
    private String[] Title = new String[]{"现金订单", "积分订单"};

    @Bind(R.id.integral_viewpager)
    ViewPager vp;
    @Bind(R.id.relative_one)
    RelativeLayout relativeOne;
    @Bind(R.id.order_tv1)
    TextView orderTv1;
    @Bind(R.id.relative_two)
    RelativeLayout relativeTwo;
    @Bind(R.id.order_tv2)
    TextView orderTv2;
    private FragmentPagerAdapter mPagerAdapter;
    private MyOrderFragment1 oneFragment;
    private MyOrderFragment2 twoFragment;
    private ArrayList<SwipeRefreshBaseFragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_integral_pay;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        oneFragment = new MyOrderFragment1();
        twoFragment  = new MyOrderFragment2();

        fragments.add(oneFragment);
        fragments.add(twoFragment);

        // The child fragment manager ties the pages to this fragment rather than to the activity.
        mPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {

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
        // A limit of 2 keeps the page beside the current one alive, so switching between the two
        // lists does not rebuild either of them.
        vp.setOffscreenPageLimit(2);


        // The tapped header's label takes the highlight color, the other label reverts, and the
        // pager moves to position 0.
        relativeOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderTv1.setTextColor(getResources().getColor(R.color.color_35C0A3));
                orderTv2.setTextColor(getResources().getColor(R.color.color_031D18));
                vp.setCurrentItem(0);
                vp.requestLayout();
            }
        });
        // Mirror of the first header: it highlights the second label and moves the pager to
        // position 1.
        relativeTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderTv2.setTextColor(getResources().getColor(R.color.color_35C0A3));
                orderTv1.setTextColor(getResources().getColor(R.color.color_031D18));
                vp.setCurrentItem(1);
                vp.requestLayout();
            }
        });


    }
}
