/*
 * Binds the optional swipe refresh layout onto the activity after the superclass bindings, and
 * clears that field again on unbind.
 */
package com.obtatix.zhuangjia.ui.base;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.MultiSwipeRefreshLayout;

public class SwipeRefreshBaseActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity> extends com.obtatix.zhuangjia.ui.base.BaseSuperActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // An optional lookup, so a layout without this id leaves the field null instead of failing the
    // bind.
    view = finder.findOptionalView(source, R.id.swipe_refresh_layout, null);
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mSwipeRefreshLayout = null;
  }
}
