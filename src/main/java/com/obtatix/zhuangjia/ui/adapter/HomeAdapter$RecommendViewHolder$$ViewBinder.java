/*
 * Binds four views of HomeAdapter.RecommendViewHolder found in source: recyclerView, title from
 * tv_home_title, content from tv_home_content, and tv_change. Each view must exist and match its
 * field's type, and unbind resets all four to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter$RecommendViewHolder$$ViewBinder<T extends HomeAdapter.RecommendViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // title and content use the same IDs as the TitleViewHolder binder, so the layouts of both
    // holders declare tv_home_title and tv_home_content.
    view = finder.findRequiredView(source, R.id.tv_home_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_home_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_home_content, "field 'content'");
    target.content = finder.castView(view, R.id.tv_home_content, "field 'content'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tv_change'");
    target.tv_change = finder.castView(view, R.id.tv_change, "field 'tv_change'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.title = null;
    target.content = null;
    target.tv_change = null;
  }
}
