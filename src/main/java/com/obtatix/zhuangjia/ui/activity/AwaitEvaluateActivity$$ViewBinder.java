/*
 * Binds AwaitEvaluateActivity's back image, title and list view by id after the parent binder has
 * bound its own views, and clears those three fields on unbind. No click listeners are set here;
 * the activity attaches the back button's listener itself in onCreate.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class AwaitEvaluateActivity$$ViewBinder<T extends AwaitEvaluateActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each findRequiredView fails with the quoted field description if the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.await_evaluate__back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.await_evaluate__back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.await_evaluate_title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.await_evaluate_title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.await_evaluate_recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.await_evaluate_recycler_view, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.titleTv = null;
    target.recyclerView = null;
  }
}
