/*
 * Binds the route-planning screen's views to the activity's fields once the base binder has bound
 * the inherited ones. bind looks up each required view by id and casts it into its field. For the
 * four mode tabs it also attaches a click listener that forwards to target.onClick. unbind nulls
 * the same fields so the activity no longer holds the released views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class MapRoutePlanningActivity$$ViewBinder<T extends MapRoutePlanningActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds first, so base-activity fields are in place before this class's views
    // are looked up.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the inflated layout, so every id bound
    // here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'finishImg'");
    target.finishImg = finder.castView(view, R.id.finish_back_img, "field 'finishImg'");
    view = finder.findRequiredView(source, R.id.map, "field 'routeMapView'");
    target.routeMapView = finder.castView(view, R.id.map, "field 'routeMapView'");
    view = finder.findRequiredView(source, R.id.amend_tv, "field 'amendTv'");
    target.amendTv = finder.castView(view, R.id.amend_tv, "field 'amendTv'");
    // The description names both the field and the click method, so a failed lookup reports both
    // bindings in its message.
    view = finder.findRequiredView(source, R.id.tv_a, "field 'tvA' and method 'onClick'");
    target.tvA = finder.castView(view, R.id.tv_a, "field 'tvA'");
    // ButterKnife's debouncing listener drops rapid repeat taps. All four tabs share the one
    // target.onClick, which tells them apart by view id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // p0 is the tapped view itself, so the activity's switch on getId() sees R.id.tv_a here.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_b, "field 'tvB' and method 'onClick'");
    target.tvB = finder.castView(view, R.id.tv_b, "field 'tvB'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_c, "field 'tvC' and method 'onClick'");
    target.tvC = finder.castView(view, R.id.tv_c, "field 'tvC'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_d, "field 'tvD' and method 'onClick'");
    target.tvD = finder.castView(view, R.id.tv_d, "field 'tvD'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.origin_tv, "field 'orriginTv'");
    target.orriginTv = finder.castView(view, R.id.origin_tv, "field 'orriginTv'");
    view = finder.findRequiredView(source, R.id.destination_tv, "field 'destinationTv'");
    target.destinationTv = finder.castView(view, R.id.destination_tv, "field 'destinationTv'");
    view = finder.findRequiredView(source, R.id.poi_recycle, "field 'mBusResultList'");
    target.mBusResultList = finder.castView(view, R.id.poi_recycle, "field 'mBusResultList'");
    view = finder.findRequiredView(source, R.id.info, "field 'info'");
    target.info = finder.castView(view, R.id.info, "field 'info'");
    view = finder.findRequiredView(source, R.id.bus_path_des, "field 'pathTv'");
    target.pathTv = finder.castView(view, R.id.bus_path_des, "field 'pathTv'");
  }

  @Override public void unbind(T target) {
    // Fields are cleared after the base class unbinds, and they stay null afterwards, so nothing
    // may read them past this call.
    super.unbind(target);

    target.finishImg = null;
    target.routeMapView = null;
    target.amendTv = null;
    target.tvA = null;
    target.tvB = null;
    target.tvC = null;
    target.tvD = null;
    target.orriginTv = null;
    target.destinationTv = null;
    target.mBusResultList = null;
    target.info = null;
    target.pathTv = null;
  }
}
