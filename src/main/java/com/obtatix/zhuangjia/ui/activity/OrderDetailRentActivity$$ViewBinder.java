/*
 * Connects OrderDetailRentActivity's view fields and click handler to its layout through
 * ButterKnife's Finder. bind looks up each required view by resource id and casts it into the
 * matching field. It also gives three views debounced click listeners that all call onViewClicked,
 * and unbind sets the fields back to null. bind has to run once the layout holding every id
 * exists, because each lookup is required and a missing view stops the binding.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;

/**
 * Type parameter T lets the same binder serve OrderDetailRentActivity or any subclass, since it
 * only touches fields and a method declared there.
 */
public class OrderDetailRentActivity$$ViewBinder<T extends OrderDetailRentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup; only the cast result is kept, in the
    // target's field.
    View view;
    // The description string is what ButterKnife reports if the id is absent from the layout, so
    // it names the field being filled.
    view = finder.findRequiredView(source, R.id.ll_sure_cancle, "field 'mLlSureCancle'");
    // castView converts the found View to the field's declared type, here LinearLayout; a layout
    // element of another type fails here, reporting the same description.
    target.mLlSureCancle = finder.castView(view, R.id.ll_sure_cancle, "field 'mLlSureCancle'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'mTvOrder'");
    target.mTvOrder = finder.castView(view, R.id.tv_order, "field 'mTvOrder'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
    target.mIvImage = finder.castView(view, R.id.iv_image, "field 'mIvImage'");
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'mIvVip'");
    target.mIvVip = finder.castView(view, R.id.iv_vip, "field 'mIvVip'");
    view = finder.findRequiredView(source, R.id.iv_vr, "field 'mIvVr'");
    target.mIvVr = finder.castView(view, R.id.iv_vr, "field 'mIvVr'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'mRatingbar'");
    target.mRatingbar = finder.castView(view, R.id.ratingbar, "field 'mRatingbar'");
    view = finder.findRequiredView(source, R.id.tv_use_time, "field 'mTvUseTime'");
    target.mTvUseTime = finder.castView(view, R.id.tv_use_time, "field 'mTvUseTime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_modle, "field 'mTvModle'");
    target.mTvModle = finder.castView(view, R.id.tv_modle, "field 'mTvModle'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'mTvIsMaster'");
    target.mTvIsMaster = finder.castView(view, R.id.tv_is_master, "field 'mTvIsMaster'");
    view = finder.findRequiredView(source, R.id.rl_tv_modle, "field 'mRlTvModle'");
    target.mRlTvModle = finder.castView(view, R.id.rl_tv_modle, "field 'mRlTvModle'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'mTvLabel1'");
    target.mTvLabel1 = finder.castView(view, R.id.tv_label1, "field 'mTvLabel1'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'mTvLabel2'");
    target.mTvLabel2 = finder.castView(view, R.id.tv_label2, "field 'mTvLabel2'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'mTvLabel3'");
    target.mTvLabel3 = finder.castView(view, R.id.tv_label3, "field 'mTvLabel3'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'mLlLabel'");
    target.mLlLabel = finder.castView(view, R.id.ll_label, "field 'mLlLabel'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlBottom = finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_order_pay_price, "field 'mTvOrderPayPrice'");
    target.mTvOrderPayPrice = finder.castView(view, R.id.tv_order_pay_price, "field 'mTvOrderPayPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_price_discount, "field 'mTvOrderPriceDiscount'");
    target.mTvOrderPriceDiscount = finder.castView(view, R.id.tv_order_price_discount, "field 'mTvOrderPriceDiscount'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTv_create_time'");
    target.mTv_create_time = finder.castView(view, R.id.tv_create_time, "field 'mTv_create_time'");
    // The three clickable views are looked up only to attach listeners; none of them is stored in
    // a field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    // DebouncingOnClickListener filters rapid repeated taps before delegating to doClick, which
    // keeps a double tap from opening two dialogs or sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // target is declared final in bind so the anonymous listener can capture it; passing the
        // tapped view on lets onViewClicked pick its action from the view id.
        target.onViewClicked(p0);
      }
    });
    // Same handler as the cancel view; the shared onViewClicked tells the two apart by id, so
    // adding a button means adding a case there too.
    view = finder.findRequiredView(source, R.id.tv_sure_bottom, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_callphone, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls all 24 fields assigned in bind, so the activity drops its view references; the click
   * listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mLlSureCancle = null;
    target.mTvStatus = null;
    target.mTvOrder = null;
    target.mIvImage = null;
    target.mIvVip = null;
    target.mIvVr = null;
    target.mTvTitle = null;
    target.mRatingbar = null;
    target.mTvUseTime = null;
    target.mTvAddress = null;
    target.mTvPrice = null;
    target.mTvModle = null;
    target.mTvIsMaster = null;
    target.mRlTvModle = null;
    target.mTvLabel1 = null;
    target.mTvLabel2 = null;
    target.mTvLabel3 = null;
    target.mLlLabel = null;
    target.mLlBottom = null;
    target.mTvUserName = null;
    target.mTvPhone = null;
    target.mTvOrderPayPrice = null;
    target.mTvOrderPriceDiscount = null;
    target.mTv_create_time = null;
  }
}
