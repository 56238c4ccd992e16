/*
 * Binds the three view fields of OrderTryToLiveInActivity to views in its layout by id, after the
 * base class binder has bound its own fields, and clears those fields again on unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class OrderTryToLiveInActivity$$ViewBinder<T extends OrderTryToLiveInActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field name if the layout has no view with this id,
    // and castView then casts the found view to the field's type.
    view = finder.findRequiredView(source, R.id.an_a_hot_order_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.an_a_hot_order_recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.an_a_hot_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.an_a_hot_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // The base fields are released first, and then these three references to the old views are
    // dropped.
    target.recyclerView = null;
    target.backImg = null;
    target.titleTv = null;
  }
}
