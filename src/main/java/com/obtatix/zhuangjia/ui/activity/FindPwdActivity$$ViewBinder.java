/*
 * Binds the login-name and new-password fields and the show-password checkbox of the password
 * reset screen, and routes clicks on the btn view to the activity's onClick. The parent binder
 * runs first. unbind clears the three fields but leaves the click listener on the button.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class FindPwdActivity$$ViewBinder<T extends FindPwdActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_old, "field 'etOld'");
    target.etOld = finder.<EditText>castView(view, R.id.et_old, "field 'etOld'");
    view = finder.findRequiredView(source, R.id.et_new, "field 'etNew'");
    target.etNew = finder.<EditText>castView(view, R.id.et_new, "field 'etNew'");
    view = finder.findRequiredView(source, R.id.cb_show_pwd, "field 'cb'");
    target.cb = finder.<CheckBox>castView(view, R.id.cb_show_pwd, "field 'cb'");
    // The button is looked up only to attach the listener, so it gets no field and needs no
    // clearing in unbind.
    view = finder.findRequiredView(source, R.id.btn, "method 'onClick'");
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a burst
    // of taps triggers onClick, and with it the reset request, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.etOld = null;
    target.etNew = null;
    target.cb = null;
  }
}
