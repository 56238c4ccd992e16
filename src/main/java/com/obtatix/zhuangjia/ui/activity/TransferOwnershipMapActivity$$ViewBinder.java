/*
 * Binds the views and click handlers that TransferOwnershipMapActivity declares, then releases
 * them. bind first lets the base binder handle the inherited views, then looks up each required
 * view by id, casts it into the matching field, and attaches a click listener where one is needed.
 * All six clickable views (sort, price and area tabs, go-to-top, back, collect) route to the
 * single onViewClicked(View), which tells them apart by id. unbind clears the fields so the
 * activity no longer holds its views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class TransferOwnershipMapActivity$$ViewBinder<T extends TransferOwnershipMapActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so any views the superclass declares are bound before this class
    // adds its own.
    super.bind(finder, target, source);

    View view;
    // Each lookup reuses the single view local, and the listener is attached before view is
    // reassigned, so every listener goes on the view just found.
    view = finder.findRequiredView(source, R.id.sort_ly, "field 'sortLy' and method 'onViewClicked'");
    target.sortLy = finder.castView(view, R.id.sort_ly, "field 'sortLy'");
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so one tap on a tab opens
    // only one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sort_tv, "field 'sortTv'");
    target.sortTv = finder.castView(view, R.id.sort_tv, "field 'sortTv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.price_ly, "field 'priceLy' and method 'onViewClicked'");
    target.priceLy = finder.castView(view, R.id.price_ly, "field 'priceLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.price_tv, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.area_ly, "field 'areaLy' and method 'onViewClicked'");
    target.areaLy = finder.castView(view, R.id.area_ly, "field 'areaLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.area_tv, "field 'areaTv'");
    target.areaTv = finder.castView(view, R.id.area_tv, "field 'areaTv'");
    view = finder.findRequiredView(source, R.id.iv_go_top, "field 'goTop' and method 'onViewClicked'");
    target.goTop = finder.castView(view, R.id.iv_go_top, "field 'goTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The scroll container and list are bound but not clickable; the activity wires their
    // behaviour itself in onCreate.
    view = finder.findRequiredView(source, R.id.nested_scroll, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.nested_scroll, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.leasetypenum_ly, "field 'leasetypenumLy'");
    target.leasetypenumLy = finder.castView(view, R.id.leasetypenum_ly, "field 'leasetypenumLy'");
    view = finder.findRequiredView(source, R.id.leasetypenum_tv1, "field 'leasetypenumTv1'");
    target.leasetypenumTv1 = finder.castView(view, R.id.leasetypenum_tv1, "field 'leasetypenumTv1'");
    view = finder.findRequiredView(source, R.id.leasetypenum_tv2, "field 'leasetypenumTv2'");
    target.leasetypenumTv2 = finder.castView(view, R.id.leasetypenum_tv2, "field 'leasetypenumTv2'");
    view = finder.findRequiredView(source, R.id.leasetypenum_tv3, "field 'leasetypenumTv3'");
    target.leasetypenumTv3 = finder.castView(view, R.id.leasetypenum_tv3, "field 'leasetypenumTv3'");
    // Back and collect have no field on the activity and are looked up only to attach their click
    // listener, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_collect, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the fourteen fields assigned in bind; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    // The superclass clears its own bindings before this class nulls its fields.
    super.unbind(target);

    target.sortLy = null;
    target.sortTv = null;
    target.titleTv = null;
    target.priceLy = null;
    target.priceTv = null;
    target.areaLy = null;
    target.areaTv = null;
    target.goTop = null;
    target.scrollView = null;
    target.recyclerView = null;
    target.leasetypenumLy = null;
    target.leasetypenumTv1 = null;
    target.leasetypenumTv2 = null;
    target.leasetypenumTv3 = null;
  }
}
