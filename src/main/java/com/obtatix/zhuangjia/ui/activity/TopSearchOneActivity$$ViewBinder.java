/*
 * Wires the search screen's two views into its activity. bind runs the parent binder first, then
 * looks up the list and the back image by id and assigns them. unbind clears the parent's bindings
 * first, then these two fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class TopSearchOneActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.TopSearchOneActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id, so a
    // missing view shows up at bind time.
    view = finder.findRequiredView(source, R.id.top_search_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.top_search_recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.top_search_back_img, "field 'back'");
    target.back = finder.castView(view, R.id.top_search_back_img, "field 'back'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's references to its views once it is unbound.
    target.recyclerView = null;
    target.back = null;
  }
}
