/*
 * Connects the investment order-detail screen's fields and click handling to its layout. bind
 * looks up each view by id in the given source, casts it to the field's type and stores it on the
 * target. It then attaches a debounced click listener to three views, and each one forwards the
 * tap to the target's onViewClicked, which tells them apart by view id. unbind clears the same
 * fields so the target no longer holds the views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;

public class OrderDetailInvestmentActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.OrderDetailInvestmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup: each pair of lines finds a view and then either
    // assigns it or wires its listener.
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id here
    // must exist in the layout the target inflates.
    view = finder.findRequiredView(source, R.id.ll_sure_cancle, "field 'mLlSureCancle'");
    // castView checks the found view against the field's declared type and reports the same id and
    // description if it does not match.
    target.mLlSureCancle = finder.castView(view, R.id.ll_sure_cancle, "field 'mLlSureCancle'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'mTvOrder'");
    target.mTvOrder = finder.castView(view, R.id.tv_order, "field 'mTvOrder'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
    target.mIvImage = finder.castView(view, R.id.iv_image, "field 'mIvImage'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlBottom = finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
    view = finder.findRequiredView(source, R.id.tv_price_, "field 'mTv_price_'");
    target.mTv_price_ = finder.castView(view, R.id.tv_price_, "field 'mTv_price_'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_a, "field 'mTvA'");
    target.mTvA = finder.castView(view, R.id.tv_a, "field 'mTvA'");
    view = finder.findRequiredView(source, R.id.tv_b, "field 'mTvB'");
    target.mTvB = finder.castView(view, R.id.tv_b, "field 'mTvB'");
    view = finder.findRequiredView(source, R.id.tv_c, "field 'mTvC'");
    target.mTvC = finder.castView(view, R.id.tv_c, "field 'mTvC'");
    view = finder.findRequiredView(source, R.id.tv_d, "field 'mTvD'");
    target.mTvD = finder.castView(view, R.id.tv_d, "field 'mTvD'");
    view = finder.findRequiredView(source, R.id.tv_e, "field 'mTvE'");
    target.mTvE = finder.castView(view, R.id.tv_e, "field 'mTvE'");
    view = finder.findRequiredView(source, R.id.tv_f, "field 'mTvF'");
    target.mTvF = finder.castView(view, R.id.tv_f, "field 'mTvF'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTv_create_time'");
    target.mTv_create_time = finder.castView(view, R.id.tv_create_time, "field 'mTv_create_time'");
    // The three clickable views are looked up only to attach listeners and are never stored on the
    // target, so unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    // The debouncing base class drops a second click that arrives before the first has been
    // handled, so a quick double tap cannot, for example, open two cancel dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // All three views share this handler, so the target must branch on p0's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure_bottom, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_callphone, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fourteen fields set in bind; the click listeners stay attached to their
    // views.
    target.mLlSureCancle = null;
    target.mTvStatus = null;
    target.mTvOrder = null;
    target.mIvImage = null;
    target.mLlBottom = null;
    target.mTv_price_ = null;
    target.mTvTitle = null;
    target.mTvA = null;
    target.mTvB = null;
    target.mTvC = null;
    target.mTvD = null;
    target.mTvE = null;
    target.mTvF = null;
    target.mTv_create_time = null;
  }
}
