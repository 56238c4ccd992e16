/*
 * Shows a listing's pictures full screen in a swipeable pager, with a horizontal row of category
 * tabs above it. onCreate reads the starting page and the serializable detail bean from the
 * intent. It flattens the bean's '|'-separated picture fields into one page list. For each
 * non-empty category it records a tab title with its count, the tab's first page, and the set of
 * pages the tab covers. Tapping a tab jumps the pager to that first page, while swiping looks the
 * new page up in the page sets to move the tab highlight. Each page is a fragment that loads one
 * URL.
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
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.baidu.mobstat.StatService;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SourceDetailsBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.ui.adapter.SeePicIndicatorAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.SeeMorePicFragment;
import com.obtatix.zhuangjia.widget.HorizontalRecycleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看更多图片界面
 */

public class SeeMorePicAcitivity4 extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.rv_indicator)
    HorizontalRecycleView rvIndicator;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Page index to open first, taken from the intent; 0 when the extra is absent.
     */
    private int clickPosition;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * Picture URLs in page order; page i of the pager shows picList.get(i).
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Tab labels with counts, such as 周边(3); titles keeps the bare labels in the same order.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * First page of each tab, in tab order, so numList.get(tab) is where a tap on that tab lands.
     */
    private ArrayList<Integer> numList = new ArrayList<>();
    /**
     * For each tab, the page indices it covers, held as strings; entry 0 is the main picture's
     * group {"0"}, and the tab highlight is found by searching these lists.
     */
    private  List<List<String>> numPagerList1 = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_see_pic1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        clickPosition = intent.getIntExtra("clickPosition", 0);
        SourceDetailsBean.ListDTO mPSE = (SourceDetailsBean.ListDTO) intent.getSerializableExtra("pse");
        String mainPic = mPSE.getMainPic();
        String roundPics = mPSE.getBalconyPic();
        int roundPicInt = 0;
        String sourcePics = mPSE.getCourtyardCompletePic();
        int sourcePicInt = 0;
        String studyPic = mPSE.getStudyPic();
        String outSidePics = mPSE.getLivingroomPic();
        int outSidePicInt = 0;
        String otherPic = mPSE.getOtherPic();
        String sourceFeaturesPic = mPSE.getSourceFeaturesPic();
       
        // The main picture always forms the first tab's group, because it is always page 0.
        List<String> list = new ArrayList<>();
        list.add("0");
        numPagerList1.add(list);
        
        picList.add(mainPic);
        // Each category's start is the list size before its pictures are added, so the indoor
        // pictures begin at page 1, right after the main picture.
        int sourcePicStart = picList.size();
        if (!TextUtils.isEmpty(sourcePics)) {
            // Pieces are split on '|', and empty pieces, such as the one in "a||b", are skipped so
            // they never become pages.
            String[] sourcePicsAry = sourcePics.split("\\|");
            for (int i = 0; i < sourcePicsAry.length; i++) {
                if (!TextUtils.isEmpty(sourcePicsAry[i])) {
                    picList.add(sourcePicsAry[i]);
                    sourcePicInt++;
                   
                }
            }
        }
        // Room images and then balcony pictures are both counted as 周边, so they form one
        // contiguous run starting here.
        int roundPicStart = picList.size();
        if (mPSE.getSourceRoomList().size() > 0) {
            for (int i = 0; i < mPSE.getSourceRoomList().size(); i++) {
                String rooimg = mPSE.getSourceRoomList().get(i).getRoomImg();
                if (!TextUtils.isEmpty(rooimg)) {
                    String[] rooimgAry = rooimg.split("\\|");
                    for (int j = 0; j < rooimgAry.length; j++) {
                        if (!TextUtils.isEmpty(rooimgAry[j])) {
                            picList.add(rooimgAry[j]);
                            roundPicInt++;
                          
                        }
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(roundPics)) {
            String[] roundPicsAry = roundPics.split("\\|");
            for (int i = 0; i < roundPicsAry.length; i++) {
                if (!TextUtils.isEmpty(roundPicsAry[i])) {
                    picList.add(roundPicsAry[i]);
                    roundPicInt++;
                   
                }
            }
        }
        // Other and study pictures are paged but counted in no tab, so they belong to no group,
        // and selecting one leaves the highlight where it was.
        if (!TextUtils.isEmpty(otherPic)) {
            String[] otherPicsAry = otherPic.split("\\|");
            for (int i = 0; i < otherPicsAry.length; i++) {
                if (!TextUtils.isEmpty(otherPicsAry[i])) {
                    picList.add(otherPicsAry[i]);
                   
                }
            }
        }

        if (!TextUtils.isEmpty(studyPic)) {
            String[] studyPicAry = studyPic.split("\\|");
            for (int i = 0; i < studyPicAry.length; i++) {
                if (!TextUtils.isEmpty(studyPicAry[i])) {
                    picList.add(studyPicAry[i]);
                 
                }
            }
        }

        // Outdoor pictures start after the other and study pictures.
        int outSidePicStart = picList.size();
        if (!TextUtils.isEmpty(outSidePics)) {
            String[] outSidePicsAry = outSidePics.split("\\|");
            for (int i = 0; i < outSidePicsAry.length; i++) {
                if (!TextUtils.isEmpty(outSidePicsAry[i])) {
                    picList.add(outSidePicsAry[i]);
                    outSidePicInt++;
                   
                }
            }
        }

        Log.d("picList--->", "" + picList.size());

        // The tab order is main, 周边, 室外, 室内, while the page order is main, indoor, surroundings,
        // other, study, outdoor. For example, sourcePics "a|b", no rooms, balcony "c" and living
        // "d|e" give pages [main,a,b,c,d,e], numList [0,3,4,1] and groups
        // [["0"],["3"],["4","5"],["1","2"]]. With that data, the last tab 室内(2) jumps to page 1.
        titleList.add("主图(1)");
        titles.add("主图");
        numList.add(0);
        if (roundPicInt != 0) {
            titleList.add("周边(" + roundPicInt + ")");
            titles.add("周边");
            numList.add(roundPicStart);
            numPagerList1.add(pageGroup(roundPicStart, roundPicInt));
        }
        if (outSidePicInt != 0) {
            titleList.add("室外(" + outSidePicInt + ")");
            titles.add("室外");
            numList.add(outSidePicStart);
            numPagerList1.add(pageGroup(outSidePicStart, outSidePicInt));
        }
        if (sourcePicInt != 0) {
            titleList.add("室内(" + sourcePicInt + ")");
            titles.add("室内");
            numList.add(sourcePicStart);
            numPagerList1.add(pageGroup(sourcePicStart, sourcePicInt));
        }

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvIndicator.setLayoutManager(llManager);
        SeePicIndicatorAdapter seePicIndicatorAdapter = new SeePicIndicatorAdapter(this, titleList);
        rvIndicator.setAdapter(seePicIndicatorAdapter);
        // titleList and numList are appended together, so the tapped position indexes both; the
        // tab is highlighted and the pager moves to the tab's first page.
        seePicIndicatorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, final int position) {
                seePicIndicatorAdapter.setClick(position);
                viewPager.setCurrentItem(numList.get(position));
            }
        });
        viewPager.setAdapter(new MorePicPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // Groups never overlap, so at most one matches; the page number is turned into a
                // string because the groups hold strings.
                for (int j = 0; j < numPagerList1.size(); j++) {
                    if (numPagerList1.get(j).contains(i + "")){
                        seePicIndicatorAdapter.setClick(j);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //判断当前界面
       
        viewPager.setCurrentItem(clickPosition);

        // Highlights the tab whose group holds the starting page; in the example above,
        // clickPosition 5 highlights 室外.
        for (int i = 0; i < numPagerList1.size(); i++) {
            if (numPagerList1.get(i).contains(clickPosition+"")){
                seePicIndicatorAdapter.setClick(i);
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * Returns start through start+count-1 as strings, so pageGroup(4, 2) gives ["4","5"]; callers
     * only pass a nonzero count.
     */
    private List<String> pageGroup(int start, int count) {
        List<String> group = new ArrayList<>();
        for (int k = start; k < start + count; k++) {
            group.add(k + "");
        }
        return group;
    }

    /**
     * Builds one SeeMorePicFragment per picture URL; the state adapter destroys fragments that
     * move out of range and rebuilds them from their arguments.
     */
    public class MorePicPagerAdapter extends FragmentStatePagerAdapter {

        public MorePicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The page title is the picture URL itself, not a tab label.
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
            // The fragment reads the URL it should display from the "imageUrl" argument.
            args.putString("imageUrl", picList.get(position));
            fragment.setArguments(args);
            return fragment;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Starts manual page timing, which is ended in onPause under the same page name.
        StatService.onPageStart(this, "查看更多图片");
        
    }
    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "查看更多图片");
    }
}
