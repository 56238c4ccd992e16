/*
 * Binds CorrectErrorActivity's picture grid, reason field and success layout by id after the base
 * binder has run. Both the confirm and the submit buttons get debouncing listeners that call the
 * single target.onClick(View), which tells them apart by the view passed in. unbind clears the
 * three fields after the base unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;

public class CorrectErrorActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.CorrectErrorActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.et_reason, "field 'etReason'");
    target.etReason = finder.castView(view, R.id.et_reason, "field 'etReason'");
    view = finder.findRequiredView(source, R.id.layout_success, "field 'layoutSuccess'");
    target.layoutSuccess = finder.castView(view, R.id.layout_success, "field 'layoutSuccess'");
    view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view is reused for the second button; each listener passes its own clicked view p0, so the
    // activity receives the submit button here.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRv = null;
    target.etReason = null;
    target.layoutSuccess = null;
  }
}
