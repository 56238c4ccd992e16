/*
 * Binds tvDescribe and btGo into VipPaySuccessActivity after the superclass binder runs, and
 * routes taps on bt_go, rl_back and iv_call through debounced listeners to the activity's onClick.
 * unbind nulls the two fields it set.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class VipPaySuccessActivity$$ViewBinder<T extends VipPaySuccessActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    // bt_go fills the btGo field and also forwards its clicks, hence the combined description.
    view = finder.findRequiredView(source, R.id.bt_go, "field 'btGo' and method 'onClick'");
    target.btGo = finder.castView(view, R.id.bt_go, "field 'btGo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // rl_back and iv_call have no field in the activity, only a click handler.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_call, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvDescribe = null;
    target.btGo = null;
  }
}
