/*
 * Binds the order detail screen's layout views to the activity's fields and routes three clickable
 * views to one click handler. bind looks up each view by id in source and casts it to the field's
 * type. It gives tv_cancle, tv_sure_bottom and tv_callphone their own listener, and each listener
 * forwards to target.onViewClicked, which tells the buttons apart by view id. unbind clears the
 * same twelve field references that bind set.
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
 * T is bounded by OrderDetailAnalysisActivity so that bind can write the activity's
 * package-visible view fields directly.
 */
public class OrderDetailAnalysisActivity$$ViewBinder<T extends OrderDetailAnalysisActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each view in turn between the lookup and the cast or listener call.
    View view;
    view = finder.findRequiredView(source, R.id.ll_sure_cancle, "field 'mLlSureCancle'");
    target.mLlSureCancle = finder.castView(view, R.id.ll_sure_cancle, "field 'mLlSureCancle'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'mTvOrder'");
    target.mTvOrder = finder.castView(view, R.id.tv_order, "field 'mTvOrder'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
    target.mIvImage = finder.castView(view, R.id.iv_image, "field 'mIvImage'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTv_create_time'");
    target.mTv_create_time = finder.castView(view, R.id.tv_create_time, "field 'mTv_create_time'");
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'mIvVip'");
    target.mIvVip = finder.castView(view, R.id.iv_vip, "field 'mIvVip'");
    view = finder.findRequiredView(source, R.id.iv_vr, "field 'mIvVr'");
    target.mIvVr = finder.castView(view, R.id.iv_vr, "field 'mIvVr'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_order_pay_price, "field 'mTvOrderPayPrice'");
    target.mTvOrderPayPrice = finder.castView(view, R.id.tv_order_pay_price, "field 'mTvOrderPayPrice'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    // These three lookups store no field; the views are fetched only to receive click listeners.
    view = finder.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a repeat click that arrives in quick succession, so a double
    // tap on cancel or pay reaches onViewClicked once.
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

  @Override
  public void unbind(T target) {
    target.mLlSureCancle = null;
    target.mTvStatus = null;
    target.mTvOrder = null;
    target.mIvImage = null;
    target.mTv_create_time = null;
    target.mIvVip = null;
    target.mIvVr = null;
    target.mTvTitle = null;
    target.mTvUserName = null;
    target.mTvPhone = null;
    target.mTvOrderPayPrice = null;
    target.mTvAddress = null;
  }
}
