/*
 * Hosts three order-list fragments, one per status tab, in a pager with a tab indicator above it.
 * onCreate reads the type, title and starting tab from the launching intent and gives each
 * fragment the same type plus its own status value. It then attaches the adapter and indicator
 * before selecting the starting tab. A refresh on the activity is forwarded to all three
 * fragments, and onResume and onPause report page start and end to the two analytics libraries.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.OrderSeeHouseFragment;
import com.obtatix.zhuangjia.widget.CustomIndicator;
import com.obtatix.zhuangjia.widget.LazyViewPager;

import java.util.ArrayList;

/**
 * Filename:    OrderListSeeHouseActivity
 * Description: 我的订单
 */
public class OrderListSeeHouseActivity extends SwipeRefreshBaseActivity {

    /**
     * getPageTitle indexes this by pager position, so it must keep the same length and order as
     * the fragments list.
     */
    public static String[] TITLE = new String[]{"全部", "待支付", "已支付"};
    private ArrayList<Fragment> fragments;

    private FragmentStatePagerAdapter mPagerAdapter;

    @Bind(R.id.indicator)
    CustomIndicator indicator;
    @Bind(R.id.viewPager)
    LazyViewPager viewPager;
    private String mType = "";


    @Override
    public int providerLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null for a missing extra, so mType and the title can both be
            // null.
            mType = intent.getStringExtra("type");
            String title = intent.getStringExtra("title");
            mToolBarTtitle.setText(title);
        } else {
            mToolBarTtitle.setText("我的订单");
        }
        // The int extra value picks the starting tab, defaulting to 0, the all-orders tab.
        final int position = getIntent().getIntExtra("value", 0);
        fragments = new ArrayList<>();
        OrderSeeHouseFragment allOrder = new OrderSeeHouseFragment();
        Bundle bundle = new Bundle();
        // The all-orders fragment gets an empty value; the other two fragments get their status
        // codes.
        bundle.putString("value", "");
        bundle.putString("type", mType);
        allOrder.setArguments(bundle);
        fragments.add(allOrder);
        OrderSeeHouseFragment unpaidOrder = new OrderSeeHouseFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("value", "449700120001");
        bundle2.putString("type", mType);
        unpaidOrder.setArguments(bundle2);
        fragments.add(unpaidOrder);
        OrderSeeHouseFragment paidOrder = new OrderSeeHouseFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("value", "449700120002");
        bundle3.putString("type", mType);
        paidOrder.setArguments(bundle3);
        fragments.add(paidOrder);

        // The adapter hands out the prebuilt fragment instances by position rather than creating
        // new ones.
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
                return TITLE[position];
            }
        };

        viewPager.setAdapter(mPagerAdapter);
        viewPager.setNoScroll(true);

        indicator.setTextSize(getResources().getDimensionPixelSize(R.dimen.base14dp));
        indicator.setTextSizeNormal(getResources().getDimensionPixelSize(R.dimen.base13dp));
        indicator.setTextFocusColor(getResources().getColor(R.color.colorPGreen));
        indicator.setIndicatorColor(getResources().getColor(R.color.colorPGreen));

        indicator.setViewPager(viewPager);
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each start call here is paired with an end call in onPause under the same page name.
        MobclickAgent.onResume(this);
        StatService.onPageStart(this, "订单");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        StatService.onPageEnd(this, "订单");
    }

    @Override
    public void requestDataRefresh() {
        // The cast holds because onCreate adds only OrderSeeHouseFragment instances; every tab is
        // refreshed, not just the visible one.
        for (Fragment f : fragments) {
            ((OrderSeeHouseFragment) f).requestDataRefresh();
        }
    }
}
