/*
 * Binds the courtyard-search fragment's views after the superclass binder has bound its own. Each
 * required view is looked up in source by id and cast into the matching target field. For five ids
 * (ly_search, map_img, area_ly, iv_go_top, img_collect) a debounced click listener forwards taps
 * to target.onClick. unbind nulls the same fields, so the fragment keeps no view references once
 * its view is gone.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;

public class FindCourtyardFragment$$ViewBinder<T extends com.obtatix.zhuangjia.ui.fragment.FindCourtyardFragment> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder<T> {
  /**
   * super.bind runs first so the base fragment's fields exist before these are set. The quoted
   * text is the description ButterKnife puts in its error when findRequiredView cannot find that
   * id in source, so each string names the field and method that needed it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    // One local is reused for every lookup; each view only needs to be held until it is stored
    // and, where needed, given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.ly_search, "field 'lySerach' and method 'onClick'");
    target.lySerach = finder.castView(view, R.id.ly_search, "field 'lySerach'");
    // DebouncingOnClickListener shares one enabled flag across all debounced views, so a second
    // tap arriving before the first has been posted back is dropped and rapid double taps reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.map_img, "field 'mapLy' and method 'onClick'");
    target.mapLy = finder.castView(view, R.id.map_img, "field 'mapLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_type_lv, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.title_type_lv, "field 'recyclerView1'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.nested_scroll, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.nested_scroll, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.sort_ly, "field 'sortLy'");
    target.sortLy = finder.castView(view, R.id.sort_ly, "field 'sortLy'");
    view = finder.findRequiredView(source, R.id.sort_tv, "field 'sortTv'");
    target.sortTv = finder.castView(view, R.id.sort_tv, "field 'sortTv'");
    view = finder.findRequiredView(source, R.id.position_ly, "field 'positionLy'");
    target.positionLy = finder.castView(view, R.id.position_ly, "field 'positionLy'");
    view = finder.findRequiredView(source, R.id.position_tv, "field 'positionTv'");
    target.positionTv = finder.castView(view, R.id.position_tv, "field 'positionTv'");
    view = finder.findRequiredView(source, R.id.price_ly, "field 'priceLy'");
    target.priceLy = finder.castView(view, R.id.price_ly, "field 'priceLy'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.price_tv, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.area_ly, "field 'areaLy' and method 'onClick'");
    target.areaLy = finder.castView(view, R.id.area_ly, "field 'areaLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.area_tv, "field 'areaTv'");
    target.areaTv = finder.castView(view, R.id.area_tv, "field 'areaTv'");
    view = finder.findRequiredView(source, R.id.iv_go_top, "field 'goTop' and method 'onClick'");
    target.goTop = finder.castView(view, R.id.iv_go_top, "field 'goTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // img_collect has a click handler but no field, so it is looked up without being stored and
    // needs no clearing in unbind.
    view = finder.findRequiredView(source, R.id.img_collect, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field bind assigned, after the superclass clears its own; the click listeners are
   * left on the view objects themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.lySerach = null;
    target.mapLy = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.scrollView = null;
    target.sortLy = null;
    target.sortTv = null;
    target.positionLy = null;
    target.positionTv = null;
    target.priceLy = null;
    target.priceTv = null;
    target.areaLy = null;
    target.areaTv = null;
    target.goTop = null;
  }
}
