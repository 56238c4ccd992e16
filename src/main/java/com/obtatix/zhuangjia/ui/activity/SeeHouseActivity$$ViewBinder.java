/*
 * Binds the views of the SeeHouseActivity layout to that activity's fields and sends clicks on ten
 * of those views to its single onClick method. bind lets the parent binder handle the base
 * activity's views first. For each id it then looks the view up in source and casts it into the
 * matching target field. Ids that only need a click handler are looked up but not stored. unbind
 * clears the sixteen stored fields after the parent's unbind, so the fields hold views only
 * between a bind call and the matching unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;

public class SeeHouseActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.SeeHouseActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the base class's views are in place before any of this
    // class's fields are set.
    super.bind(finder, target, source);
    // One local is reused for every lookup. The description string passed with each id names the
    // field or method involved, so the error raised for an absent id says which member needed it.
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    // castView converts the found view to the field's declared type, so a layout view of a
    // different type fails here rather than at first use.
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_start_time, "field 'etStartTime'");
    target.etStartTime = finder.castView(view, R.id.et_start_time, "field 'etStartTime'");
    view = finder.findRequiredView(source, R.id.et_remarks, "field 'etRemarks'");
    target.etRemarks = finder.castView(view, R.id.et_remarks, "field 'etRemarks'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.one_btn, "field 'radioOneButton'");
    target.radioOneButton = finder.castView(view, R.id.one_btn, "field 'radioOneButton'");
    view = finder.findRequiredView(source, R.id.two_btn, "field 'radioTwoButton'");
    target.radioTwoButton = finder.castView(view, R.id.two_btn, "field 'radioTwoButton'");
    // tv_coupon is both stored and clickable, so its description mentions the field and the method
    // together.
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onClick'");
    target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
    // DebouncingOnClickListener turns the view's raw clicks into doClick calls, holding back a
    // further click while one is still being handled, so a fast double tap reaches the activity
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // Every listener in this method forwards to the same target.onClick, which picks its
          // action by the clicked view's id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_price_total, "field 'tvPriceTotal'");
    target.tvPriceTotal = finder.castView(view, R.id.tv_price_total, "field 'tvPriceTotal'");
    view = finder.findRequiredView(source, R.id.tv_price_coupon, "field 'tvPriceCoupon'");
    target.tvPriceCoupon = finder.castView(view, R.id.tv_price_coupon, "field 'tvPriceCoupon'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.rl_detail_coupon, "field 'rl_detail_coupon' and method 'onClick'");
    target.rl_detail_coupon = finder.castView(view, R.id.rl_detail_coupon, "field 'rl_detail_coupon'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.rl_add_house, "field 'rlAddHouse' and method 'onClick'");
    target.rlAddHouse = finder.castView(view, R.id.rl_add_house, "field 'rlAddHouse'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // From here on, each id is only a click target and no field keeps a reference to it.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_call, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_start_time, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.call_img, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_price_detail, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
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
    // The parent's fields are cleared first, then the sixteen fields this binder set.
    super.unbind(target);
    // After unbind, each of these fields reads as null, so code touching them once the views are
    // unbound must check for null.
    target.etName = null;
    target.etPhone = null;
    target.etStartTime = null;
    target.etRemarks = null;
    target.scrollView = null;
    target.radioGroup = null;
    target.radioOneButton = null;
    target.radioTwoButton = null;
    target.tvCoupon = null;
    target.tvPriceTotal = null;
    target.tvPriceCoupon = null;
    target.tvContent = null;
    target.llBottom = null;
    target.rl_detail_coupon = null;
    target.recyclerView = null;
    target.rlAddHouse = null;
  }
}
