/*
 * Shows a main picture plus any surrounding pictures, one per page in a ViewPager, with a
 * horizontal indicator for the two groups. The picture URLs and the page to open at come from the
 * intent extras. Tapping a group in the indicator jumps the pager to that group's first page.
 * Swiping the pager highlights the group that holds the new page and updates the title. Page start
 * and end are reported to StatService under one label.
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
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.ui.adapter.SeePicIndicatorAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.SeeMorePicFragment;
import com.obtatix.zhuangjia.widget.HorizontalRecycleView;

import java.util.ArrayList;
import java.util.List;

public class NewSeeMorePicAcitivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * This is the pager index to open at, and it defaults to 0 (the main picture) when the extra
     * is missing.
     */
    private int clickPosition;
    @Bind(R.id.rv_indicator)
    HorizontalRecycleView rvIndicator;
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * These labels with picture counts are shown in the indicator. titles holds the matching plain
     * names for tvTitle, and both share the same group index.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * This is the first pager index for each group: 0 for the main picture and 1 for the
     * surrounding pictures.
     */
    private ArrayList<Integer> numList = new ArrayList<>();
    /**
     * For each group, this holds the pager positions that belong to it, stored as strings, and it
     * is searched with contains when a page is shown.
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
        String mainPic = intent.getStringExtra("mainPic");
        String roundPics = intent.getStringExtra("roundPics");

        int roundPicInt = 0;
        // The main picture always sits at page 0, in its own group holding position "0".
        picList.add(mainPic);
        List<String> list = new ArrayList<>();
        list.add("0");
        numPagerList1.add(list);
        if (!TextUtils.isEmpty(roundPics)) {
            // The pipe is escaped because split takes a regular expression.
            String[] roundPicsAry = roundPics.split("\\|");
            List<String> list1 = new ArrayList<>();
            // The list is walked backwards, skipping empty segments. For roundPics "a|b||c", page
            // 1 is c, page 2 is b and page 3 is a. That gives list1 ["1","2","3"] and roundPicInt
            // 3.
            for (int i = roundPicsAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(roundPicsAry[i])) {
                    picList.add(roundPicsAry[i]);
                    roundPicInt++;
                    list1.add("" + roundPicInt);
                }
            }
            // The surrounding group is added only when at least one non-empty segment was found,
            // which keeps it aligned with the titles added below.
            if (list1.size() > 0) {
                numPagerList1.add(list1);
            }
        }
        titleList.add("主图(1)");
        titles.add("主图");
        numList.add(0);
        // The second group is added to titleList, titles and numList together, so all three lists
        // keep the same length as numPagerList1.
        if (roundPicInt != 0) {
            titleList.add("周边(" + roundPicInt + ")");
            titles.add("周边");
            numList.add(1);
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
                // An indicator tap highlights the tapped group, sets its title and jumps to that
                // group's first page from numList.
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
                // This finds which group holds the selected page. In the example above, page 2
                // lies in the surrounding group (index 1), so that group is highlighted.
                for (int i = 0; i < numPagerList1.size(); i++) {
                    if (numPagerList1.get(i).contains("" + position)) {
                        seePicIndicatorAdapter.setClick(i);
                        tvTitle.setText(titles.get(i));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // 设置当前显示第几个图片
        viewPager.setCurrentItem(clickPosition);
        // This highlights the group that contains the starting page. The title text is not set
        // here.
        for (int i = 0; i < numPagerList1.size(); i++) {
            if (numPagerList1.get(i).contains("" + clickPosition)) {
                seePicIndicatorAdapter.setClick(i);
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * Creates one SeeMorePicFragment per URL in picList. The state adapter can drop off-screen
     * fragments and rebuild them through getItem.
     */
    public class MorePicPagerAdapter extends FragmentStatePagerAdapter {
        public MorePicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The page title is the picture URL itself.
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
            Fragment fragment = new SeeMorePicFragment();
            Bundle args = new Bundle();
            // The fragment gets its picture URL only through the "imageUrl" argument.
            args.putString("imageUrl", picList.get(position));
            fragment.setArguments(args);
            return fragment;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same label is used in onPause, so the start and end calls pair up for this screen.
        StatService.onPageStart(this,"查看更多图片");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "查看更多图片");
    }
}
