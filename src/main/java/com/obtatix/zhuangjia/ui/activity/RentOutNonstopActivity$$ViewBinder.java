/*
 * Connects a RentOutNonstopActivity to its inflated layout. bind lets the parent binder attach its
 * views first, then looks up each required view by id, casts it into the matching field on the
 * target, and sends clicks on three views to the target's single onClick(View) handler. unbind
 * undoes the field part: after the parent clears its own views, it nulls the same nine fields. The
 * click listeners stay on the views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sunfusheng.marqueeview.MarqueeView;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * T is bounded by RentOutNonstopActivity, so the fields and onClick used below can be reached on
 * any instance of that class or a subclass.
 */
public class RentOutNonstopActivity$$ViewBinder<T extends RentOutNonstopActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent bindings are done first. unbind follows the same order and calls super before
    // clearing this class's fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws with the given description when the id is missing from the layout,
    // so every id bound here must exist there. castView then fits the view to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.marqueeView, "field 'marqueeView'");
    target.marqueeView = finder.castView(view, R.id.marqueeView, "field 'marqueeView'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.city_name, "field 'cityTv'");
    target.cityTv = finder.castView(view, R.id.city_name, "field 'cityTv'");
    view = finder.findRequiredView(source, R.id.go_btn, "field 'goBtn'");
    target.goBtn = finder.castView(view, R.id.go_btn, "field 'goBtn'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.recycler1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recycler1, "field 'recyclerView1'");
    view = finder.findRequiredView(source, R.id.recycler2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recycler2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.tv_price_coupon, "field 'tv_price_coupon'");
    target.tv_price_coupon = finder.castView(view, R.id.tv_price_coupon, "field 'tv_price_coupon'");
    view = finder.findRequiredView(source, R.id.tv_price_total, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.tv_price_total, "field 'priceTv'");
    // All three click ids share one handler, and the target tells them apart by view id. The
    // debouncing listener ignores further clicks until the re-enable step it posts after a click
    // has run, so a fast double tap on submit reaches onClick once.
    view = finder.findRequiredView(source, R.id.back_relative, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.call_service_img, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(
            p0
          );
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the fields are cleared. Any use of them after unbind gets null.
    target.marqueeView = null;
    target.numberTv = null;
    target.cityTv = null;
    target.goBtn = null;
    target.recyclerView = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.tv_price_coupon = null;
    target.priceTv = null;
  }
}
