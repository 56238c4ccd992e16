/*
 * Binds ShowContractActivity's WebView after the base class's views, failing at bind time if the
 * wv id is absent, and clears the field on unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ShowContractActivity$$ViewBinder<T extends ShowContractActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.wv, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.wv, "field 'mWebView'");
  }

  /**
   * The superclass unbinds first, then this class's only field is cleared.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mWebView = null;
  }
}
