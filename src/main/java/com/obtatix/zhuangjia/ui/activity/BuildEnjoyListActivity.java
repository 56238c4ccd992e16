/*
 * Shows a five-tab pager of yard list fragments, one per style title, with a custom indicator
 * above it. onCreate builds every fragment up front, passing each its tab index, attaches the
 * adapter and indicator, then opens the tab named by the "value" intent extra. A refresh from the
 * base class is passed on to every fragment, and page start and end are reported to Baidu
 * statistics in onResume and onPause.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BuildingsEntity;
import com.obtatix.zhuangjia.ui.adapter.BuildEnjoyListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.OrderFragment;
import com.obtatix.zhuangjia.ui.fragment.YardListFragment;
import com.obtatix.zhuangjia.widget.CustomIndicator;

import java.util.ArrayList;

/**
 * 院落鉴赏列表页
 */
public class BuildEnjoyListActivity extends SwipeRefreshBaseActivity{

    @Bind(R.id.top_center)
    TextView top_center;
    @Bind(R.id.indicator)
    CustomIndicator indicator;
    @Bind(R.id.vp)
    ViewPager vp;

    public static final String[] TITLE = {"全部","中式","田园","日式","欧式"};

    private BuildEnjoyListAdapter kLAdapter;
    private ArrayList<BuildingsEntity.ListBean> mData = new ArrayList<BuildingsEntity.ListBean>();
    private ArrayList<Fragment> fragments;
    private FragmentStatePagerAdapter mPagerAdapter;
    private String type;
    private String name;
    private String mType = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_build_enjoy;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatService.onEvent(this, "YXS", "院落欣赏");
        top_center.setText("院落欣赏");

        type = "";
        // The starting tab defaults to 0, the first title, when the intent carries no "value"
        // extra.
        int position = getIntent().getIntExtra("value",0);

        fragments = new ArrayList<>();
        for (int i = 0; i < TITLE.length; i++) {
            YardListFragment ylFragment = new YardListFragment();
            Bundle args = new Bundle();
            args.putString("value", "");
            // The "type" argument is the tab index, so the fragment at index 2 serves the "田园"
            // title.
            args.putInt("type",i);
            ylFragment.setArguments(args);
            fragments.add(ylFragment);
        }
        // The adapter hands back the prebuilt instances, and its count and titles line up because
        // fragments is filled once per TITLE entry.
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

        vp.setAdapter(mPagerAdapter);
        // A limit of 4 with five pages keeps every page alive from any position; from page 0,
        // pages 1 to 4 all stay loaded.
        vp.setOffscreenPageLimit(4);

        indicator.setTextSize(getResources().getDimensionPixelSize(R.dimen.base14dp));
        indicator.setTextSizeNormal(getResources().getDimensionPixelSize(R.dimen.base13dp));
        indicator.setTextFocusColor(getResources().getColor(R.color.black));
        indicator.setIndicatorColor(getResources().getColor(R.color.white));
        // The indicator is attached only after the pager already has its adapter and after its
        // text sizes and colours are set.
        indicator.setViewPager(vp);

        // The tab is selected after the indicator is attached, so the indicator also reflects the
        // starting tab.
        vp.setCurrentItem(position);
    }

    @Override
    public void requestDataRefresh() {
        // The cast holds because onCreate only adds YardListFragment instances to this list.
        for(Fragment f : fragments){
            ((YardListFragment) f).requestDataRefresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        //百度统计
        StatService.onPageStart(BuildEnjoyListActivity.this, "建筑鉴赏列表页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        //百度统计
        StatService.onPageEnd(BuildEnjoyListActivity.this, "建筑鉴赏列表页");
    }

    @OnClick(R.id.top_left)
    public void onViewClicked() {
        finish();
    }
}
