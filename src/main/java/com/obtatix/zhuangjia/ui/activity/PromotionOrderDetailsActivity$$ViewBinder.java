/*
 * Connects the order-detail screen's fields to views in its layout and wires two views to the
 * screen's onClick handler. bind first lets the base class bind its views, then looks up each
 * required view by id, casts it to the field's type and stores it on the target. unbind clears the
 * same fields after the base class unbinds. Each field set in bind is nulled in unbind, so a field
 * added to one list needs the same change in the other.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

public class PromotionOrderDetailsActivity$$ViewBinder<T extends PromotionOrderDetailsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the base class's views are in place before this class's fields are filled.
    super.bind(finder, target, source);

    View view;
    // Each lookup throws if the id is missing from the layout, and castView throws if the view is
    // not of the field's type; the quoted text names the field in that message.
    view = finder.findRequiredView(source, R.id.pay_type_tv, "field 'pay_type_tv'");
    target.pay_type_tv = finder.castView(view, R.id.pay_type_tv, "field 'pay_type_tv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    // Field and id names differ in several pairs: img uses iv_image, go_pay_tv uses pay_tv,
    // copyImg uses ima_copy, nuitTv uses unit_tv and recyclerView uses call_lv. Renaming one side
    // does not rename the other.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'img'");
    target.img = finder.castView(view, R.id.iv_image, "field 'img'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'number_tv'");
    target.number_tv = finder.castView(view, R.id.number_tv, "field 'number_tv'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
    target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");
    view = finder.findRequiredView(source, R.id.pay_tv, "field 'go_pay_tv'");
    target.go_pay_tv = finder.castView(view, R.id.pay_tv, "field 'go_pay_tv'");
    view = finder.findRequiredView(source, R.id.order_people_name, "field 'order_people_name'");
    target.order_people_name = finder.castView(view, R.id.order_people_name, "field 'order_people_name'");
    view = finder.findRequiredView(source, R.id.order_people_phone, "field 'order_people_phone'");
    target.order_people_phone = finder.castView(view, R.id.order_people_phone, "field 'order_people_phone'");
    view = finder.findRequiredView(source, R.id.order_serial_number, "field 'order_serial_number'");
    target.order_serial_number = finder.castView(view, R.id.order_serial_number, "field 'order_serial_number'");
    view = finder.findRequiredView(source, R.id.order_time, "field 'order_time'");
    target.order_time = finder.castView(view, R.id.order_time, "field 'order_time'");
    view = finder.findRequiredView(source, R.id.ima_copy, "field 'copyImg'");
    target.copyImg = finder.castView(view, R.id.ima_copy, "field 'copyImg'");
    view = finder.findRequiredView(source, R.id.pay_type_ly, "field 'pay_type_ly'");
    target.pay_type_ly = finder.castView(view, R.id.pay_type_ly, "field 'pay_type_ly'");
    view = finder.findRequiredView(source, R.id.order_pay_type, "field 'order_pay_type'");
    target.order_pay_type = finder.castView(view, R.id.order_pay_type, "field 'order_pay_type'");
    view = finder.findRequiredView(source, R.id.pay_time_ly, "field 'pay_time_ly'");
    target.pay_time_ly = finder.castView(view, R.id.pay_time_ly, "field 'pay_time_ly'");
    view = finder.findRequiredView(source, R.id.order_pay_time, "field 'order_pay_time'");
    target.order_pay_time = finder.castView(view, R.id.order_pay_time, "field 'order_pay_time'");
    view = finder.findRequiredView(source, R.id.unit_tv, "field 'nuitTv'");
    target.nuitTv = finder.castView(view, R.id.unit_tv, "field 'nuitTv'");
    view = finder.findRequiredView(source, R.id.call_ly, "field 'call_ly'");
    target.call_ly = finder.castView(view, R.id.call_ly, "field 'call_ly'");
    // The call_lv view must be a RecyclerView to match the field, or castView throws.
    view = finder.findRequiredView(source, R.id.call_lv, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.call_lv, "field 'recyclerView'");
    // The back view and the call-service view are not stored on the target. They only get
    // listeners that forward to target.onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.back_relative, "method 'onClick'");
    // The debouncing listener drops further clicks until the main thread runs the re-enable it
    // posts after handling the current click, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.call_service_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing these drops the screen's references to its views; the click listeners set in bind
    // are not removed.
    target.pay_type_tv = null;
    target.name_tv = null;
    target.img = null;
    target.title_tv = null;
    target.number_tv = null;
    target.price_tv = null;
    target.go_pay_tv = null;
    target.order_people_name = null;
    target.order_people_phone = null;
    target.order_serial_number = null;
    target.order_time = null;
    target.copyImg = null;
    target.pay_type_ly = null;
    target.order_pay_type = null;
    target.pay_time_ly = null;
    target.order_pay_time = null;
    target.nuitTv = null;
    target.call_ly = null;
    target.recyclerView = null;
  }
}
