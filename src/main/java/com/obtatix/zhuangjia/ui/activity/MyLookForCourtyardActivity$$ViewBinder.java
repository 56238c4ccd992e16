/*
 * Wires MyLookForCourtyardActivity's layout views into its fields for ButterKnife. After the base
 * binder has bound its own views, bind looks up each required view by id, casts it and stores it
 * on the activity. Unbind clears those fields again.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class MyLookForCourtyardActivity$$ViewBinder<T extends MyLookForCourtyardActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The description string only appears in the error reported when a required view is missing or
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.my_look_for_recl, "field 'recyclerView'");
    target.recyclerView = (EmptyRecyclerView) finder.castView(view, R.id.my_look_for_recl, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.my_look_for_back_img, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.my_look_for_back_img, "field 'back'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.recyclerView = null;
    target.back = null;
  }
}
