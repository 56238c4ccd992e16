/*
 * Shows a set of pictures, passed as one delimited string extra, as pager pages under a single
 * indicator tab. onCreate splits the string into picList and records every page position under tab
 * 0. It then sends a tab tap to page 0 and keeps tab 0 highlighted as pages change. The pager
 * adapter builds a fragment for each URL from picList, and page timing is reported between
 * onResume and onPause.
 */
package com.obtatix.zhuangjia.ui.activity;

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

public class SeeMorePicAcitivity3 extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    @Override
    public int providerLayoutId() {
        return R.layout.activity_see_pic;
    }

    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_indicator)
    HorizontalRecycleView rvIndicator;
    /**
     * Picture URLs in page order, so page 0 shows the last non-empty piece of the extra.
     */
    private ArrayList<String> picList = new ArrayList<>();
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Integer> numList = new ArrayList<>();
    /**
     * Tab 0's page positions as strings; it is the only tab, so this list has one entry.
     */
    private List<List<String>> numPagerList1 = new ArrayList<>();
    private int clickPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Page to open first, 0 by default.
        clickPosition = getIntent().getIntExtra("clickPosition", 0);

        // 逗号或竖线分隔的图片列表
        String mainPic = getIntent().getStringExtra("picList");
        // Counts kept pictures; each new count is also recorded as a position, so n pictures give
        // positions "1" to "n" after "0".
        int roundPicInt = 0;

        // Tab 0's list is created and registered before the null check, so the tab exists even
        // when no pictures arrive.
        List<String> list = new ArrayList<>();
        list.add("0");
        numPagerList1.add(list);
        if (!TextUtils.isEmpty(mainPic)) {
            // The regex "[,|]" matches a comma or a bar (review pictures come bar-separated).
            // Trailing empty strings are dropped and empty middle entries are skipped. Pictures
            // are added back to front: "a,b,,c" gives picList c, b, a and list1 "1", "2", "3".
            String[] roundPicsAry = mainPic.split("[,|]");
            List<String> list1 = new ArrayList<>();
            for (int i = roundPicsAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(roundPicsAry[i])) {
                    roundPicInt++;
                    picList.add(roundPicsAry[i]);
                    list1.add(roundPicInt + "");
                }
            }
            // The picture positions are merged into tab 0's list only when at least one picture
            // was found, since tab 0 is the only tab.
            if (list1.size() > 0) {
                list.addAll(list1);
            }
        }
        // The single tab shows no count, and its numList entry of 0 sends a tab tap to the first
        // page.
        titleList.add("主图");
        titles.add("主图");
        numList.add(0);
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        LinearLayoutManager llManager = new LinearLayoutManager(this);
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvIndicator.setLayoutManager(llManager);
        SeePicIndicatorAdapter seePicIndicatorAdapter = new SeePicIndicatorAdapter(this, titleList);
        rvIndicator.setAdapter(seePicIndicatorAdapter);
        seePicIndicatorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                seePicIndicatorAdapter.setClick(position);
                // With one tab, position is always 0, so this returns to page 0.
                viewPager.setCurrentItem(numList.get(position));
            }
        });
        // The page count equals picList.size(), so an empty or missing extra gives a pager with no
        // pages.
        viewPager.setAdapter(new SeeMorePicAcitivity3.MorePicPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every existing page index lies in tab 0's list, so each selection highlights tab
                // 0.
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
        // ViewPager clamps the item to the page range. The loop then highlights tab 0 when
        // clickPosition is in its list, which onPageSelected does not do when page 0 is already
        // shown.
        viewPager.setCurrentItem(clickPosition);
        for (int i = 0; i < numPagerList1.size(); i++) {
            if (numPagerList1.get(i).contains(clickPosition + "")) {
                seePicIndicatorAdapter.setClick(i);
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        SeeMorePicAcitivity3.this.finish();
    }


    /**
     * Builds a SeeMorePicFragment for each position from picList; the state adapter may drop and
     * rebuild off-screen fragments.
     */
    public class MorePicPagerAdapter extends FragmentStatePagerAdapter {

        public MorePicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns the URL as the page title.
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
            args.putString("imageUrl", picList.get(position));
            fragment.setArguments(args);
            return fragment;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Starts page timing under the name that onPageEnd in onPause closes.
        StatService.onPageStart(this,"查看更多图片");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this,"查看更多图片");

    }
}
