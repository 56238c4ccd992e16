/*
 * Links a home-list row's image, name text and a plain view to its holder fields. Each view is
 * looked up by id, and a missing one fails with the field named; unbind nulls all three.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class BuildHomeListAdapter$ViewHolder$$ViewBinder<T extends com.obtatix.zhuangjia.ui.adapter.BuildHomeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    // The view field is typed as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.ivImage = null;
    target.view = null;
    target.tvName = null;
  }
}
