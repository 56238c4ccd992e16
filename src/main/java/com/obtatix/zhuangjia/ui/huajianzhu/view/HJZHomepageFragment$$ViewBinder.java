/*
 * Connects views of an inflated layout to fields of an HJZHomepageFragment and sends clicks on
 * twelve of those views to the fragment's single onClick method. bind lets the
 * SwipeRefreshBaseFragment binder attach its views first. It then looks up each id in source
 * through the finder, casts the view to the field's type and stores it, adding a debouncing
 * listener where a click is wanted. unbind lets the base binder clear its fields and then sets
 * these seventeen fields to null, so fragment code must not read them before bind or after unbind.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

/**
 * Fields are assigned directly, so every one named here must be visible from this package; the
 * bound on T lets subclasses of HJZHomepageFragment reuse this binder.
 */
public class HJZHomepageFragment$$ViewBinder<T extends HJZHomepageFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  /**
   * The finder decides how source is searched. Every lookup here is required, so if the layout
   * lacks any listed id, including the click-only ones, bind throws and the later fields stay
   * unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // One local is reused for every lookup, so each setOnClickListener below acts on the view
    // found just above it; keep a listener next to its lookup when reordering.
    View view;
    // The quoted description only appears in the exception thrown when the id is absent or the
    // view has the wrong type, so keep it in step with the field name.
    view = finder.findRequiredView(source, R.id.window_type_top_tv, "field 'topWindowTv'");
    // castView takes its target type from the field, so changing a field's declared type needs a
    // matching widget in the layout or bind fails at runtime.
    target.topWindowTv = finder.castView(view, R.id.window_type_top_tv, "field 'topWindowTv'");
    view = finder.findRequiredView(source, R.id.roof_type_top_tv, "field 'topRoofTv'");
    target.topRoofTv = finder.castView(view, R.id.roof_type_top_tv, "field 'topRoofTv'");
    view = finder.findRequiredView(source, R.id.top_bg, "field 'topBg'");
    target.topBg = finder.castView(view, R.id.top_bg, "field 'topBg'");
    view = finder.findRequiredView(source, R.id.long_mi_tv, "field 'longMiTv'");
    target.longMiTv = finder.castView(view, R.id.long_mi_tv, "field 'longMiTv'");
    view = finder.findRequiredView(source, R.id.wide_mi_tv, "field 'wideMiTv'");
    target.wideMiTv = finder.castView(view, R.id.wide_mi_tv, "field 'wideMiTv'");
    view = finder.findRequiredView(source, R.id.window_type_tv, "field 'window_typeTv'");
    target.window_typeTv = finder.castView(view, R.id.window_type_tv, "field 'window_typeTv'");
    view = finder.findRequiredView(source, R.id.roof_type_tv, "field 'roof_typeTv'");
    target.roof_typeTv = finder.castView(view, R.id.roof_type_tv, "field 'roof_typeTv'");
    view = finder.findRequiredView(source, R.id.door_type_tv, "field 'door_typeTv'");
    target.door_typeTv = finder.castView(view, R.id.door_type_tv, "field 'door_typeTv'");
    // This view is both stored and clickable, hence the description names both field and method;
    // et_hourseArea and long_wide_tv below follow the same pattern.
    view = finder.findRequiredView(source, R.id.apartments_rl, "field 'apartments_rl' and method 'onClick'");
    target.apartments_rl = finder.castView(view, R.id.apartments_rl, "field 'apartments_rl'");
    // Each listener here forwards to the same target.onClick, so that method has to tell its
    // twelve sources apart from the View it receives; the debouncing wrapper drops rapid repeat
    // taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nestedscrollview, "field 'nestedscrollview'");
    target.nestedscrollview = finder.castView(view, R.id.nestedscrollview, "field 'nestedscrollview'");
    view = finder.findRequiredView(source, R.id.crosswise_recyclev, "field 'crosswise_recyclev'");
    target.crosswise_recyclev = finder.castView(view, R.id.crosswise_recyclev, "field 'crosswise_recyclev'");
    // The field name mRecyclerView does not follow its id lengthways_rv; search by id when editing
    // the layout.
    view = finder.findRequiredView(source, R.id.lengthways_rv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.lengthways_rv, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.et_hourseArea, "field 'houeseAreaEt' and method 'onClick'");
    target.houeseAreaEt = finder.castView(view, R.id.et_hourseArea, "field 'houeseAreaEt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.long_wide_tv, "field 'longWideTv' and method 'onClick'");
    target.longWideTv = finder.castView(view, R.id.long_wide_tv, "field 'longWideTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ftl_history, "field 'ftlHistory'");
    target.ftlHistory = finder.castView(view, R.id.ftl_history, "field 'ftlHistory'");
    view = finder.findRequiredView(source, R.id.hot_ly, "field 'hot_ly'");
    target.hot_ly = finder.castView(view, R.id.hot_ly, "field 'hot_ly'");
    view = finder.findRequiredView(source, R.id.view_flipper_recycle, "field 'viewFlipperRecycle'");
    target.viewFlipperRecycle = finder.castView(view, R.id.view_flipper_recycle, "field 'viewFlipperRecycle'");
    // From here on, views are looked up only to attach listeners; no field keeps them, so unbind
    // has nothing to clear for these nine ids.
    view = finder.findRequiredView(source, R.id.rural_yard_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.type_select, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.go_type_select, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.serch_tv, "method 'onClick'");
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
    view = finder.findRequiredView(source, R.id.more_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.door_type_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.roof_type_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.window_type_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the seventeen fields that bind stored, after the base binder has cleared its own; a
   * field added to bind needs a matching line here or the fragment keeps that view after unbind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.topWindowTv = null;
    target.topRoofTv = null;
    target.topBg = null;
    target.longMiTv = null;
    target.wideMiTv = null;
    target.window_typeTv = null;
    target.roof_typeTv = null;
    target.door_typeTv = null;
    target.apartments_rl = null;
    target.nestedscrollview = null;
    target.crosswise_recyclev = null;
    target.mRecyclerView = null;
    target.houeseAreaEt = null;
    target.longWideTv = null;
    target.ftlHistory = null;
    target.hot_ly = null;
    target.viewFlipperRecycle = null;
  }
}
