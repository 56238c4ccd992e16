/*
 * Binds the search screen's views after the SwipeRefreshBaseActivity binder has bound that base
 * class's views, and sends clicks on the back view to onViewClicked. unbind calls the base unbind
 * first and then clears the three fields bound here; tv_back has no field to clear.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class AskSearchActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.AskSearchActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base bind runs first, so the base class's views are already set before this screen's
    // views are bound.
    super.bind(finder, target, source);

    View view;
    // The recyclerView field is bound from the id rv, so the layout must use that id.
    view = finder.findRequiredView(source, R.id.rv, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.iv_go_top, "field 'ivGoTop'");
    target.ivGoTop = finder.castView(view, R.id.iv_go_top, "field 'ivGoTop'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.recyclerView = null;
    target.ivGoTop = null;
    target.etSearch = null;
  }
}
