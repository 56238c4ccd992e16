/*
 * Extends the base swipe-refresh binder for RiskManagementOrderActivity. The base bind runs first,
 * then the back image and the order list are looked up by id and stored on the activity. unbind
 * clears those two fields after the base unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class RiskManagementOrderActivity$$ViewBinder<T extends RiskManagementOrderActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Runs the base binder first so the fields it owns are set before this subclass adds its own
    // two.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.risk_management_order_back_img, "field 'back'");
    target.back = finder.castView(view, R.id.risk_management_order_back_img, "field 'back'");
    view = finder.findRequiredView(source, R.id.risk_management_order_recycleview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.risk_management_order_recycleview, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.recyclerView = null;
  }
}
