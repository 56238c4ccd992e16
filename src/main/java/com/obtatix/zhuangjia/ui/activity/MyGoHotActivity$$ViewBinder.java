/*
 * Binds the activity's views and click handlers for the ButterKnife binding step, extending the
 * base swipe-refresh binder. bind first lets the parent bind its own views, then looks up each
 * required view by id, casts it into the matching target field and attaches a debounced listener
 * to the three clickable views. unbind reverses this by clearing the same fields after the parent
 * clears its own.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sunfusheng.marqueeview.MarqueeView;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

public class MyGoHotActivity$$ViewBinder<T extends MyGoHotActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the base-class views are bound before this class adds the
    // views specific to its screen.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails if the id is absent from the inflated layout. The quoted description
    // is only used to name the field and method in that error message.
    view = finder.findRequiredView(source, R.id.back_relative, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back_relative, "field 'back'");
    // The debounced listener filters out rapid repeated clicks before forwarding to the activity's
    // single onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.call_service_img, "field 'callImg' and method 'onClick'");
    target.callImg = finder.castView(view, R.id.call_service_img, "field 'callImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views only need field assignment; none of them gets a listener here.
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.pic_img, "field 'img'");
    target.img = finder.castView(view, R.id.pic_img, "field 'img'");
    view = finder.findRequiredView(source, R.id.recycler1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recycler1, "field 'recyclerView1'");
    view = finder.findRequiredView(source, R.id.recycler2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recycler2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.go_btn, "field 'goBtn'");
    target.goBtn = finder.castView(view, R.id.go_btn, "field 'goBtn'");
    view = finder.findRequiredView(source, R.id.tv_price_total, "field 'pirceTv'");
    target.pirceTv = finder.castView(view, R.id.tv_price_total, "field 'pirceTv'");
    view = finder.findRequiredView(source, R.id.tv_price_coupon, "field 'tv_price_coupon'");
    target.tv_price_coupon = finder.castView(view, R.id.tv_price_coupon, "field 'tv_price_coupon'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'submitTv' and method 'onClick'");
    target.submitTv = finder.castView(view, R.id.btn_submit, "field 'submitTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.marqueeView, "field 'marqueeView'");
    target.marqueeView = finder.castView(view, R.id.marqueeView, "field 'marqueeView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields after unbinding drops the activity's references to its views.
    super.unbind(target);

    target.back = null;
    target.callImg = null;
    target.tv1 = null;
    target.tv2 = null;
    target.img = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.goBtn = null;
    target.pirceTv = null;
    target.tv_price_coupon = null;
    target.submitTv = null;
    target.marqueeView = null;
  }
}
