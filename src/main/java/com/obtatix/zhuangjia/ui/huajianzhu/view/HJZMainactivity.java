/*
 * Main screen with a four-tab bottom bar and a back button that closes the activity. onCreate
 * restores the tab bar's saved state and registers the four tab fragments. It then installs a
 * listener that sends a user with no stored login to LoginActivity when they pick the second or
 * third tab.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.widget.MainNavigateTabBar;

/**
 * @todo 花间住首页底部tab栏
 */

public class HJZMainactivity extends SwipeRefreshBaseActivity  {
    @Bind(R.id.iback_img)
    ImageView backImg;
    @Bind(R.id.monthly_rent_tabbar)
    MainNavigateTabBar mNavigateTabBar;
    private String userCode;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_monthly_rent;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring happens before the tabs are added, and it receives null on a first launch.
        mNavigateTabBar.onRestoreInstanceState(savedInstanceState);
        initBottomNavigation();
        mNavigateTabBar.setTabSelectListener(new MainNavigateTabBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(MainNavigateTabBar.ViewHolder viewHolder) {
                // The first tab needs no login, so nothing happens there.
                if(viewHolder.tabIndex==0){

                }
                if (viewHolder.tabIndex==1){
                    // With no stored user, login is opened with type "5" and this activity
                    // finishes, so leaving login does not return to this tab screen.
                    if (SPUitl.getNewUser()==null){
                        Intent intent = new Intent(HJZMainactivity.this, LoginActivity.class);
                        intent.putExtra("type","5");
                        startActivity(intent);
                        finish();
                    }
                }
                if (viewHolder.tabIndex==2){
                    // Same login gate as the second tab.
                    if (SPUitl.getNewUser()==null){
                        Intent intent = new Intent(HJZMainactivity.this, LoginActivity.class);
                        intent.putExtra("type","5");
                        startActivity(intent);
                        finish();
                    }
                }


            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back image closes only this activity.
                finish();
            }
        });


    }

    /**
     * Adds the home, quotation, collect and mine tabs with ids 1 to 4, each with its normal icon,
     * its selected icon and a label.
     */
    private void initBottomNavigation() {
        mNavigateTabBar.addTab(1, HJZHomepageFragment.class,
                new MainNavigateTabBar.TabParam(R.drawable.hjzicon_home, R.drawable.hjzicon_home_selected, "首页"));
        mNavigateTabBar.addTab(2, QuotationFragment.class,
                new MainNavigateTabBar.TabParam(R.drawable.icon_quotation, R.drawable.icon_quotation_de, "报价单"));
        mNavigateTabBar.addTab(3, HJZCollectFragment.class,
                new MainNavigateTabBar.TabParam(R.drawable.hjzicon_shoucang, R.drawable.hjzicon_sc_selected, "收藏"));
        mNavigateTabBar.addTab(4, HJZMonthLyRentMyFragment.class,
                new MainNavigateTabBar.TabParam(R.drawable.hjzicon_mine, R.drawable.hjzicon_mine_selected, "我的"));

    }
}
