/*
 * Binds only the optional toolbar title of a BaseSuperFragment from the fragment's view and nulls
 * it on unbind. SwipeRefreshBaseFragment's binder runs both steps first.
 */
package com.obtatix.zhuangjia.ui.base;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class BaseSuperFragment$$ViewBinder<T extends com.obtatix.zhuangjia.ui.base.BaseSuperFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_toolbar_title, null);
    target.mToolBarTtitle = finder.castView(view, R.id.tv_toolbar_title, "field 'mToolBarTtitle'");
  }

  @Override public void unbind(T target) {
    target.mToolBarTtitle = null;
  }
}
