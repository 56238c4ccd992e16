/*
 * Connects TransferOwnershipActivity's layout views to its fields and sends taps on the filter
 * tabs, the back-to-top button, the back icon and the collect icon to its one onViewClicked
 * handler. bind runs the base class's binding first. It then looks up each view by id in source
 * and casts it to the field's type. unbind clears the fields after the base class has cleared its
 * own. Every click listener calls the same method, which tells the views apart by their id.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class TransferOwnershipActivity$$ViewBinder<T extends TransferOwnershipActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, and castView throws when the view is
   * not of the field's type. The quoted text names the field or method for that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the base class's fields are bound before any of this class's fields are
    // assigned.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.sort_ly, "field 'sortLy' and method 'onViewClicked'");
    target.sortLy = finder.castView(view, R.id.sort_ly, "field 'sortLy'");
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // has run once more. A fast double tap on a tab therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sort_tv, "field 'sortTv'");
    target.sortTv = finder.castView(view, R.id.sort_tv, "field 'sortTv'");
    view = finder.findRequiredView(source, R.id.position_ly, "field 'positionLy' and method 'onViewClicked'");
    target.positionLy = finder.castView(view, R.id.position_ly, "field 'positionLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.position_tv, "field 'positionTv'");
    target.positionTv = finder.castView(view, R.id.position_tv, "field 'positionTv'");
    view = finder.findRequiredView(source, R.id.price_ly, "field 'priceLy' and method 'onViewClicked'");
    target.priceLy = finder.castView(view, R.id.price_ly, "field 'priceLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.price_tv, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.area_ly, "field 'areaLy' and method 'onViewClicked'");
    target.areaLy = finder.castView(view, R.id.area_ly, "field 'areaLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.area_tv, "field 'areaTv'");
    target.areaTv = finder.castView(view, R.id.area_tv, "field 'areaTv'");
    view = finder.findRequiredView(source, R.id.leasetypenum_ly, "field 'leasetypenumLy'");
    target.leasetypenumLy = finder.castView(view, R.id.leasetypenum_ly, "field 'leasetypenumLy'");
    view = finder.findRequiredView(source, R.id.leasetypenum_tv1, "field 'leasetypenumTv1'");
    target.leasetypenumTv1 = finder.castView(view, R.id.leasetypenum_tv1, "field 'leasetypenumTv1'");
    view = finder.findRequiredView(source, R.id.leasetypenum_tv2, "field 'leasetypenumTv2'");
    target.leasetypenumTv2 = finder.castView(view, R.id.leasetypenum_tv2, "field 'leasetypenumTv2'");
    view = finder.findRequiredView(source, R.id.leasetypenum_tv3, "field 'leasetypenumTv3'");
    target.leasetypenumTv3 = finder.castView(view, R.id.leasetypenum_tv3, "field 'leasetypenumTv3'");
    view = finder.findRequiredView(source, R.id.iv_go_top, "field 'goTop' and method 'onViewClicked'");
    target.goTop = finder.castView(view, R.id.iv_go_top, "field 'goTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nested_scroll, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.nested_scroll, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The back and collect icons are bound only to the click handler and get no field, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_collect, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each field that bind assigned, so the activity stops referencing its views. Listeners
   * already set on the views are left as they are.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.sortLy = null;
    target.sortTv = null;
    target.positionLy = null;
    target.positionTv = null;
    target.priceLy = null;
    target.priceTv = null;
    target.areaLy = null;
    target.areaTv = null;
    target.leasetypenumLy = null;
    target.leasetypenumTv1 = null;
    target.leasetypenumTv2 = null;
    target.leasetypenumTv3 = null;
    target.goTop = null;
    target.scrollView = null;
    target.recyclerView = null;
  }
}
