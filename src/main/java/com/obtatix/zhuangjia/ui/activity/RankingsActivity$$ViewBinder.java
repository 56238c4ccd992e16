/*
 * Binds RankingsActivity's back image and list view after the base binder has run, and on unbind
 * nulls both fields once the base class has released its own.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class RankingsActivity$$ViewBinder<T extends RankingsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.drawback_back_img, "field 'backImg'");
    // Fails with this description if the layout lacks the id, so a missing back image is reported
    // when the screen opens.
    target.backImg = finder.castView(view, R.id.drawback_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.rankings_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rankings_recyclerview, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.recyclerView = null;
  }
}
