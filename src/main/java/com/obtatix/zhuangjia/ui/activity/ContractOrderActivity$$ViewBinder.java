/*
 * Looks up ContractOrderActivity's back image and list by id and casts them into its back and
 * recyclerView fields after the base binder has run. unbind calls the base unbind and then nulls
 * both fields. No click listeners are set here, so the back button's listener comes from the
 * activity itself.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class ContractOrderActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.ContractOrderActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.contract_order_back_img, "field 'back'");
    target.back = finder.castView(view, R.id.contract_order_back_img, "field 'back'");
    view = finder.findRequiredView(source, R.id.contract_order_recycleview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.contract_order_recycleview, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.recyclerView = null;
  }
}
