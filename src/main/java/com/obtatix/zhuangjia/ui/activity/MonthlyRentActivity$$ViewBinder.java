/*
 * Binds and clears the two view fields of MonthlyRentActivity, the back image and the tab bar,
 * after the parent binder handles the inherited fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.MainNavigateTabBar;

/**
 * 月供
 */

public class MonthlyRentActivity$$ViewBinder<T extends MonthlyRentActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Throws if iback_img is missing, so backImg is never left null after bind.
        view = finder.findRequiredView(source, R.id.iback_img, "field 'backImg'");
        target.backImg = finder.castView(view, R.id.iback_img, "field 'backImg'");

        view = finder.findRequiredView(source, R.id.monthly_rent_tabbar, "field 'mNavigateTabBar'");
        // Cast to MainNavigateTabBar, the type of mNavigateTabBar; another view class at this id
        // fails the cast.
        target.mNavigateTabBar = finder.castView(view, R.id.monthly_rent_tabbar, "field 'mNavigateTabBar'");

    }

    @Override
    public void unbind(T target) {
        // Parent fields are cleared before these two.
        super.unbind(target);

        target.backImg = null;
        target.mNavigateTabBar = null;
    }

}
