/*
 * Shows a Q&A center with three tabs backed by a ViewPager, whose pages are AskHotFragment
 * instances that differ only in their showType argument. Tapping a tab row moves the pager, and
 * the page-change listener calls setIndiactor to color the matching label, so taps and swipes
 * recolor through the same path. The search field and the fast-ask button open other activities.
 * StatService events are recorded when the page opens and when the hot or my-questions tab is
 * tapped.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;
import com.obtatix.zhuangjia.ui.fragment.AskHotFragment;

/**
 * 问答中心
 */
public class InterLocutionActivity extends BaseActivity {
    @Bind(R.id.et_search)
    TextView etSearch;
    @Bind(R.id.tv_recommend)
    TextView tvRecommend;
    @Bind(R.id.rl_recommend)
    RelativeLayout rlRecommend;
    @Bind(R.id.tv_hot)
    TextView tvHot;
    @Bind(R.id.rl_hot)
    RelativeLayout rlHot;
    @Bind(R.id.tv_me)
    TextView tvMe;
    @Bind(R.id.rl_me)
    RelativeLayout rlMe;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int setLayoutId() {
        return R.layout.activity_interlocution;
    }

    @Override
    public String setTitle() {
        return "庄家问答";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatService.onEvent(mContext, "WDY", "庄家问答页");
        // A limit of 5 exceeds the three pages, so all three fragments stay alive once created and
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
        // Only onPageSelected does anything; setIndiactor is not called at startup, so the initial
        // label colors come from the layout.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setIndiactor(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.bt_fast_ask, R.id.rl_recommend, R.id.rl_hot, R.id.rl_me, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //快速提问
            case R.id.bt_fast_ask:
                Intent intent = new Intent(mActivity, AskSubmitActivity.class);
                startActivity(intent);
                break;
            //推荐回答
            case R.id.rl_recommend:
                // setCurrentItem fires onPageSelected only when the page actually changes, which
                // recolors the labels; tapping the current tab changes nothing.
                viewPager.setCurrentItem(0);
                break;
            //热门回答
            case R.id.rl_hot:
                StatService.onEvent(mContext, "WDYHOT", "热门回答");
                viewPager.setCurrentItem(1);
                break;
            //我的提问
            case R.id.rl_me:
                StatService.onEvent(mContext, "WDYTW1", "我的提问");
                viewPager.setCurrentItem(2);
                break;
            //搜索词
            case R.id.et_search:
                Intent intentSearch = new Intent(mActivity, AskSearchActivity.class);
                startActivity(intentSearch);
                break;
        }
    }

    private class MyViewPagerAdapter extends FragmentStatePagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        /**
         * Builds a new fragment whose showType is position plus one, so 0 to 2 map to 1 to 3. Any
         * other position returns null, which getCount keeps from being requested.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new AskHotFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("showType", 1);//1-推荐2-热门3-提交的
                    fragment.setArguments(bundle1);
                    break;
                case 1:
                    fragment = new AskHotFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("showType", 2);//1-推荐2-热门3-提交的
                    fragment.setArguments(bundle2);
                    break;
                case 2:
                    fragment = new AskHotFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("showType", 3);//1-推荐2-热门3-提交的
                    fragment.setArguments(bundle);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // This count must match the cases in getItem and in setIndiactor.
            return 3;
        }
    }

    /**
     * First resets all three labels to color_333333, then turns the selected one green; a position
     * outside 0 to 2 leaves all three gray.
     */
    public void setIndiactor(int position) {
        tvRecommend.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        tvHot.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        tvMe.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        switch (position) {
            case 0:
                tvRecommend.setTextColor(mContext.getResources().getColor(R.color.green));
                break;
            case 1:
                tvHot.setTextColor(mContext.getResources().getColor(R.color.green));
                break;
            case 2:
                tvMe.setTextColor(mContext.getResources().getColor(R.color.green));
                break;
        }
    }
}
