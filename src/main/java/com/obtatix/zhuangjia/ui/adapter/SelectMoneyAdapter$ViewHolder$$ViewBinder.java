/*
 * Binds the tv_name view of a price-list row to the holder's tvName field, and sets that field
 * back to null on unbind so the holder stops holding the view.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class SelectMoneyAdapter$ViewHolder$$ViewBinder<T extends com.obtatix.zhuangjia.ui.adapter.SelectMoneyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the row layout has no tv_name
    // view.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
  }
}
