/*
 * Shows a list of picture URLs in a ViewPager, one SeeMorePicFragment per picture, with the title
 * tracking the current page. The list comes from pictures, which the subclasses override to read
 * their own extra through split. It is read once in onCreate and then shared by the adapter and
 * showPage.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.SeeMorePicFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through a design's pictures, one page per picture, opening at "clickPosition". The
 * pictures come in the "pse" extra as a list of URLs; the title shows the page, as "2/5".
 */
public class HjzSeeMorePicAcitivity extends SwipeRefreshBaseActivity {

    private List<String> picList = new ArrayList<>();
    private TextView tvTitle;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_see_pic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picList = pictures(getIntent());
        int clickPosition = getIntent().getIntExtra("clickPosition", 0);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.rv_indicator).setVisibility(View.GONE);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new MorePicPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // ViewPager clamps an out-of-range clickPosition to the pages that exist.
        viewPager.setCurrentItem(clickPosition);
        // showPage is called directly because onPageSelected does not fire when the pager stays on
        // page 0.
        showPage(viewPager.getCurrentItem());
    }

    /** The pictures to show, read from the starter's extras. */
    protected List<String> pictures(Intent intent) {
        // An absent extra gives an empty pager instead of a null list.
        List<String> pics = intent.getStringArrayListExtra("pse");
        return pics == null ? new ArrayList<>() : pics;
    }

    /** The non-empty pieces of a joined picture string, in order ("a,,b" gives a, b). */
    protected static List<String> split(String pics, String separatorRegex) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(pics)) {
            for (String pic : pics.split(separatorRegex)) {
                // String.split drops only trailing empty pieces, so this check removes leading and
                // inner ones, such as the first piece of ",a".
                if (!TextUtils.isEmpty(pic)) {
                    list.add(pic);
                }
            }
        }
        return list;
    }

    private void showPage(int position) {
        // Page index 0 of 3 pictures reads "1/3"; with no pictures the title is blank.
        tvTitle.setText(picList.isEmpty() ? "" : (position + 1) + "/" + picList.size());
    }

    private class MorePicPagerAdapter extends FragmentStatePagerAdapter {

        MorePicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return picList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a fresh fragment that carries only its URL as the "imageUrl"
            // argument, since FragmentStatePagerAdapter discards and recreates pages as the user
            // moves.
            Fragment fragment = new SeeMorePicFragment();
            Bundle args = new Bundle();
            args.putString("imageUrl", picList.get(position));
            fragment.setArguments(args);
            return fragment;
        }
    }
}
