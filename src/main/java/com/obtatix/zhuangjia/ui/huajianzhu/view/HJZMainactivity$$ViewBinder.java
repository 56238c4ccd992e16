/*
 * Binds the activity's back image and bottom tab bar by id after the base activity's views are
 * bound, and fails if either is absent. On unbind it nulls both fields.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HJZMainactivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.huajianzhu.view.HJZMainactivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.iback_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.iback_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.monthly_rent_tabbar, "field 'mNavigateTabBar'");
    target.mNavigateTabBar = finder.castView(view, R.id.monthly_rent_tabbar, "field 'mNavigateTabBar'");
  }

  /**
   * Calls the base unbind first, then drops the two references so the activity no longer holds its
   * views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.mNavigateTabBar = null;
  }
}
