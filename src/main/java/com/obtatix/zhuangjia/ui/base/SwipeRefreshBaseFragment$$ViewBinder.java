/*
 * Extends the fragment binder. bind and unbind first run the parent's toolbar-title step, then set
 * or null the optional swipe refresh layout, so a subclass gets every field the base fragment
 * binds.
 */
package com.obtatix.zhuangjia.ui.base;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class SwipeRefreshBaseFragment$$ViewBinder<T extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment> extends com.obtatix.zhuangjia.ui.base.BaseSuperFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findOptionalView(source, R.id.swipe_refresh_layout, null);
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mSwipeRefreshLayout = null;
  }
}
