/*
 * Binds the activity's views after the base binder has bound its inherited ones. Each of the ten
 * fields is looked up by view id and cast to its declared type, and unbind clears the same fields.
 * Both methods call super first, so the inherited fields are set or cleared before these ones.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ReleaseRentActivity$$ViewBinder<T extends ReleaseRentActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids makes binding throw
   * here instead of leaving a field null. The quoted string only names the field in that error
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.top_left, "field 'back'");
    target.back = finder.castView(view, R.id.top_left, "field 'back'");
    view = finder.findRequiredView(source, R.id.location_rcv, "field 'location_rcv'");
    target.location_rcv = finder.castView(view, R.id.location_rcv, "field 'location_rcv'");
    view = finder.findRequiredView(source, R.id.area_rcv, "field 'area_rcv'");
    target.area_rcv = finder.castView(view, R.id.area_rcv, "field 'area_rcv'");
    view = finder.findRequiredView(source, R.id.price_rcv, "field 'price_rcv'");
    target.price_rcv = finder.castView(view, R.id.price_rcv, "field 'price_rcv'");
    view = finder.findRequiredView(source, R.id.year_rcv, "field 'year_rcv'");
    target.year_rcv = finder.castView(view, R.id.year_rcv, "field 'year_rcv'");
    view = finder.findRequiredView(source, R.id.infrastructure_rcv, "field 'infrastructure_rcv'");
    target.infrastructure_rcv = finder.castView(view, R.id.infrastructure_rcv, "field 'infrastructure_rcv'");
    view = finder.findRequiredView(source, R.id.rim_rcv, "field 'rim_rcv'");
    target.rim_rcv = finder.castView(view, R.id.rim_rcv, "field 'rim_rcv'");
    view = finder.findRequiredView(source, R.id.use_rcv, "field 'use_rcv'");
    target.use_rcv = finder.castView(view, R.id.use_rcv, "field 'use_rcv'");
    view = finder.findRequiredView(source, R.id.room_number_rcv, "field 'room_number_rcv'");
    target.room_number_rcv = finder.castView(view, R.id.room_number_rcv, "field 'room_number_rcv'");
    view = finder.findRequiredView(source, R.id.release_btn, "field 'release_btn'");
    target.release_btn = finder.castView(view, R.id.release_btn, "field 'release_btn'");
  }

  /**
   * Setting each bound field back to null drops the activity's references to the views, in the
   * same order they were bound.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.location_rcv = null;
    target.area_rcv = null;
    target.price_rcv = null;
    target.year_rcv = null;
    target.infrastructure_rcv = null;
    target.rim_rcv = null;
    target.use_rcv = null;
    target.room_number_rcv = null;
    target.release_btn = null;
  }
}
