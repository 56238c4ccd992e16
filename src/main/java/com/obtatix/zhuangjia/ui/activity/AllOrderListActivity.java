/*
 * Shows the user's orders as tabs that can be swiped. onCreate reads the type, title and starting
 * tab from the launching intent, builds one OrderFragment per status filter, and gives the list to
 * a pager adapter that the CustomIndicator follows. The same fragment list backs the adapter and
 * requestDataRefresh, which passes a refresh on to every page. onResume and onPause report page
 * start and end to two analytics services.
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
import com.obtatix.zhuangjia.ui.fragment.OrderFragment;
import com.obtatix.zhuangjia.widget.CustomIndicator;
import com.obtatix.zhuangjia.widget.LazyViewPager;

import java.util.ArrayList;

/**
 * 全部订单
 */
public class AllOrderListActivity extends SwipeRefreshBaseActivity {

    /**
     * Tab titles by page index. They cover indices 0 to 2 only; the fourth page that type "9" adds
     * gets its title from getPageTitle instead.
     */
    public static String[] TITLE = new String[]{"全部", "待支付", "已支付"};
    @Bind(R.id.indicator)
    CustomIndicator indicator;
    @Bind(R.id.viewPager)
    LazyViewPager viewPager;
    private ArrayList<Fragment> fragments;
    private FragmentStatePagerAdapter mPagerAdapter;

    /**
     * Overwritten by the intent's "type" extra, which is null when that extra is absent. Every
     * check is written as "9".equals(mType), so a null value just means no extra tab.
     */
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
            mType = intent.getStringExtra("type");
            String title = intent.getStringExtra("title");

            mToolBarTtitle.setText(title);
        }else {
            mToolBarTtitle.setText("我的订单");
        }

        // The "value" extra picks the tab to open first, with 0 as the default.
        int position = getIntent().getIntExtra("value",0);

        fragments = new ArrayList<>();

        // Each page is an OrderFragment that gets its status filter in the "value" argument and
        // the shared mType in "type". The "all" tab passes an empty value, and the other codes are
        // passed through unchanged.
        OrderFragment allOrder = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("value","");
        bundle.putString("type",mType);
        allOrder.setArguments(bundle);
        fragments.add(allOrder);

        OrderFragment daizhifu = new OrderFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("value","449700120001");
        bundle1.putString("type",mType);
        daizhifu.setArguments(bundle1);
        fragments.add(daizhifu);


        OrderFragment dairuzhu = new OrderFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("value","449700120002");
        bundle2.putString("type",mType);
        dairuzhu.setArguments(bundle2);
        fragments.add(dairuzhu);


        // Only type "9" gets a fourth page. That raises getCount to 4, so getPageTitle must handle
        // position 3 separately.
        if ("9".equals(mType)) {
            OrderFragment daixiugai = new OrderFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putString("value","449700120012");
            bundle3.putString("type",mType);
            daixiugai.setArguments(bundle3);
            fragments.add(daixiugai);
        }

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
                // With type "9", position 3 returns "待修改". Without this check, TITLE[3] would be
                // read from a three-entry array and fail.
                if ("9".equals(mType) && position == 3) {
                    return "待修改";
                }
                return TITLE[position];
            }
        };

        viewPager.setAdapter(mPagerAdapter);
        viewPager.setOffscreenPageLimit(4);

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
        MobclickAgent.onResume(this);
        StatService.onPageStart(this, "订单");    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        StatService.onPageEnd(this, "订单");
    }

    @Override
    public void requestDataRefresh() {
        // Every page is refreshed, not just the one on screen. The cast holds because onCreate
        // only ever adds OrderFragment instances to this list.
        for (Fragment fragment : fragments) {
            ((OrderFragment) fragment).requestDataRefresh();
        }
    }
}
