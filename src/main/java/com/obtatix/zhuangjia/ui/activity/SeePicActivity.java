/*
 * Shows a listing's pictures as a fixed set of category tabs, where each page is a fragment fed
 * one URL from the intent's picList. The isHave extra picks either five plain titles or six with a
 * leading panorama tab. The same title list sizes both the pager and the tab strip, so each tab
 * index equals its page index. onCreate sets the fields before attaching the pager adapter and the
 * indicator, which read them when building pages and tabs.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.SeePicFragment;
import com.obtatix.zhuangjia.widget.magicindicator.MagicIndicator;
import com.obtatix.zhuangjia.widget.magicindicator.ViewPagerHelper;
import com.obtatix.zhuangjia.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.obtatix.zhuangjia.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.obtatix.zhuangjia.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.obtatix.zhuangjia.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.obtatix.zhuangjia.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.obtatix.zhuangjia.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.obtatix.zhuangjia.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 查看图片界面
 */

public class SeePicActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    /**
     * Passed unchanged to every page fragment.
     */
    private  String name;
    /**
     * True when the caller has a panorama; it decides both the title set and how pages map to
     * picList.
     */
    private  boolean isHave;

    private ViewPager mViewPager;
    private List<String> titleList = new ArrayList<>();
    /**
     * The adapter exists as soon as the activity does, but getItem reads picList, name and isHave
     * only when a page is built, which happens after onCreate has set them.
     */
    private MorePicPagerAdapter mExamplePagerAdapter = new MorePicPagerAdapter(getSupportFragmentManager());
    /**
     * Must hold at least as many entries as there are titles, 5 or 6, because getItem indexes it
     * by page position.
     */
    private  ArrayList<String> picList;

    // 没有vr的标题
    private static final String[] CHANNELS1 = new String[]{"主图", "周边", "室内",  "室外",  "效果图"};
    // 有vr的标题
    private static final String[] CHANNELS2 = new String[]{"全景图", "主图", "周边", "室内",  "室外", "效果图"};
    @Override
    public int providerLayoutId() {
        return R.layout.activity_see_more_pic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("查看图片");
        Intent intent = getIntent();
        picList = intent.getStringArrayListExtra("picList");
        name = intent.getStringExtra("name");
        isHave = intent.getBooleanExtra("isHave",false);
        // Arrays.asList gives a fixed-size list backed by the array, so titleList can be read but
        // cannot grow or shrink.
        if (isHave){
            titleList= Arrays.asList(CHANNELS2);
        }else {
            titleList = Arrays.asList(CHANNELS1);
        }
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mViewPager.setAdapter(mExamplePagerAdapter);
        // The indicator is built after the adapter is set, so it attaches to a pager that already
        // has its pages.
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the same title list as the pager count, so each tab
                // matches the page of the same index.
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_gray2));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.green));
                simplePagerTitleView.setText(titleList.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.base14dp));
                simplePagerTitleView.setTextColor(getResources().getColor(R.color.text_gray2));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Tapping a title opens the page with the same index.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(1);
                linePagerIndicator.setColors(getResources().getColor(R.color.green));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Once the navigator is installed, the indicator is hooked to mViewPager.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    public class MorePicPagerAdapter extends FragmentStatePagerAdapter {

        public MorePicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        @Override
        public int getCount() {

            return titleList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            return super.instantiateItem(container, position);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new SeePicFragment();
            Bundle args = new Bundle();
            // Every fragment gets its page position and the name.
            args.putInt("arg", position);
            args.putString("name",name);


            // With a panorama, pages 0 and 1 both receive picList[1] as the picture and picList[0]
            // as vrShow. From page 2 on, the position maps directly, so 室内 at page 3 gets
            // picList[3]. Without a panorama, page p always gets picList[p].
            if (isHave&& position == 0){
                args.putString("pic",picList.get(1));
                args.putString("vrShow",picList.get(0));
            }else if (isHave && position == 1){
                args.putString("pic",picList.get(1));
                args.putString("vrShow",picList.get(0));
            }else {
                args.putString("pic",picList.get(position));
            }

            fragment.setArguments(args);
            return fragment;
        }
    }

}
