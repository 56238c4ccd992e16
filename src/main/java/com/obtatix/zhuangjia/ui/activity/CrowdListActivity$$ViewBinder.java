/*
 * Binds CrowdListActivity's views after the base binder has run. Each required view is found by
 * id, cast and stored in one of the target's fields. Four ids (delete, back, toolbar function and
 * refresh) also get debounced click listeners, and each of them forwards to the target's single
 * onViewClicked handler. unbind clears the same nine fields after the base unbind, so any field
 * added to bind needs a matching null here.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class CrowdListActivity$$ViewBinder<T extends CrowdListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base activity's views are bound first, then this class binds its own fields on top.
    super.bind(finder, target, source);

    View view;
    // The description string names the field in the error that ButterKnife raises when the layout
    // has no view with this id, so a missing id fails at bind time.
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.fu_view, "field 'view'");
    target.view = finder.castView(view, R.id.fu_view, "field 'view'");
    view = finder.findRequiredView(source, R.id.ll_search_history, "field 'llSearchHistory'");
    target.llSearchHistory = finder.castView(view, R.id.ll_search_history, "field 'llSearchHistory'");
    // iv_delete is both a field and a click source, so the one lookup feeds both the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    // DebouncingOnClickListener ignores a second tap that arrives in quick succession, so a double
    // tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.ftl_hot, "field 'ftlHot'");
    target.ftlHot = finder.castView(view, R.id.ftl_hot, "field 'ftlHot'");
    view = finder.findRequiredView(source, R.id.ftl_history, "field 'ftlHistory'");
    target.ftlHistory = finder.castView(view, R.id.ftl_history, "field 'ftlHistory'");
    view = finder.findRequiredView(source, R.id.ftl_label, "field 'ftlLabel'");
    target.ftlLabel = finder.castView(view, R.id.ftl_label, "field 'ftlLabel'");
    view = finder.findRequiredView(source, R.id.ll_search_scroll, "field 'll_search_scroll'");
    target.ll_search_scroll = finder.castView(view, R.id.ll_search_scroll, "field 'll_search_scroll'");
    // These three ids have no field; they are looked up only to attach the shared click handler.
    view = finder.findRequiredView(source, R.id.rl_toolbar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_toolbar_func, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Only fields are nulled here; the listeners stay on the views themselves.
    target.mRv = null;
    target.view = null;
    target.llSearchHistory = null;
    target.ivDelete = null;
    target.mEtSearch = null;
    target.ftlHot = null;
    target.ftlHistory = null;
    target.ftlLabel = null;
    target.ll_search_scroll = null;
  }
}
