/*
 * Builds one ordered list of picture URLs from a serialized listing passed in the intent, shows
 * each URL as a pager page, and keeps a horizontal row of category tabs in step with the pager.
 * onCreate fills picList and, for each tab, a label, the tab's first page and the set of page
 * positions it owns; these three lists share tab indices. Tapping a tab jumps to its first page,
 * and swiping highlights the tab whose set holds the new page. The pager adapter reads picList on
 * demand, and page timing is reported between onResume and onPause.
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
import com.obtatix.zhuangjia.javabean.SourceDetailsBean1;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.ui.adapter.SeePicIndicatorAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.SeeMorePicFragment;
import com.obtatix.zhuangjia.widget.HorizontalRecycleView;

import java.util.ArrayList;
import java.util.List;

public class SeeMorePicAcitivity2 extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    @Override
    public int providerLayoutId() {
        return R.layout.activity_see_pic1;
    }

    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_indicator)
    HorizontalRecycleView rvIndicator;
    /**
     * Picture URLs in page order; a page's position in the pager is its index here.
     */
    private ArrayList<String> picList = new ArrayList<>();
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * For each tab, the page index that a tap on the tab jumps to.
     */
    private ArrayList<Integer> numList = new ArrayList<>();
    /**
     * For each tab, the page positions it owns, stored as decimal strings and matched with
     * contains(position + "").
     */
    private List<List<String>> numPagerList1 = new ArrayList<>();
    private int clickPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Page to open first; 0 when the caller passes no extra.
        clickPosition = intent.getIntExtra("clickPosition", 0);

        SourceDetailsBean1.ListDTO mPSE = (SourceDetailsBean1.ListDTO) intent.getSerializableExtra("pse");


        String mainPic = mPSE.getMainPic();
        String roundPics = mPSE.getBalconyPic();
        String sourcePics = mPSE.getCourtyardCompletePic();
        String outSidePics = mPSE.getLivingroomPic();
        String effectsPics = mPSE.getOtherPic();
        mPSE.getSourceFeaturesPic();
        String studyPic = mPSE.studyPic;
        //主图
        int roundPicInt = 0;
        int sourcePicInt = 0;
        int outSidePicInt = 0;
        List<String> roundPicPos = new ArrayList<>();
        List<String> sourcePicPos = new ArrayList<>();
        List<String> outSidePicPos = new ArrayList<>();

        // The main picture is always page 0 and is added even when empty; tab 0 owns only that
        // page.
        picList.add(mainPic);
        List<String> list = new ArrayList<>();
        list.add("0");
        numPagerList1.add(list);
        //阳台
        if (!TextUtils.isEmpty(roundPics)) {
            // split takes a regex, so the bar is escaped; trailing empty pieces are dropped and
            // middle ones are skipped. The loop runs back to front, so "a|b" adds b and then a,
            // and each page index is recorded.
            String[] roundPicsAry = roundPics.split("\\|");
            for (int i = roundPicsAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(roundPicsAry[i])) {
                    picList.add(roundPicsAry[i]);
                    roundPicInt++;
                    roundPicPos.add(String.valueOf(picList.size() - 1));
                }
            }
        }
        // 各房间图
        if (mPSE.getSourceRoomList().size() > 0) {
            // Room images keep their string order and go into the same count and position list as
            // the balcony pictures, so both appear under one tab.
            for (int i = 0; i < mPSE.getSourceRoomList().size(); i++) {
                String rooimg = mPSE.getSourceRoomList().get(i).getRoomImg();
                if (!TextUtils.isEmpty(rooimg)) {
                    String[] rooimgAry = rooimg.split("\\|");
                    for (int j = 0; j < rooimgAry.length; j++) {
                        if (!TextUtils.isEmpty(rooimgAry[j])) {
                            picList.add(rooimgAry[j]);
                            roundPicInt++;
                            roundPicPos.add(String.valueOf(picList.size() - 1));
                        }
                    }
                }
            }
        }

        //书房
        if (!TextUtils.isEmpty(studyPic)) {
            // These pictures become pages but join no tab, so selecting one leaves the highlight
            // on the previous tab.
            String[] studyPicAry = studyPic.split("\\|");
            for (int i = studyPicAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(studyPicAry[i])) {
                    picList.add(studyPicAry[i]);
                }
            }
        }


        //客厅
        if (!TextUtils.isEmpty(outSidePics)) {
            // Living-room pictures fill the outSide count and positions.
            String[] outSidePicsAry = outSidePics.split("\\|");
            for (int i = outSidePicsAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(outSidePicsAry[i])) {
                    picList.add(outSidePicsAry[i]);
                    outSidePicInt++;
                    outSidePicPos.add(String.valueOf(picList.size() - 1));
                }
            }
        }
        //庭院
        if (!TextUtils.isEmpty(sourcePics)) {
            // Courtyard pictures fill the source count and positions.
            String[] sourcePicsAry = sourcePics.split("\\|");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(sourcePicsAry[i])) {
                    picList.add(sourcePicsAry[i]);
                    sourcePicInt++;
                    sourcePicPos.add(String.valueOf(picList.size() - 1));
                }
            }
        }

        //其他
        if (!TextUtils.isEmpty(effectsPics)) {
            // Like the study pictures, these pages belong to no tab.
            String[] effectsPicsAry = effectsPics.split("\\|");
            for (int i = effectsPicsAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(effectsPicsAry[i])) {
                    picList.add(effectsPicsAry[i]);
                }
            }
        }
        titleList.add("主图(1)");
        titles.add("主图");
        numList.add(0);

        // A tab is added only when it has pictures, which keeps titleList, numList and
        // numPagerList1 aligned by tab index. For main m, balcony "a|b", one room "r1|r2" and
        // living room "l", the pages are m, b, a, r1, r2, l. That gives tabs 主图(1), 周边(4) and
        // 室外(1), with first pages 0, 1 and 5.
        if (roundPicInt != 0) {
            titleList.add("周边(" + roundPicInt + ")");
            titles.add("周边");
            // Positions were recorded in increasing order, so the first entry is the tab's lowest
            // page.
            numList.add(Integer.parseInt(roundPicPos.get(0)));
            numPagerList1.add(roundPicPos);
        }
        if (outSidePicInt != 0) {
            titleList.add("室外(" + outSidePicInt + ")");
            titles.add("室外");
            numList.add(Integer.parseInt(outSidePicPos.get(0)));
            numPagerList1.add(outSidePicPos);
        }
        if (sourcePicInt != 0) {
            titleList.add("室内(" + sourcePicInt + ")");
            titles.add("室内");
            numList.add(Integer.parseInt(sourcePicPos.get(0)));
            numPagerList1.add(sourcePicPos);
        }
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        LinearLayoutManager llManager = new LinearLayoutManager(this);
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvIndicator.setLayoutManager(llManager);
        SeePicIndicatorAdapter seePicIndicatorAdapter = new SeePicIndicatorAdapter(this, titleList);
        rvIndicator.setAdapter(seePicIndicatorAdapter);
        // A tab tap highlights that tab and jumps to its first page; any resulting onPageSelected
        // finds the same tab.
        seePicIndicatorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                seePicIndicatorAdapter.setClick(position);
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
                // Each page position is recorded at most once, so at most one tab matches; pages
                // outside every tab change nothing.
                for (int j = 0; j < numPagerList1.size(); j++) {
                    if (numPagerList1.get(j).contains(position + "")) {
                        seePicIndicatorAdapter.setClick(j);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Selecting the page the pager already shows, such as page 0, raises no onPageSelected, so
        // the matching tab is also highlighted directly here.
        viewPager.setCurrentItem(clickPosition);
        for (int i = 0; i < numPagerList1.size(); i++) {
            if (numPagerList1.get(i).contains(clickPosition + "")) {
                seePicIndicatorAdapter.setClick(i);
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        SeeMorePicAcitivity2.this.finish();
    }


    /**
     * Creates a fresh SeeMorePicFragment for each position from picList; a
     * FragmentStatePagerAdapter may destroy off-screen fragments and call getItem again later.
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
            // The fragment receives its URL only through the "imageUrl" argument.
            args.putString("imageUrl", picList.get(position));
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so the reported time covers
        // the period the screen is visible.
        StatService.onPageStart(this,"查看更多图片");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this,"查看更多图片");

    }
}
