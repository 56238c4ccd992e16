/*
 * Attaches the order list screen's recycler view and back button after the parent binder's own
 * fields, failing if either id is absent from the layout. unbind nulls both after the parent
 * clears its fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class FitmentOrderListActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.FitmentOrderListActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.fitment_order_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.fitment_order_recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.fitment_order_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.fitment_order_back_img, "field 'backImg'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.recyclerView = null;
    target.backImg = null;
  }
}
