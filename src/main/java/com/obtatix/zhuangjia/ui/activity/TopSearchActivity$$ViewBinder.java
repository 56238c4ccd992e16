/*
 * Binds the list and the back image of a TopSearchActivity after the parent binder has bound its
 * own views. Each id is looked up as a required view and cast into its field. unbind lets the
 * parent clear its fields, then nulls these two.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class TopSearchActivity$$ViewBinder<T extends TopSearchActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The cast stores the view found under this id in a field typed EmptyRecyclerView.
    view = finder.findRequiredView(source, R.id.top_search_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.top_search_recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.top_search_back_img, "field 'back'");
    target.back = finder.castView(view, R.id.top_search_back_img, "field 'back'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.recyclerView = null;
    target.back = null;
  }
}
