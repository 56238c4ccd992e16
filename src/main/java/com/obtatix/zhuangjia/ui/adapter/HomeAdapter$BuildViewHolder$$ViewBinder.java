/*
 * Fills the recycler_View field of HomeAdapter.BuildViewHolder from the view with the matching ID
 * in source, failing if that ID is absent or the view has another type. Unbind nulls that one
 * field again.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter$BuildViewHolder$$ViewBinder<T extends HomeAdapter.BuildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_View, "field 'recycler_View'");
    target.recycler_View = finder.castView(view, R.id.recycler_View, "field 'recycler_View'");
  }

  @Override public void unbind(T target) {
    target.recycler_View = null;
  }
}
