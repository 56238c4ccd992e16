/*
 * Binds BtnFragment1's empty_rv field to the view with id empty_rv1 after the superclass binder
 * has bound its own fields, and sets it back to null on unbind.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class BtnFragment1$$ViewBinder<T extends BtnFragment1> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the layout lacks empty_rv1, and the string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.empty_rv1, "field 'empty_rv'");
    target.empty_rv = finder.castView(view, R.id.empty_rv1, "field 'empty_rv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.empty_rv = null;
  }
}
