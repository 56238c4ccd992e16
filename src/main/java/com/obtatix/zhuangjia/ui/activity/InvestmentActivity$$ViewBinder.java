/*
 * Connects the investment screen's web view to its field when ButterKnife binds the activity, and
 * clears that field on unbind, after the base binder has handled the inherited views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class InvestmentActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.InvestmentActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the layout has no view with this id, so a missing web view shows
    // up at bind time.
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.webview = null;
  }
}
