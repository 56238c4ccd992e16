/*
 * Attaches SelectionListActivity's seven view fields after the parent binder runs. Clicks on
 * back_relative, call_service_img, btn_submit and goto_tv are routed to the activity's single
 * onClick, which tells them apart by view id. unbind nulls only the seven fields; the click
 * listeners stay on their views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class SelectionListActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.SelectionListActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView stops binding with an error naming the quoted field if the layout has no
    // such id, so each id here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.marqueeView, "field 'marqueeView'");
    target.marqueeView = finder.castView(view, R.id.marqueeView, "field 'marqueeView'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    // pic_img is stored in the field img, and tv_price_total is stored in pirceTv; because ids and
    // field names differ, a rename must change both places together.
    view = finder.findRequiredView(source, R.id.pic_img, "field 'img'");
    target.img = finder.castView(view, R.id.pic_img, "field 'img'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_price_total, "field 'pirceTv'");
    target.pirceTv = finder.castView(view, R.id.tv_price_total, "field 'pirceTv'");
    view = finder.findRequiredView(source, R.id.tv_price_coupon, "field 'tv_price_coupon'");
    target.tv_price_coupon = finder.castView(view, R.id.tv_price_coupon, "field 'tv_price_coupon'");
    view = finder.findRequiredView(source, R.id.back_relative, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.call_service_img, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.goto_tv, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.marqueeView = null;
    target.tv1 = null;
    target.tv2 = null;
    target.img = null;
    target.recyclerView = null;
    target.pirceTv = null;
    target.tv_price_coupon = null;
  }
}
