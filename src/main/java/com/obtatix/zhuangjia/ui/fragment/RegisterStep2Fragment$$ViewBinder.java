/*
 * Connects RegisterStep2Fragment's layout to its fields and click handler: bind looks up
 * et_nickname and iv into fields and sends clicks on iv, btn_register and tv_user_agreement to the
 * one onClick method, while unbind clears the two fields.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import com.obtatix.zhuangjia.R;

public class RegisterStep2Fragment$$ViewBinder<T extends com.obtatix.zhuangjia.ui.fragment.RegisterStep2Fragment> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds first, so views declared by the base fragment are set before these.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from source; the quoted text names the field or
    // method in that failure message.
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'etNickname'");
    target.etNickname = finder.castView(view, R.id.et_nickname, "field 'etNickname'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv' and method 'onClick'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicking after the previous one.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_agreement, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the fragment's references to the bound views.
    target.etNickname = null;
    target.iv = null;
  }
}
