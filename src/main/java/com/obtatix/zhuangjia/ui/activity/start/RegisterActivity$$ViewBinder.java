/*
 * Binds RegisterActivity's own views on top of the base SwipeRefreshBaseActivity binder. It binds
 * ivTipTop and sends rl_back clicks to onViewClicked. unbind also chains to the base class before
 * clearing ivTipTop.
 */
package com.obtatix.zhuangjia.ui.activity.start;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the base activity's fields are set before this class adds
    // its own.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.iv_tip_top, "field 'ivTipTop'");
    target.ivTipTop = finder.castView(view, R.id.iv_tip_top, "field 'ivTipTop'");
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.ivTipTop = null;
  }
}
