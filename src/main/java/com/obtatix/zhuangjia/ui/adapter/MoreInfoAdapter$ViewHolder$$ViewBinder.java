/*
 * Binds an option button's text label and rounded background layout into its holder. A lookup
 * fails with the quoted field name if an id is missing, and both fields are nulled on unbind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

public class MoreInfoAdapter$ViewHolder$$ViewBinder<T extends MoreInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
  }

  @Override
  public void unbind(T target) {
    target.message = null;
    target.back = null;
  }
}
