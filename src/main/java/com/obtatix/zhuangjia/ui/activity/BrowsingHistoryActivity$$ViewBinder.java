/*
 * Binds BrowsingHistoryActivity's history list view after the base bindings, and clears it on
 * unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class BrowsingHistoryActivity$$ViewBinder<T extends BrowsingHistoryActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.browsing_history_recycleview, "field 'recyclerView'");
    // The explicit type argument makes castView return an EmptyRecyclerView, which matches the
    // field's type.
    target.recyclerView = finder.<EmptyRecyclerView>castView(view, R.id.browsing_history_recycleview, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling it releases the view when the activity is unbound.
    target.recyclerView = null;
  }
}
