/*
 * Looks up the coupon screen's list view and empty-hint view by id after the parent binder has
 * bound its own views. It casts both into the activity's fields, and unbind nulls both after the
 * parent unbinds.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class CouponActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.CouponActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.lv = null;
    target.tvEmpty = null;
  }
}
