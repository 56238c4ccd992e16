/*
 * Looks up the view with ID rv in source, casts it to the type of the holder's rv field and stores
 * it there, and unbind sets rv back to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter$BarViewHolder$$ViewBinder<T extends HomeAdapter.BarViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
  }

  @Override public void unbind(T target) {
    target.rv = null;
  }
}
