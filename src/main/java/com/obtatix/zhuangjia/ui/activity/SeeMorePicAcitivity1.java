/*
 * Shows the photos from an EstateDTO in a swipeable pager with a row of tabs above it, using the
 * same per-tab tables as SeeMorePicAcitivity. onCreate takes the bean from the "pse" extra, splits
 * its comma-separated photos into picList, and fills titleList, titles, numList and numPagerList1.
 * The tab listener jumps to a tab's first page, and the pager listener highlights the tab that
 * owns the current page. No separate main picture is paged, so the pager holds only the photos.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.baidu.mobstat.StatService;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AHousingEstateBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.ui.adapter.SeePicIndicatorAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.SeeMorePicFragment;
import com.obtatix.zhuangjia.widget.HorizontalRecycleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 : 查看更多图片 Acitivity
 */
public class SeeMorePicAcitivity1 extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_indicator)
    HorizontalRecycleView rvIndicator;
    //显示图片
    private ArrayList<String> picList = new ArrayList<>();
    //显示标题
    private ArrayList<String> titleList = new ArrayList<>();
    //滑动时显示的标题
    private ArrayList<String> titles = new ArrayList<>();
    //每部分多对应的图片起始pos
    private ArrayList<Integer> numList = new ArrayList<>();
    private int clickPosition;
    /**
     * This lists each tab's page positions as decimal strings. With photos "a,b,c" it becomes
     * [[0],[0,1,2]], so position 0 belongs to both the main tab and the photo tab.
     */
    private List<List<String>> numPagerList1 = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_see_pic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        clickPosition = intent.getIntExtra("clickPosition", 0);
        // The "pse" extra must be an EstateDTO; without it, the getPhotos call below throws
        // NullPointerException.
        AHousingEstateBean.EstateDTO mPSE = (AHousingEstateBean.EstateDTO) intent.getSerializableExtra("pse");
        // mainPic holds the full comma-separated photo string, and all of it goes to the photo
        // tab.
        String mainPic = mPSE.getPhotos();
        int roundPicInt = 0;
        int sourcePicInt = 0;
        int outSidePicInt = 0;
        List<String> mainNums = new ArrayList<>();
        mainNums.add("0");
        numPagerList1.add(mainNums);

        if (!TextUtils.isEmpty(mainPic)) {
            // The regex \, matches a plain comma. split drops trailing empty pieces and the check
            // below skips inner ones; walking from the end puts "a,b,c" into picList as c, b, a.
            String[] roundPicsAry = mainPic.split("\\,");
            List<String> roundNums = new ArrayList<>();
            for (int i = roundPicsAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(roundPicsAry[i])) {
                    picList.add(roundPicsAry[i]);
                    roundPicInt++;
                    // Page positions for this tab start at 0 and rise by one per non-empty photo.
                    roundNums.add((roundPicInt - 1) + "");
                }
            }
            if (roundNums.size() > 0) {
                numPagerList1.add(roundNums);
            }
        }

        // The main tab is labelled with a count of 1 although picList has no separate main
        // picture, so tapping it opens page 0, the first photo.
        titleList.add("主图(1)");
        titles.add("主图");
        // numList holds the first page of each tab; the photo tab starts at 0, as the main tab does.
        numList.add(0);
        if (roundPicInt != 0) {
            // With three photos this label reads 周边(3).
            titleList.add("周边(" + roundPicInt + ")");
            titles.add("周边");
            numList.add(0);
        }
        if (outSidePicInt != 0) {
            titleList.add("室外(" + outSidePicInt + ")");
            titles.add("室外");
            numList.add(roundPicInt + 1);
        }
        if (sourcePicInt != 0) {
            titleList.add("室内(" + sourcePicInt + ")");
            titles.add("室内");
            numList.add(roundPicInt + outSidePicInt + 1);
        }

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvIndicator.setLayoutManager(llManager);

        final SeePicIndicatorAdapter seePicIndicatorAdapter = new SeePicIndicatorAdapter(this, titleList);
        rvIndicator.setAdapter(seePicIndicatorAdapter);

        seePicIndicatorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // A tap highlights the tab, sets its title and jumps to its first page from
                // numList; for both the main and photo tabs that page is 0.
                seePicIndicatorAdapter.setClick(position);
                tvTitle.setText(titles.get(position));
                viewPager.setCurrentItem(numList.get(position));
            }
        });
        viewPager.setAdapter(new MorePicPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 matches both group 0 and group 1. The loop does not stop at a match,
                // so the later photo tab ends up highlighted and titled.
                for (int i = 0; i < numPagerList1.size(); i++) {
                    List<String> strings = numPagerList1.get(i);
                    if (strings.contains(position + "")) {
                        seePicIndicatorAdapter.setClick(i);
                        tvTitle.setText(titles.get(i));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Highlights the starting tab directly, since ViewPager reports no selection when the item
        // is unchanged. By the loop's last-match rule, clickPosition 0 highlights the photo tab
        // whenever there are photos.
        viewPager.setCurrentItem(clickPosition);
        for (int i = 0; i < numPagerList1.size(); i++) {
            List<String> strings = numPagerList1.get(i);
            if (strings.contains(clickPosition + "")) {
                seePicIndicatorAdapter.setClick(i);
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        this.finish();
    }

    /**
     * viewPager的数据适配器
     */
    public class MorePicPagerAdapter extends FragmentStatePagerAdapter {

        public MorePicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The photo string itself serves as the page title.
            return picList.get(position);
        }

        @Override
        public int getCount() {
            return picList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page's fragment receives its photo string under "imageUrl".
            Fragment fragment = new SeeMorePicFragment();
            Bundle args = new Bundle();
            args.putString("imageUrl", picList.get(position));
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same page name as onPause, so the start and end calls pair up for one visit.
        StatService.onPageStart(this, "查看更多图片");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "查看更多图片");
    }
}
