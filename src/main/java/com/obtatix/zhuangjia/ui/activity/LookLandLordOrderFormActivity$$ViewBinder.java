/*
 * Binds the order list screen's back image and list view by resource id after the parent binder
 * runs. On unbind, the parent unbinds first and then both fields are cleared. findRequiredView
 * locates each view, and castView converts it to the field's type.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import com.obtatix.zhuangjia.R;

public class LookLandLordOrderFormActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.LookLandLordOrderFormActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.check_order_back_img, "field 'back'");
    target.back = finder.castView(view, R.id.check_order_back_img, "field 'back'");
    view = finder.findRequiredView(source, R.id.check_order_recycleview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.check_order_recycleview, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.recyclerView = null;
  }
}
