/*
 * Binds the views of SubmitOrderDetialActivity's layout to its fields and routes clicks to its
 * onClick, after the superclass binder has run. bind looks up each view by id through the finder,
 * casts it to the field's type and stores it on the target. Five views also get a debouncing click
 * listener that forwards to target.onClick. unbind calls the superclass first and then nulls every
 * field this binder set.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class SubmitOrderDetialActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.SubmitOrderDetialActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Superclass binding runs first, so fields declared by the base activity are bound too before
    // this class adds its own.
    super.bind(finder, target, source);

    View view;
    // Each pair of calls finds a required view and casts it. The description string goes into
    // ButterKnife's error when the id is absent from the layout, and castView fails if the view's
    // type does not match the field.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_room_name, "field 'tvRoomName'");
    target.tvRoomName = finder.castView(view, R.id.tv_room_name, "field 'tvRoomName'");
    view = finder.findRequiredView(source, R.id.tv_room_number, "field 'tvRoomNumber'");
    target.tvRoomNumber = finder.castView(view, R.id.tv_room_number, "field 'tvRoomNumber'");
    view = finder.findRequiredView(source, R.id.rl_room_name, "field 'rlRoomName'");
    target.rlRoomName = finder.castView(view, R.id.rl_room_name, "field 'rlRoomName'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_time_num, "field 'tvTimeNum'");
    target.tvTimeNum = finder.castView(view, R.id.tv_time_num, "field 'tvTimeNum'");
    view = finder.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum'");
    target.tvRoomNum = finder.castView(view, R.id.tv_room_num, "field 'tvRoomNum'");
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.et_user_name, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.et_user_phone, "field 'etUserPhone'");
    target.etUserPhone = finder.castView(view, R.id.et_user_phone, "field 'etUserPhone'");
    view = finder.findRequiredView(source, R.id.tv_all_price, "field 'tvAllPrice'");
    target.tvAllPrice = finder.castView(view, R.id.tv_all_price, "field 'tvAllPrice'");
    view = finder.findRequiredView(source, R.id.tv_pay_price, "field 'tvPayPrice'");
    target.tvPayPrice = finder.castView(view, R.id.tv_pay_price, "field 'tvPayPrice'");
    view = finder.findRequiredView(source, R.id.tv_matters, "field 'tvMatters'");
    target.tvMatters = finder.castView(view, R.id.tv_matters, "field 'tvMatters'");
    // This view is both stored in a field and given a click listener, as its description states.
    view = finder.findRequiredView(source, R.id.tv_price_detail, "field 'tvPriceDetail' and method 'onClick'");
    target.tvPriceDetail = finder.castView(view, R.id.tv_price_detail, "field 'tvPriceDetail'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread after the current one, so a fast double tap reaches onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // Every listener passes the clicked view to the same onClick, which tells them apart by
          // view id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_coupon_price, "field 'tvCouponPrice'");
    target.tvCouponPrice = finder.castView(view, R.id.tv_coupon_price, "field 'tvCouponPrice'");
    view = finder.findRequiredView(source, R.id.rl_num, "field 'rlNum'");
    target.rlNum = finder.castView(view, R.id.rl_num, "field 'rlNum'");
    view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
    target.nsv = finder.castView(view, R.id.nsv, "field 'nsv'");
    view = finder.findRequiredView(source, R.id.btn_confirm_order, "field 'btnConfirmOrder' and method 'onClick'");
    target.btnConfirmOrder = finder.castView(view, R.id.btn_confirm_order, "field 'btnConfirmOrder'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_time, "field 'rlTime'");
    target.rlTime = finder.castView(view, R.id.rl_time, "field 'rlTime'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    // rl_add, rl_minus and rl_coupon are looked up only to attach a listener; no field holds them,
    // so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_add, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_minus, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_coupon, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Only fields are cleared here; the click listeners set in bind remain on their views.
    target.tvName = null;
    target.tvRoomName = null;
    target.tvRoomNumber = null;
    target.rlRoomName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTimeNum = null;
    target.tvRoomNum = null;
    target.etUserName = null;
    target.etUserPhone = null;
    target.tvAllPrice = null;
    target.tvPayPrice = null;
    target.tvMatters = null;
    target.tvPriceDetail = null;
    target.tvCouponPrice = null;
    target.rlNum = null;
    target.nsv = null;
    target.btnConfirmOrder = null;
    target.rlTime = null;
    target.tvOrder = null;
  }
}
