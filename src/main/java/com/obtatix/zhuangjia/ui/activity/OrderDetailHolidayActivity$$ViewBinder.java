/*
 * Wires OrderDetailHolidayActivity's view fields and click handlers to its inflated layout through
 * ButterKnife's Finder, and clears those fields in unbind. bind looks up each id in source, casts
 * the view to the field's type and stores it straight into the target. Three more ids get click
 * listeners that all forward to the target's single onViewClicked, which tells them apart by view
 * id. unbind only nulls the stored fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;

/**
 * Generic over T so the same binder also serves subclasses of the activity; it writes the
 * package-private fields directly, which works because it sits in the same package.
 */
public class OrderDetailHolidayActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.OrderDetailHolidayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required, so if the layout lacks any of these ids, binding stops with an
   * error and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error message when the view is missing or when
    // castView finds a view of another type.
    view = finder.findRequiredView(source, R.id.ll_sure_cancle, "field 'mLlSureCancle'");
    target.mLlSureCancle = (LinearLayout) finder.castView(view, R.id.ll_sure_cancle, "field 'mLlSureCancle'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'mTvOrder'");
    target.mTvOrder = (TextView) finder.castView(view, R.id.tv_order, "field 'mTvOrder'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
    target.mIvImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'mIvImage'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlBottom = (LinearLayout) finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'mIvVip'");
    target.mIvVip = (ImageView) finder.castView(view, R.id.iv_vip, "field 'mIvVip'");
    view = finder.findRequiredView(source, R.id.iv_vr, "field 'mIvVr'");
    target.mIvVr = (ImageView) finder.castView(view, R.id.iv_vr, "field 'mIvVr'");
    view = finder.findRequiredView(source, R.id.tv_a, "field 'mTvA'");
    target.mTvA = (TextView) finder.castView(view, R.id.tv_a, "field 'mTvA'");
    view = finder.findRequiredView(source, R.id.tv_b, "field 'mTvB'");
    target.mTvB = (TextView) finder.castView(view, R.id.tv_b, "field 'mTvB'");
    view = finder.findRequiredView(source, R.id.tv_c, "field 'mTvC'");
    target.mTvC = (TextView) finder.castView(view, R.id.tv_c, "field 'mTvC'");
    view = finder.findRequiredView(source, R.id.tv_d, "field 'mTvD'");
    target.mTvD = (TextView) finder.castView(view, R.id.tv_d, "field 'mTvD'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTv_create_time'");
    target.mTv_create_time = (TextView) finder.castView(view, R.id.tv_create_time, "field 'mTv_create_time'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'");
    target.mTvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = (TextView) finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_order_pay_price, "field 'mTvOrderPayPrice'");
    target.mTvOrderPayPrice = (TextView) finder.castView(view, R.id.tv_order_pay_price, "field 'mTvOrderPayPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_price_discount, "field 'mTvOrderPriceDiscount'");
    target.mTvOrderPriceDiscount = (TextView) finder.castView(view, R.id.tv_order_price_discount, "field 'mTvOrderPriceDiscount'");
    view = finder.findRequiredView(source, R.id.tv_pay_price, "field 'mTvPayPrice'");
    target.mTvPayPrice = (TextView) finder.castView(view, R.id.tv_pay_price, "field 'mTvPayPrice'");
    // The three click targets are looked up but never stored in fields; they exist only to carry
    // the listeners below.
    view = finder.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // All three listeners call the same method with the clicked view, and onViewClicked
        // switches on view.getId() to pick the action.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure_bottom, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_callphone, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay on their views and keep
   * referring to the target for as long as those views live.
   */
  @Override public void unbind(T target) {
    target.mLlSureCancle = null;
    target.mTvStatus = null;
    target.mTvOrder = null;
    target.mIvImage = null;
    target.mLlBottom = null;
    target.mTvTitle = null;
    target.mIvVip = null;
    target.mIvVr = null;
    target.mTvA = null;
    target.mTvB = null;
    target.mTvC = null;
    target.mTvD = null;
    target.mTv_create_time = null;
    target.mTvNum = null;
    target.mTvUserName = null;
    target.mTvPhone = null;
    target.mTvOrderPayPrice = null;
    target.mTvOrderPriceDiscount = null;
    target.mTvPayPrice = null;
  }
}
