/*
 * Binds the views that HjzWebViewDetailActivity declares with @Bind by looking each one up in the
 * source and casting it into the matching field, then sets those fields back to null in unbind.
 * The base binder runs first in both directions, so the fields the activity inherits are handled
 * as well.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class HjzWebViewDetailActivity$$ViewBinder<T extends HjzWebViewDetailActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws an exception that names the field when back_rl is missing, so the
    // layout must contain every id bound in this method.
    view = finder.findRequiredView(source, R.id.back_rl, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back_rl, "field 'back'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.prog, "field 'prog'");
    target.prog = finder.castView(view, R.id.prog, "field 'prog'");
    view = finder.findRequiredView(source, R.id.bt_call, "field 'btCall'");
    target.btCall = finder.castView(view, R.id.bt_call, "field 'btCall'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    // unbind runs after the base unbind and drops each view reference this binder set.
    target.back = null;
    target.webView = null;
    target.prog = null;
    target.btCall = null;
  }
}
