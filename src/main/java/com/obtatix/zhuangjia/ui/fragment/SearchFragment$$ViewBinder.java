/*
 * Connects SearchFragment's four view fields to views in an inflated layout, and detaches them
 * again. bind looks up each id in source through the Finder and casts the view to the field's
 * type. The quoted text names the field in the error raised when a view is missing. unbind nulls
 * the same four fields so the fragment stops holding those views.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class SearchFragment$$ViewBinder<T extends com.obtatix.zhuangjia.ui.fragment.SearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ftl_hot, "field 'ftlHot'");
    target.ftlHot = finder.castView(view, R.id.ftl_hot, "field 'ftlHot'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.ftl_history, "field 'ftlHistory'");
    target.ftlHistory = finder.castView(view, R.id.ftl_history, "field 'ftlHistory'");
    view = finder.findRequiredView(source, R.id.rc_fuzzyQuery, "field 'rcFuzzyQuery'");
    target.rcFuzzyQuery = finder.castView(view, R.id.rc_fuzzyQuery, "field 'rcFuzzyQuery'");
  }

  @Override
  public void unbind(T target) {
    target.ftlHot = null;
    target.ivDelete = null;
    target.ftlHistory = null;
    target.rcFuzzyQuery = null;
  }
}
