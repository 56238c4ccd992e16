/*
 * Binds four views of HomeAdapter.MasterViewHolder, namely ivMore, btnl, btnr and recycler_View,
 * each looked up by ID in source and cast to its field's type. Unbind clears the same four fields.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter$MasterViewHolder$$ViewBinder<T extends HomeAdapter.MasterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    // Field btnl maps to ID btn_l and btnr maps to btn_r. The quoted text carries the field name,
    // which is what an error for this lookup reports.
    view = finder.findRequiredView(source, R.id.btn_l, "field 'btnl'");
    target.btnl = finder.castView(view, R.id.btn_l, "field 'btnl'");
    view = finder.findRequiredView(source, R.id.btn_r, "field 'btnr'");
    target.btnr = finder.castView(view, R.id.btn_r, "field 'btnr'");
    view = finder.findRequiredView(source, R.id.recycler_View, "field 'recycler_View'");
    target.recycler_View = finder.castView(view, R.id.recycler_View, "field 'recycler_View'");
  }

  @Override public void unbind(T target) {
    target.ivMore = null;
    target.btnl = null;
    target.btnr = null;
    target.recycler_View = null;
  }
}
