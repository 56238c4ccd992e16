/*
 * Binds AllCommentsActivity's title text, back image and comment list for ButterKnife after the
 * parent binder has bound its views. unbind clears the same three fields after the parent's
 * unbind. No click listeners are set here; the activity attaches the back listener itself in
 * onCreate.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class AllCommentsActivity$$ViewBinder<T extends AllCommentsActivity>
    extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.buy_back_img, "field 'back'");
    target.back = finder.castView(view, R.id.buy_back_img, "field 'back'");
    // The field name differs from its id, so the description string names clientRemarkRecycleView
    // when the view is missing.
    view = finder.findRequiredView(source, R.id.emrcyclev, "field 'clientRemarkRecycleView'");
    target.clientRemarkRecycleView = finder.castView(view, R.id.emrcyclev, "field 'clientRemarkRecycleView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.titleTv = null;
    target.back = null;
    target.clientRemarkRecycleView = null;
  }
}
