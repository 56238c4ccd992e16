/*
 * Binds the recycler_View view into FarmSelectFragment's mRecyclerview field after the base
 * binder's fields, failing with the field description if the id is missing, and sets the field
 * back to null on unbind.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class FarmSelectFragment$$ViewBinder<T extends FarmSelectFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.recycler_View, "field 'mRecyclerview'");
    target.mRecyclerview = finder.castView(view, R.id.recycler_View, "field 'mRecyclerview'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mRecyclerview = null;
  }
}
