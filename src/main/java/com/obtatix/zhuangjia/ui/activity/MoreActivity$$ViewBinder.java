/*
 * Butter Knife view binder for MoreActivity. It fills the back button, title text and list fields
 * from the layout after the SwipeRefreshBaseActivity binder has bound its own fields, and sets the
 * same three fields back to null on unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class MoreActivity$$ViewBinder<T extends MoreActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the inherited views are ready before this class binds its
    // own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description if the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.top_left, "field 'back'");
    target.back = finder.castView(view, R.id.top_left, "field 'back'");
    view = finder.findRequiredView(source, R.id.top_center, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.top_center, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.emprv, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.emprv, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    // Base fields are released first, then the three fields this subclass owns.
    super.unbind(target);

    target.back = null;
    target.titleTv = null;
    target.recyclerView = null;
  }
}
