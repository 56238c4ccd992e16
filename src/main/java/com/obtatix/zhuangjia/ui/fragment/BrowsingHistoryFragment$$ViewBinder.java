/*
 * ButterKnife binder for BrowsingHistoryFragment: after the base bindings it stores the view with
 * id browsing_history_recycleview in recyclerView, and findRequiredView fails if that id is
 * absent. unbind() clears the same field once the base fields are cleared.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class BrowsingHistoryFragment$$ViewBinder<T extends BrowsingHistoryFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.browsing_history_recycleview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.browsing_history_recycleview, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.recyclerView = null;
  }
}
