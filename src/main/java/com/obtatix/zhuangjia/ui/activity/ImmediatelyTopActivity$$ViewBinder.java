/*
 * ButterKnife view binder for ImmediatelyTopActivity. bind first lets the superclass bind its own
 * fields, then finds each annotated field's view by resource id in the given source and casts it
 * to the field's type. unbind first lets the superclass unbind, then sets the same fields to null
 * so the activity no longer holds the views. Strings such as "field 'back'" only label the errors
 * raised when a required view is missing or has the wrong type.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sunfusheng.marqueeview.MarqueeView;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

public class ImmediatelyTopActivity$$ViewBinder<T extends ImmediatelyTopActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass runs first, so fields declared on SwipeRefreshBaseActivity are bound before
    // this class's fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails instead of returning null, so every field below is non-null once bind
    // returns. The layout must contain all eleven ids.
    view = finder.findRequiredView(source, R.id.back_relative, "field 'back'");
    target.back = (RelativeLayout) finder.castView(view, R.id.back_relative, "field 'back'");
    view = finder.findRequiredView(source, R.id.call_service_img, "field 'callImg'");
    target.callImg = (ImageView) finder.castView(view, R.id.call_service_img, "field 'callImg'");
    view = finder.findRequiredView(source, R.id.pic_img, "field 'img'");
    target.img = (RoundCornerImageView) finder.castView(view, R.id.pic_img, "field 'img'");
    view = finder.findRequiredView(source, R.id.marqueeView, "field 'marqueeView'");
    target.marqueeView = (MarqueeView) finder.castView(view, R.id.marqueeView, "field 'marqueeView'");
    view = finder.findRequiredView(source, R.id.house_name, "field 'house_name'");
    target.house_name = (TextView) finder.castView(view, R.id.house_name, "field 'house_name'");
    view = finder.findRequiredView(source, R.id.house_price_tv, "field 'house_price_tv'");
    target.house_price_tv = (TextView) finder.castView(view, R.id.house_price_tv, "field 'house_price_tv'");
    view = finder.findRequiredView(source, R.id.recycler1, "field 'recycler1'");
    target.recycler1 = (RecyclerView) finder.castView(view, R.id.recycler1, "field 'recycler1'");
    view = finder.findRequiredView(source, R.id.go_url, "field 'go_url'");
    target.go_url = (TextView) finder.castView(view, R.id.go_url, "field 'go_url'");
    view = finder.findRequiredView(source, R.id.tv_price_total, "field 'tv_price_total'");
    target.tv_price_total = (TextView) finder.castView(view, R.id.tv_price_total, "field 'tv_price_total'");
    view = finder.findRequiredView(source, R.id.tv_price_coupon, "field 'tv_price_coupon'");
    target.tv_price_coupon = (TextView) finder.castView(view, R.id.tv_price_coupon, "field 'tv_price_coupon'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
    target.btn_submit = (Button) finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clears exactly the eleven fields that bind set. Any field added to bind must also be cleared
    // here.
    target.back = null;
    target.callImg = null;
    target.img = null;
    target.marqueeView = null;
    target.house_name = null;
    target.house_price_tv = null;
    target.recycler1 = null;
    target.go_url = null;
    target.tv_price_total = null;
    target.tv_price_coupon = null;
    target.btn_submit = null;
  }
}
