/*
 * Connects the activity's views for ButterKnife: bind runs the base binder, then looks up the
 * required view with id recycler, casts it and stores it in mRecyclerView; unbind runs the base
 * unbind, then sets that field back to null.
 */
package com.obtatix.zhuangjia.ui.activity.video;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class VideoCountryDetails$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.video.VideoCountryDetails> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRecyclerView = null;
  }
}
