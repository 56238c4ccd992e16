/*
 * Connects SubmitOrderActivity's fields to its layout. bind first lets the parent binder attach
 * the base activity's views. It then looks up each of the eleven text and input views by resource
 * id, casts it to the field's type and stores it on the target. Last, it puts a click listener on
 * the confirm button that calls the target's onClick. unbind clears the same eleven fields after
 * the parent's unbind, so the fields are usable only between the two calls.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class SubmitOrderActivity$$ViewBinder<T extends SubmitOrderActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the base activity's views are in place before this class's
    // fields are assigned.
    super.bind(finder, target, source);

    View view;
    // Each lookup is required: if the layout has no view with the id, binding stops with an error
    // naming the quoted field. The cast then checks the view against the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_total_time, "field 'tvTotalTime'");
    target.tvTotalTime = finder.castView(view, R.id.tv_total_time, "field 'tvTotalTime'");
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.et_user_name, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.et_user_phone, "field 'etUserPhone'");
    target.etUserPhone = finder.castView(view, R.id.et_user_phone, "field 'etUserPhone'");
    view = finder.findRequiredView(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'");
    target.tvOrderTotalPrice = finder.castView(view, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_discount_price, "field 'tvOrderDiscountPrice'");
    target.tvOrderDiscountPrice = finder.castView(view, R.id.tv_order_discount_price, "field 'tvOrderDiscountPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_payable_price, "field 'tvOrderPayablePrice'");
    target.tvOrderPayablePrice = finder.castView(view, R.id.tv_order_payable_price, "field 'tvOrderPayablePrice'");
    view = finder.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName'");
    target.tvOrderName = finder.castView(view, R.id.tv_order_name, "field 'tvOrderName'");
    view = finder.findRequiredView(source, R.id.tv_order_careful, "field 'tvOrderCareful'");
    target.tvOrderCareful = finder.castView(view, R.id.tv_order_careful, "field 'tvOrderCareful'");
    // The confirm button gets no field. Its debouncing listener drops taps that arrive before the
    // previous click has been handled, so rapid repeated taps do not each reach onClick.
    view = finder.findRequiredView(source, R.id.btn_confirm_order, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the eleven fields are cleared; the listener set on the confirm button in bind stays on
    // that view.
    target.tvToolbarTitle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTotalTime = null;
    target.etUserName = null;
    target.etUserPhone = null;
    target.tvOrderTotalPrice = null;
    target.tvOrderDiscountPrice = null;
    target.tvOrderPayablePrice = null;
    target.tvOrderName = null;
    target.tvOrderCareful = null;
  }
}
