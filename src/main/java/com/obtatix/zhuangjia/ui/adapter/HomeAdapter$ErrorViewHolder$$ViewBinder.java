/*
 * Attaches HomeAdapter.ErrorViewHolder to its layout by binding ivCooperation to iv_cooperation
 * and relativeLayout to rl_home_error, each found in source and cast to the field's type. Unbind
 * clears both fields, which drops the holder's references to the views.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter$ErrorViewHolder$$ViewBinder<T extends HomeAdapter.ErrorViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_cooperation, "field 'ivCooperation'");
    target.ivCooperation = finder.castView(view, R.id.iv_cooperation, "field 'ivCooperation'");
    view = finder.findRequiredView(source, R.id.rl_home_error, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.rl_home_error, "field 'relativeLayout'");
  }

  @Override public void unbind(T target) {
    target.ivCooperation = null;
    target.relativeLayout = null;
  }
}
