/*
 * Connects StrictSelectionActivity's views to its fields and to its click handling. bind first
 * lets the base binder attach its own views. It then looks up each required view by id in the
 * source, casts it into the matching field of the target, and wires three clickable views to the
 * target's single onClick method. unbind runs the base unbind and then clears the eight fields
 * this binder set.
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
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

public class StrictSelectionActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.StrictSelectionActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Each findRequiredView call fails when the id is absent from the layout, and the quoted text
   * names the field or method in that failure. castView then gives the view the declared type of
   * the field it is stored in, for example RecyclerView for picLv and RoundCornerImageView for
   * img.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.pic_recycle, "field 'picLv'");
    target.picLv = finder.castView(view, R.id.pic_recycle, "field 'picLv'");
    view = finder.findRequiredView(source, R.id.pic_img, "field 'img'");
    target.img = finder.castView(view, R.id.pic_img, "field 'img'");
    view = finder.findRequiredView(source, R.id.marqueeView, "field 'marqueeView'");
    target.marqueeView = finder.castView(view, R.id.marqueeView, "field 'marqueeView'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_price_total, "field 'pirceTv'");
    target.pirceTv = finder.castView(view, R.id.tv_price_total, "field 'pirceTv'");
    view = finder.findRequiredView(source, R.id.tv_price_coupon, "field 'tv_price_coupon'");
    target.tv_price_coupon = finder.castView(view, R.id.tv_price_coupon, "field 'tv_price_coupon'");
    view = finder.findRequiredView(source, R.id.goto_btn, "field 'gototv'");
    target.gototv = finder.castView(view, R.id.goto_btn, "field 'gototv'");
    // Back, the service icon and submit all forward to the same target.onClick, which tells them
    // apart by view id. DebouncingOnClickListener drops clicks that arrive in quick succession, so
    // one tap reaches onClick once.
    view = finder.findRequiredView(source, R.id.back_relative, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.call_service_img, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.picLv = null;
    target.img = null;
    target.marqueeView = null;
    target.tv1 = null;
    target.tv2 = null;
    target.pirceTv = null;
    target.tv_price_coupon = null;
    target.gototv = null;
  }
}
