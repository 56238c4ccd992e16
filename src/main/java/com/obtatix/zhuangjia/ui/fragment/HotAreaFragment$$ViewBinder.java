/*
 * Adds HotAreaFragment's recycler view to what the swipe-refresh base binder already binds, and
 * clears it again in unbind after the base fields.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class HotAreaFragment$$ViewBinder<T extends HotAreaFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // recycler_View must be present in the fragment's layout, or bind throws before mRecyclerView
    // is set.
    view = finder.findRequiredView(source, R.id.recycler_View, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_View, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mRecyclerView = null;
  }
}
