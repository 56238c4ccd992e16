/*
 * Connects the order-detail screen's fields and click handling to the views found in a source,
 * then clears those fields again. bind lets the parent binder bind its own views first, then looks
 * up each required view by id, casts it to the field's declared type and stores it on the target.
 * Five of the views also get a click listener that forwards to the target's single onClick. unbind
 * mirrors this: it calls the parent and then nulls every field that bind set, so the fields are
 * only non-null between the two calls.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;

import com.obtatix.zhuangjia.R;

public class HjzCustomizeDetilsActivity1$$ViewBinder<T extends com.obtatix.zhuangjia.ui.huajianzhu.view.HjzCustomizeDetilsActivity1> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // The parent runs first, so the views owned by the base activity are bound before this
    // subclass's fields.
    super.bind(finder, target, source);

    // The same local is reused for every lookup. findRequiredView fails, with the quoted
    // description in its message, if the id is absent from the source, so a layout without any of
    // these ids stops binding.
    View view;
    view = finder.findRequiredView(source, R.id.order_type1, "field 'order_type1'");
    // castView returns the view typed as the field it is assigned to, for example TextView here or
    // LinearLayout for the pay rows.
    target.order_type1 = finder.castView(view, R.id.order_type1, "field 'order_type1'");
    view = finder.findRequiredView(source, R.id.check_money_tv, "field 'check_moneyTv'");
    target.check_moneyTv = finder.castView(view, R.id.check_money_tv, "field 'check_moneyTv'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'imger'");
    target.imger = finder.castView(view, R.id.iv_image, "field 'imger'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.check_in_time, "field 'checkInTime'");
    target.checkInTime = finder.castView(view, R.id.check_in_time, "field 'checkInTime'");
    view = finder.findRequiredView(source, R.id.check_in_time2, "field 'checkInTime2'");
    target.checkInTime2 = finder.castView(view, R.id.check_in_time2, "field 'checkInTime2'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.tv6, "field 'tv6'");
    target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
    view = finder.findRequiredView(source, R.id.order_people_name, "field 'order_people_name'");
    target.order_people_name = finder.castView(view, R.id.order_people_name, "field 'order_people_name'");
    view = finder.findRequiredView(source, R.id.order_people_phone, "field 'order_people_phone'");
    target.order_people_phone = finder.castView(view, R.id.order_people_phone, "field 'order_people_phone'");
    // The description names both the field and the method because this view is stored on the
    // target and also receives a listener.
    view = finder.findRequiredView(source, R.id.send_email, "field 'send_email' and method 'onClick'");
    target.send_email = finder.castView(view, R.id.send_email, "field 'send_email'");
    // A debouncing listener collapses rapid repeated taps into a single call, which matters for
    // the pay and send actions that start requests or dialogs.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every listener passes the tapped view, so the target's onClick tells the buttons apart
          // only by the view's id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_serial_number, "field 'order_serial_number'");
    target.order_serial_number = finder.castView(view, R.id.order_serial_number, "field 'order_serial_number'");
    view = finder.findRequiredView(source, R.id.ima_copy, "field 'ima_copy' and method 'onClick'");
    target.ima_copy = finder.castView(view, R.id.ima_copy, "field 'ima_copy'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_time, "field 'order_time'");
    target.order_time = finder.castView(view, R.id.order_time, "field 'order_time'");
    view = finder.findRequiredView(source, R.id.pay_type_ly, "field 'pay_type_ly'");
    target.pay_type_ly = finder.castView(view, R.id.pay_type_ly, "field 'pay_type_ly'");
    view = finder.findRequiredView(source, R.id.order_pay_type, "field 'order_pay_type'");
    target.order_pay_type = finder.castView(view, R.id.order_pay_type, "field 'order_pay_type'");
    view = finder.findRequiredView(source, R.id.pay_time_ly, "field 'pay_time_ly'");
    target.pay_time_ly = finder.castView(view, R.id.pay_time_ly, "field 'pay_time_ly'");
    view = finder.findRequiredView(source, R.id.order_pay_time, "field 'order_pay_time'");
    target.order_pay_time = finder.castView(view, R.id.order_pay_time, "field 'order_pay_time'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.again_order_tv, "field 'againTv' and method 'onClick'");
    target.againTv = finder.castView(view, R.id.again_order_tv, "field 'againTv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back and call-service views only get a listener and are stored in no field, which is why
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.call_service_img, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulling the fields stops the target from holding views after its layout is gone. The click
   * listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.order_type1 = null;
    target.check_moneyTv = null;
    target.imger = null;
    target.titleTv = null;
    target.checkInTime = null;
    target.checkInTime2 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.order_people_name = null;
    target.order_people_phone = null;
    target.send_email = null;
    target.order_serial_number = null;
    target.ima_copy = null;
    target.order_time = null;
    target.pay_type_ly = null;
    target.order_pay_type = null;
    target.pay_time_ly = null;
    target.order_pay_time = null;
    target.recycler = null;
    target.againTv = null;
  }
}
