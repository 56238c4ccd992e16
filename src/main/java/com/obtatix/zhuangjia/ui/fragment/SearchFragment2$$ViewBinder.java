/*
 * Generated ButterKnife binder for SearchFragment2. bind looks up four views by id in the source
 * and stores each, cast, in the matching field. unbind sets those fields back to null.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.FlowTagLayout;

public class SearchFragment2$$ViewBinder<T extends SearchFragment2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted field name goes
    // into that error's message.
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
    // After unbind, all four bound fields are null until bind runs again.
    target.ftlHot = null;
    target.ivDelete = null;
    target.ftlHistory = null;
    target.rcFuzzyQuery = null;
  }
}
