/*
 * Connects OrderDetailSeeHouseActivity to its layout. The bind method looks up sixteen views in
 * the source by resource id, casts each one and stores it in the matching activity field. It also
 * attaches debounced click listeners to three more views, and all three send their clicks to the
 * activity's single onViewClicked handler. The unbind method sets the sixteen fields back to null.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;

public class OrderDetailSeeHouseActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.OrderDetailSeeHouseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The field lookups must all succeed before the listeners are attached, because the first lookup
   * that fails stops the binding with an exception.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reused for every lookup, since each view is only needed until its cast or
    // its listener is done.
    View view;
    // findRequiredView throws when the id is missing from the source, and the quoted text names
    // the field in that error message.
    view = finder.findRequiredView(source, R.id.ll_sure_cancle, "field 'mLlSureCancle'");
    // castView converts the found view to the field's declared type, so a layout view of a
    // different type fails here and not later inside the activity.
    target.mLlSureCancle = finder.castView(view, R.id.ll_sure_cancle, "field 'mLlSureCancle'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'mTvOrder'");
    target.mTvOrder = finder.castView(view, R.id.tv_order, "field 'mTvOrder'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
    target.mIvImage = finder.castView(view, R.id.iv_image, "field 'mIvImage'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTv_create_time'");
    target.mTv_create_time = finder.castView(view, R.id.tv_create_time, "field 'mTv_create_time'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_a, "field 'mTvA'");
    target.mTvA = finder.castView(view, R.id.tv_a, "field 'mTvA'");
    view = finder.findRequiredView(source, R.id.tv_b, "field 'mTvB'");
    target.mTvB = finder.castView(view, R.id.tv_b, "field 'mTvB'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_seehouse_time, "field 'mTvSeehouseTime'");
    target.mTvSeehouseTime = finder.castView(view, R.id.tv_seehouse_time, "field 'mTvSeehouseTime'");
    view = finder.findRequiredView(source, R.id.tv_seehouse_method, "field 'mTvSeehouseMethod'");
    target.mTvSeehouseMethod = finder.castView(view, R.id.tv_seehouse_method, "field 'mTvSeehouseMethod'");
    view = finder.findRequiredView(source, R.id.tv_pay_price, "field 'mTvPayPrice'");
    target.mTvPayPrice = finder.castView(view, R.id.tv_pay_price, "field 'mTvPayPrice'");
    view = finder.findRequiredView(source, R.id.tv_remarks, "field 'mTvRemarks'");
    target.mTvRemarks = finder.castView(view, R.id.tv_remarks, "field 'mTvRemarks'");
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'mIvVip'");
    target.mIvVip = finder.castView(view, R.id.iv_vip, "field 'mIvVip'");
    view = finder.findRequiredView(source, R.id.iv_vr, "field 'mIvVr'");
    target.mIvVr = finder.castView(view, R.id.iv_vr, "field 'mIvVr'");
    // None of tv_cancle, tv_sure_bottom or tv_callphone has a field; each only gets a listener,
    // and onViewClicked tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a second click that arrives while the first is still being
    // handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure_bottom, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_callphone, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared, and the click listeners stay on their views. Any code that reads
   * these fields after unbind gets null.
   */
  @Override
  public void unbind(T target) {
    target.mLlSureCancle = null;
    target.mTvStatus = null;
    target.mTvOrder = null;
    target.mIvImage = null;
    target.mTv_create_time = null;
    target.mTvTitle = null;
    target.mTvA = null;
    target.mTvB = null;
    target.mTvUserName = null;
    target.mTvPhone = null;
    target.mTvSeehouseTime = null;
    target.mTvSeehouseMethod = null;
    target.mTvPayPrice = null;
    target.mTvRemarks = null;
    target.mIvVip = null;
    target.mIvVr = null;
  }
}
