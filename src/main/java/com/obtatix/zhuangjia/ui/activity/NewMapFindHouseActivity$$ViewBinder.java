/*
 * Binds the activity's filter bar, tip, marquee and back views into its fields, routes each
 * clickable one to the single onViewClicked handler, and releases the fields again on unbind. bind
 * runs after the base binder, so inherited views are set first. Every lookup is required, so a
 * layout missing one of these ids fails at bind time with the quoted field or method description.
 * unbind clears only the fields this binder set, after the base binder clears its own.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class NewMapFindHouseActivity$$ViewBinder<T extends NewMapFindHouseActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

  /**
   * The local view variable is reused for each lookup. Each listener is attached to the view just
   * found, before the variable is reassigned to the next one.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.top_left, "field 'backRl'");
    target.backRl = finder.castView(view, R.id.top_left, "field 'backRl'");
    // The description names both the field and the method because this view is stored and also
    // made clickable. The text appears only in the error raised when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.position_ly, "field 'positionLy' and method 'onViewClicked'");
    target.positionLy = finder.castView(view, R.id.position_ly, "field 'positionLy'");
    // Debouncing listeners share one gate, so a burst of taps across any of these views within the
    // same frame reaches onViewClicked once. Each listener passes the tapped view so the handler
    // can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.area_ly, "field 'arealy' and method 'onViewClicked'");
    target.arealy = finder.castView(view, R.id.area_ly, "field 'arealy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.price_ly, "field 'priceLy' and method 'onViewClicked'");
    target.priceLy = finder.castView(view, R.id.price_ly, "field 'priceLy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.city_id, "field 'cityTv'");
    target.cityTv = finder.castView(view, R.id.city_id, "field 'cityTv'");
    view = finder.findRequiredView(source, R.id.area_tv, "field 'areaTv'");
    target.areaTv = finder.castView(view, R.id.area_tv, "field 'areaTv'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.price_tv, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.ping_ly, "field 'pingLy' and method 'onViewClicked'");
    target.pingLy = finder.castView(view, R.id.ping_ly, "field 'pingLy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ping_tv, "field 'pingTv'");
    target.pingTv = finder.castView(view, R.id.ping_tv, "field 'pingTv'");
    view = finder.findRequiredView(source, R.id.all_tv, "field 'allTv' and method 'onViewClicked'");
    target.allTv = finder.castView(view, R.id.all_tv, "field 'allTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ben_tv, "field 'benTv' and method 'onViewClicked'");
    target.benTv = finder.castView(view, R.id.ben_tv, "field 'benTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.see_more_tv, "field 'seeMoreTv' and method 'onViewClicked'");
    target.seeMoreTv = finder.castView(view, R.id.see_more_tv, "field 'seeMoreTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.marquee_view, "field 'mMarquee_view'");
    target.mMarquee_view = finder.castView(view, R.id.marquee_view, "field 'mMarquee_view'");
    view = finder.findRequiredView(source, R.id.marquee_ly, "field 'marqueeLy'");
    target.marqueeLy = finder.castView(view, R.id.marquee_ly, "field 'marqueeLy'");
    // This view is bound only for its click and has no field, which is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.rl_search_house, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulling the fields drops the activity's references to its views. The listeners set in bind
   * stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvTip = null;
    target.backRl = null;
    target.positionLy = null;
    target.arealy = null;
    target.priceLy = null;
    target.cityTv = null;
    target.areaTv = null;
    target.priceTv = null;
    target.pingLy = null;
    target.pingTv = null;
    target.allTv = null;
    target.benTv = null;
    target.seeMoreTv = null;
    target.mMarquee_view = null;
    target.marqueeLy = null;
  }
}
