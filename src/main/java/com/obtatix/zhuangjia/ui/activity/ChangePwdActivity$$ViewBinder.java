/*
 * Binds ChangePwdActivity's three password inputs and its submit button after the base binder has
 * bound its own views, and clears those inputs on unbind. Each lookup is required, so a layout
 * without one of these ids, or with a view of the wrong type, fails during bind with the quoted
 * field or method name in the message.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ChangePwdActivity$$ViewBinder<T extends ChangePwdActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the base class views are bound before this class's own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_current_paw, "field 'etCurrentPaw'");
    target.etCurrentPaw = finder.castView(view, R.id.et_current_paw, "field 'etCurrentPaw'");
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");
    view = finder.findRequiredView(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'");
    target.etConfirmPwd = finder.castView(view, R.id.et_confirm_pwd, "field 'etConfirmPwd'");
    view = finder.findRequiredView(source, R.id.btn, "method 'onClick'");
    // Taps go through a debouncing listener, so a repeat tap that arrives before the previous
    // click resets is dropped instead of starting a second submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.etCurrentPaw = null;
    target.etNewPwd = null;
    target.etConfirmPwd = null;
  }
}
