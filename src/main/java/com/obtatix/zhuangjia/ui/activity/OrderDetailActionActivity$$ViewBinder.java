/*
 * Binds the activity-order detail screen: seventeen fields are looked up and cast from the source.
 * Three more views (cancel, continue-pay and call) are not stored in fields. They only get click
 * listeners that forward to the activity's onViewClicked. This binder implements
 * ButterKnife.ViewBinder directly rather than extending a parent binder. So bind and unbind deal
 * only with the members listed here, and unbind sets each of the seventeen fields back to null.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;

public class OrderDetailActionActivity$$ViewBinder<T extends OrderDetailActionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails fast through findRequiredView when the layout lacks an id. The quoted
   * description names the field or method in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The cancel/pay bar is typed by castView as the field's LinearLayout.
    view = finder.findRequiredView(source, R.id.ll_sure_cancle, "field 'mLlSureCancle'");
    target.mLlSureCancle = finder.castView(view, R.id.ll_sure_cancle, "field 'mLlSureCancle'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'mTvOrder'");
    target.mTvOrder = finder.castView(view, R.id.tv_order, "field 'mTvOrder'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
    target.mIvImage = finder.castView(view, R.id.iv_image, "field 'mIvImage'");
    // The field keeps its underscore name; the binder must use the exact field name the activity
    // declares.
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTv_create_time'");
    target.mTv_create_time = finder.castView(view, R.id.tv_create_time, "field 'mTv_create_time'");
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'mIvVip'");
    target.mIvVip = finder.castView(view, R.id.iv_vip, "field 'mIvVip'");
    view = finder.findRequiredView(source, R.id.iv_vr, "field 'mIvVr'");
    target.mIvVr = finder.castView(view, R.id.iv_vr, "field 'mIvVr'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_action_price, "field 'mTvActionPrice'");
    target.mTvActionPrice = finder.castView(view, R.id.tv_action_price, "field 'mTvActionPrice'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_action_address, "field 'mTvActionAddress'");
    target.mTvActionAddress = finder.castView(view, R.id.tv_action_address, "field 'mTvActionAddress'");
    view = finder.findRequiredView(source, R.id.tv_host_phone, "field 'mTvHostPhone'");
    target.mTvHostPhone = finder.castView(view, R.id.tv_host_phone, "field 'mTvHostPhone'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_action_num, "field 'mTvActionNum'");
    target.mTvActionNum = finder.castView(view, R.id.tv_action_num, "field 'mTvActionNum'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_order_pay_price, "field 'mTvOrderPayPrice'");
    target.mTvOrderPayPrice = finder.castView(view, R.id.tv_order_pay_price, "field 'mTvOrderPayPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_price_discount, "field 'mTvOrderPriceDiscount'");
    target.mTvOrderPriceDiscount = finder.castView(view, R.id.tv_order_price_discount, "field 'mTvOrderPriceDiscount'");
    // These three click targets share one handler; the description text says it is for
    // onViewClicked rather than a field.
    view = finder.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its reset is posted
    // back on the main thread. So a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can choose the action by its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure_bottom, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The call view is wired the same way as the other two, with no field kept for it.
    view = finder.findRequiredView(source, R.id.tv_callphone, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * No super call here, since this class has no parent binder. Only the seventeen fields are
   * cleared.
   */
  @Override public void unbind(T target) {
    target.mLlSureCancle = null;
    target.mTvStatus = null;
    target.mTvOrder = null;
    target.mIvImage = null;
    target.mTv_create_time = null;
    target.mIvVip = null;
    target.mIvVr = null;
    target.mTvTitle = null;
    target.mTvActionPrice = null;
    target.mTvStartTime = null;
    target.mTvActionAddress = null;
    target.mTvHostPhone = null;
    target.mTvUserName = null;
    target.mTvActionNum = null;
    target.mTvPhone = null;
    target.mTvOrderPayPrice = null;
    target.mTvOrderPriceDiscount = null;
  }
}
