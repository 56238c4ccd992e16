/*
 * Connects a CommentHotelActivity's comment ListView and toolbar TextView to its fields once the
 * base binder is done, and clears those two fields again on unbind. A missing view id fails the
 * bind through findRequiredView.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class CommentHotelActivity$$ViewBinder<T extends CommentHotelActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so fields inherited from the swipe-refresh activity are filled
    // before these two.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.lv_comment, "field 'lvComment'");
    target.lvComment = finder.castView(view, R.id.lv_comment, "field 'lvComment'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.lvComment = null;
    target.tvToolbarTitle = null;
  }
}
