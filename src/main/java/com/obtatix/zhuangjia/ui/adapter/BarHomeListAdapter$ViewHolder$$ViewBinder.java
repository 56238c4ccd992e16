/*
 * Binds the single tv_bar field of a BarHomeListAdapter.ViewHolder to the row's R.id.tv_bar view,
 * failing if that view is missing, and nulls it again on unbind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class BarHomeListAdapter$ViewHolder$$ViewBinder<T extends BarHomeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_bar, "field 'tv_bar'");
    target.tv_bar = finder.castView(view, R.id.tv_bar, "field 'tv_bar'");
  }

  @Override public void unbind(T target) {
    target.tv_bar = null;
  }
}
