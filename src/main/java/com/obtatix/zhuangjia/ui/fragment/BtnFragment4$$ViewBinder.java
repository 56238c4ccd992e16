/*
 * Binds the required empty_rv4 view into BtnFragment4's empty_rv after the base class binds its
 * own views, and sets that field to null on unbind. findRequiredView fails the bind when the
 * layout lacks the id.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class BtnFragment4$$ViewBinder<T extends BtnFragment4> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.empty_rv4, "field 'empty_rv'");
    target.empty_rv = finder.castView(view, R.id.empty_rv4, "field 'empty_rv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.empty_rv = null;
  }
}
