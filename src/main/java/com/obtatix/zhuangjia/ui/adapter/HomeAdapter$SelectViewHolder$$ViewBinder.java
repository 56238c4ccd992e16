/*
 * Binds ivMore to iv_more and recycler_View to recycler_View for HomeAdapter.SelectViewHolder,
 * each looked up in source and cast to its field's type, and unbind nulls both. The Master holder
 * binder uses the same IDs, each resolved against that holder's own source.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter$SelectViewHolder$$ViewBinder<T extends HomeAdapter.SelectViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.recycler_View, "field 'recycler_View'");
    target.recycler_View = finder.castView(view, R.id.recycler_View, "field 'recycler_View'");
  }

  @Override public void unbind(T target) {
    target.ivMore = null;
    target.recycler_View = null;
  }
}
