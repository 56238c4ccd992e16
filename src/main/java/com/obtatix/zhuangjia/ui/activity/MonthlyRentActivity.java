/*
 * Hosts a three-tab screen whose tabs show MonthLyRentHomeFragment, CollectFragment and
 * MonthLyRentMyFragment. onCreate restores the tab bar's saved state, adds the tabs, and registers
 * a selection listener; when the tab with index 1 is chosen and no stored user exists, it opens
 * LoginActivity and closes this screen. The back image also closes it.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.CollectFragment;
import com.obtatix.zhuangjia.ui.fragment.MonthLyRentHomeFragment;
import com.obtatix.zhuangjia.ui.fragment.MonthLyRentMyFragment;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.widget.MainNavigateTabBar;

/**
 * 月供首页
 */

public class MonthlyRentActivity extends SwipeRefreshBaseActivity {
    /**
     * Bound from monthly_rent_tabbar; tabs are added to it in initBottomNavigation and it reports
     * selections to the listener set in onCreate.
     */
    @Bind(R.id.monthly_rent_tabbar)
    MainNavigateTabBar mNavigateTabBar;

    @Bind(R.id.iback_img)
    ImageView backImg;
    private String userCode;


    @Override
    public int providerLayoutId() {
        // The layout must contain the monthly_rent_tabbar and iback_img ids.
        return R.layout.activity_monthly_rent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved state is handed to the tab bar before the tabs are added; on a first launch
        // savedInstanceState is null and is passed as is.
        mNavigateTabBar.onRestoreInstanceState(savedInstanceState);
        initBottomNavigation();

        // The listener is registered after the tabs exist, and each selection is checked by
        // holder.tabIndex.
        mNavigateTabBar.setTabSelectListener(new MainNavigateTabBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(MainNavigateTabBar.ViewHolder holder) {
                if (holder.tabIndex == 0) {

                }
                if (holder.tabIndex == 1) {
                    // the second tab requires a logged-in user
                    if (SPUitl.getNewUser() == null) {
                        // A null from SPUitl.getNewUser is treated as not logged in; the "type"
                        // extra "5" goes to LoginActivity as given.
                        Intent intent = new Intent(MonthlyRentActivity.this, LoginActivity.class);
                        intent.putExtra("type", "5");
                        startActivity(intent);
                        // finish removes this screen, so going back from LoginActivity does not
                        // return here.
                        finish();
                    }

                }
                if (holder.tabIndex == 2) {

                }
            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without touching the tab bar.
                finish();
            }
        });


    }

    /**
     * Each tab pairs a fragment class with an unselected icon, a selected icon and a label, and
     * receives an id of 1, 2 or 3; tabs are added in that order.
     */
    private void initBottomNavigation() {
        mNavigateTabBar.addTab(1, MonthLyRentHomeFragment.class,
                new MainNavigateTabBar.TabParam(R.drawable.icon_home, R.drawable.icon_home_selected, "首页"));

        mNavigateTabBar.addTab(2, CollectFragment.class,
                new MainNavigateTabBar.TabParam(R.drawable.icon_shoucang, R.drawable.icon_sc_selected, "收藏"));

        mNavigateTabBar.addTab(3, MonthLyRentMyFragment.class,
                new MainNavigateTabBar.TabParam(R.drawable.icon_mine, R.drawable.icon_mine_selected, "我的"));

    }
}
