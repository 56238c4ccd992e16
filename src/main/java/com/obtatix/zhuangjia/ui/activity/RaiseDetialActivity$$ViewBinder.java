/*
 * Binds the crowdfunding detail screen's web view, progress bar and toolbar action icon after the
 * superclass binding. Clicks from the action icon, the support button and the call button all go
 * to the activity's single onClick, which receives the tapped view. Every listener is a
 * DebouncingOnClickListener, which drops a second click arriving straight after the first. Unbind
 * clears the three fields after the superclass clears its own.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class RaiseDetialActivity$$ViewBinder<T extends RaiseDetialActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.prog, "field 'prog'");
    target.prog = finder.castView(view, R.id.prog, "field 'prog'");
    // iv_toolbar_func is both a field and a click source, so one lookup serves both and the
    // failure message names both uses.
    view = finder.findRequiredView(source, R.id.iv_toolbar_func, "field 'ivToolbarFunc' and method 'onClick'");
    target.ivToolbarFunc = finder.castView(view, R.id.iv_toolbar_func, "field 'ivToolbarFunc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // The tapped view is passed through so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // btn_support and btn_call have no fields. Only listeners are attached, and both route to the
    // same onClick.
    view = finder.findRequiredView(source, R.id.btn_support, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_call, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The two buttons have no fields, so only the three bound fields are cleared here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.webview = null;
    target.prog = null;
    target.ivToolbarFunc = null;
  }
}
