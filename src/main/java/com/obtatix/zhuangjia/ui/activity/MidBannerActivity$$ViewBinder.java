/*
 * Wires MidBannerActivity's progress bar and WebView by layout id, after the base binder's views.
 * Clicks on the rl_back area go to onViewClicked through ButterKnife's debouncing listener, which
 * drops rapid repeat clicks. Unbind nulls both view fields; the click listener stays on the view.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class MidBannerActivity$$ViewBinder<T extends MidBannerActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.prog, "field 'prog'");
    target.prog = finder.castView(view, R.id.prog, "field 'prog'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    // No field is kept for rl_back; the view is looked up only to attach the click handler.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        final View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.prog = null;
    target.webView = null;
  }
}
