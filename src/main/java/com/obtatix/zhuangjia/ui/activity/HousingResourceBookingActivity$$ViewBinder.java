/*
 * Connects the booking list screen's back button and list view to their fields and clears them on
 * unbind, after letting the base class binder handle the inherited views first.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class HousingResourceBookingActivity$$ViewBinder<T extends HousingResourceBookingActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Each lookup needs the id to be present in the layout; a missing id makes findRequiredView fail
   * with the field text instead of leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.housing_resource_booking_back_img, "field 'back'");
    target.back = finder.castView(view, R.id.housing_resource_booking_back_img, "field 'back'");
    view = finder.findRequiredView(source, R.id.housing_resource_booking_recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.housing_resource_booking_recycler, "field 'recyclerView'");
  }

  /**
   * Clears both fields after the base unbind, so the activity stops holding the views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.recyclerView = null;
  }
}
