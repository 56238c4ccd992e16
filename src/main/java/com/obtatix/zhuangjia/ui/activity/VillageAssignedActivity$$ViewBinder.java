/*
 * Binds a VillageAssignedActivity's village_assigned_recycle list and back image to its
 * recyclerView and back fields, after the parent binder has bound its own views. Binding fails
 * with the quoted field name if either id is missing. On unbind the parent clears its fields
 * first, then both fields are nulled so the activity no longer holds the views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class VillageAssignedActivity$$ViewBinder<T extends VillageAssignedActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.village_assigned_recycle, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.village_assigned_recycle, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.village_assigned_back_img, "field 'back'");
    target.back = finder.castView(view, R.id.village_assigned_back_img, "field 'back'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.recyclerView = null;
    target.back = null;
  }
}
