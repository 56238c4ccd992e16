/*
 * Attaches MonthLyRentHomeFragment's view fields to the views of its layout and sends clicks on
 * twelve of those views to the fragment's one onClick(View) handler. bind lets the parent binder
 * attach the base fragment's views first. It then looks up each id through the ButterKnife Finder,
 * casts the view to the field's type and stores it, adding a click listener where one is declared.
 * unbind calls the parent and then clears every field that bind set, so the fragment keeps no
 * views after its view hierarchy is gone.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.FlowTagLayout;

/**
 * T is bounded by the fragment type so that bind and unbind can write its package-private fields
 * directly; the parent binder handles the fields the base class declares.
 */
public class MonthLyRentHomeFragment$$ViewBinder<T extends MonthLyRentHomeFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent runs first so the base fragment's views are bound before this fragment's own
    // fields; any later code that relies on both sets sees them together.
    super.bind(finder, target, source);
    View view;
    // A required lookup fails at bind time when the id is absent from the layout, and the
    // description string names the field and method in that error, so a renamed layout id shows up
    // at once rather than as a later null.
    view = finder.findRequiredView(source, R.id.rural_yard_rl, "field 'rural_yard_rl' and method 'onClick'");
    // The same view object is both stored in the field and given the listener below, so the field
    // and the click target always refer to one widget.
    target.rural_yard_rl = (RelativeLayout) finder.castView(view, R.id.rural_yard_rl, "field 'rural_yard_rl'");
    // The debouncing listener drops a repeated click that arrives while an earlier one is still
    // being handled, so one quick double tap does not start two screens from onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every listener forwards to the same target.onClick, which tells the views apart by id; a
        // new clickable view needs its own case there as well as a listener here.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.current_position_tv, "field 'positionTv' and method 'onClick'");
    target.positionTv = (TextView) finder.castView(view, R.id.current_position_tv, "field 'positionTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.apartments_rl, "field 'apartments_rl' and method 'onClick'");
    target.apartments_rl = (RelativeLayout) finder.castView(view, R.id.apartments_rl, "field 'apartments_rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups set fields only; the scroll view, the two lists, the month label and the tag
    // layout get no click listener here.
    view = finder.findRequiredView(source, R.id.nestedscrollview, "field 'nestedscrollview'");
    target.nestedscrollview = (NestedScrollView) finder.castView(view, R.id.nestedscrollview, "field 'nestedscrollview'");
    view = finder.findRequiredView(source, R.id.crosswise_recyclev, "field 'crosswise_recyclev'");
    target.crosswise_recyclev = (RecyclerView) finder.castView(view, R.id.crosswise_recyclev, "field 'crosswise_recyclev'");
    // The field name differs from the layout id here (lengthways_rv into mRecyclerView), so a
    // search by id alone will not find the field.
    view = finder.findRequiredView(source, R.id.lengthways_rv, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.lengthways_rv, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.month_tv, "field 'monthTv'");
    target.monthTv = (TextView) finder.castView(view, R.id.month_tv, "field 'monthTv'");
    view = finder.findRequiredView(source, R.id.check_in_date_tv, "field 'checkInDateTv' and method 'onClick'");
    target.checkInDateTv = (TextView) finder.castView(view, R.id.check_in_date_tv, "field 'checkInDateTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.date_of_departure_tv, "field 'dateOfDepartureTv' and method 'onClick'");
    target.dateOfDepartureTv = (TextView) finder.castView(view, R.id.date_of_departure_tv, "field 'dateOfDepartureTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_hourseArea, "field 'houeseAreaEt' and method 'onClick'");
    target.houeseAreaEt = (TextView) finder.castView(view, R.id.et_hourseArea, "field 'houeseAreaEt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ftl_history, "field 'ftlHistory'");
    target.ftlHistory = (FlowTagLayout) finder.castView(view, R.id.ftl_history, "field 'ftlHistory'");
    view = finder.findRequiredView(source, R.id.top_bg, "field 'topBg'");
    target.topBg = (RelativeLayout) finder.castView(view, R.id.top_bg, "field 'topBg'");
    view = finder.findRequiredView(source, R.id.start_time, "field 'startTiemTv'");
    target.startTiemTv = (TextView) finder.castView(view, R.id.start_time, "field 'startTiemTv'");
    view = finder.findRequiredView(source, R.id.endtime, "field 'endTimeTv'");
    target.endTimeTv = (TextView) finder.castView(view, R.id.endtime, "field 'endTimeTv'");
    view = finder.findRequiredView(source, R.id.city_name, "field 'cityNemeTv'");
    target.cityNemeTv = (TextView) finder.castView(view, R.id.city_name, "field 'cityNemeTv'");
    view = finder.findRequiredView(source, R.id.serch_tv, "field 'serchTv' and method 'onClick'");
    target.serchTv = (TextView) finder.castView(view, R.id.serch_tv, "field 'serchTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.current_city_tv, "field 'cityTv' and method 'onClick'");
    target.cityTv = (TextView) finder.castView(view, R.id.current_city_tv, "field 'cityTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.houser_number, "field 'houserNumberTv' and method 'onClick'");
    target.houserNumberTv = (TextView) finder.castView(view, R.id.houser_number, "field 'houserNumberTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are found only to attach a listener; no reference is stored, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.city_select, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.go_time_select, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_input, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // The parent clears the base fragment's fields before this class clears its own, mirroring the
    // order used in bind.
    super.unbind(target);
    // Nulling each bound field lets the old view hierarchy be collected once the fragment's view
    // is destroyed, and any late use of these fields fails fast instead of touching detached
    // views.
    target.rural_yard_rl = null;
    target.positionTv = null;
    target.apartments_rl = null;
    target.nestedscrollview = null;
    target.crosswise_recyclev = null;
    target.mRecyclerView = null;
    target.monthTv = null;
    target.checkInDateTv = null;
    target.dateOfDepartureTv = null;
    target.houeseAreaEt = null;
    target.ftlHistory = null;
    target.topBg = null;
    target.startTiemTv = null;
    target.endTimeTv = null;
    target.cityNemeTv = null;
    target.serchTv = null;
    target.cityTv = null;
    target.houserNumberTv = null;
  }
}
