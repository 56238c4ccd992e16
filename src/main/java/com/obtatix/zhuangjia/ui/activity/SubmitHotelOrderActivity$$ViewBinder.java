/*
 * Binds the hotel order screen's views to the activity's fields and later releases them. bind runs
 * the parent binder first. It then looks up each required view by resource id, casts it to the
 * field's type and stores it on the target. It also hooks the confirm button to the activity's
 * no-argument onClick. unbind clears the same fifteen fields after the parent's unbind, so each
 * field assigned in bind has a matching null assignment there.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class SubmitHotelOrderActivity$$ViewBinder<T extends SubmitHotelOrderActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent views are bound before this screen's own fields, and unbind below mirrors that order.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the inflated layout, and the quoted
    // description names the field in that failure message.
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    // castView converts the found View to the field's declared type; a layout view of another type
    // fails here with the same description.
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
    view = finder.findRequiredView(source, R.id.tv_room_name, "field 'tvRoomName'");
    target.tvRoomName = finder.castView(view, R.id.tv_room_name, "field 'tvRoomName'");
    view = finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd'");
    target.rlAdd = finder.castView(view, R.id.rl_add, "field 'rlAdd'");
    view = finder.findRequiredView(source, R.id.rl_minus, "field 'rlMinus'");
    target.rlMinus = finder.castView(view, R.id.rl_minus, "field 'rlMinus'");
    view = finder.findRequiredView(source, R.id.tv_price_detail, "field 'tvPriceDetail'");
    target.tvPriceDetail = finder.castView(view, R.id.tv_price_detail, "field 'tvPriceDetail'");
    view = finder.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum'");
    target.tvRoomNum = finder.castView(view, R.id.tv_room_num, "field 'tvRoomNum'");
    // The description says 'method' because this view is not stored on the target and only gets a
    // click handler.
    view = finder.findRequiredView(source, R.id.btn_confirm_order, "method 'onClick'");
    // ButterKnife's debouncing listener suppresses rapid repeat taps, so a double tap does not
    // start two order requests.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // This calls the no-argument onClick that validates the form, not the onClick(View)
          // overload that handles the add, minus and price-detail views.
          target.onClick();
        }
      });
  }

  @Override public void unbind(T target) {
    // After the parent unbind, each view reference held by the activity is dropped so the views
    // are not kept alive past unbinding.
    super.unbind(target);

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
    target.tvRoomName = null;
    target.rlAdd = null;
    target.rlMinus = null;
    target.tvPriceDetail = null;
    target.tvRoomNum = null;
  }
}
