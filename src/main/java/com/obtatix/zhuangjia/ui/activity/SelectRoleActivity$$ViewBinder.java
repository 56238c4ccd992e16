/*
 * Connects SelectRoleActivity's two button fields to the views btn_1 and btn_2 after the parent
 * binder has bound its own views. unbind clears both fields again, so the activity no longer holds
 * those views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class SelectRoleActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.SelectRoleActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView stops binding with an error naming the quoted field if the layout has no
    // such id.
    view = finder.findRequiredView(source, R.id.btn_1, "field 'btn_1'");
    target.btn_1 = finder.castView(view, R.id.btn_1, "field 'btn_1'");
    view = finder.findRequiredView(source, R.id.btn_2, "field 'btn_2'");
    target.btn_2 = finder.castView(view, R.id.btn_2, "field 'btn_2'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.btn_1 = null;
    target.btn_2 = null;
  }
}
