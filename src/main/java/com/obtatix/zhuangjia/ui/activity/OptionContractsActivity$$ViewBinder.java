/*
 * Wires the views of OptionContractsActivity's layout into its fields and routes taps on five of
 * them to its onClick method. bind first lets the SwipeRefreshBaseActivity binder fill the base
 * fields. It then looks up each id in the source, casts the view to the field's type and stores it
 * on the target. Views that also take clicks get a debouncing listener that forwards the tapped
 * view to target.onClick. unbind reverses this by clearing the same 24 fields after the base class
 * clears its own.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;

/**
 * T is bounded to the activity so the binder can write its package-visible fields directly.
 */
public class OptionContractsActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.OptionContractsActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * super.bind runs first so the base activity's views are bound before this class's. Any id
   * missing from the layout makes findRequiredView throw with the given field description, so the
   * layout and the fields must stay in step.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // The local view is reused for every lookup, so each listener must be attached before the next
    // findRequiredView reassigns it.
    view = finder.findRequiredView(source, R.id.option_contracts_back_img, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.option_contracts_back_img, "field 'back'");
    // DebouncingOnClickListener drops a tap that arrives before it has re-enabled itself, then
    // hands the view to doClick, which passes it on to onClick, where the view id picks the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.call_ly, "field 'callLy' and method 'onClick'");
    target.callLy = finder.castView(view, R.id.call_ly, "field 'callLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here through phone_tv are display-only and get no listener.
    view = finder.findRequiredView(source, R.id.drawback_iv_image, "field 'img'");
    target.img = finder.castView(view, R.id.drawback_iv_image, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tltleTv'");
    target.tltleTv = finder.castView(view, R.id.tv_title, "field 'tltleTv'");
    view = finder.findRequiredView(source, R.id.tv_modle, "field 'modleTv'");
    target.modleTv = finder.castView(view, R.id.tv_modle, "field 'modleTv'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'isMasterTv'");
    target.isMasterTv = finder.castView(view, R.id.tv_is_master, "field 'isMasterTv'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'lablell'");
    target.lablell = finder.castView(view, R.id.ll_label, "field 'lablell'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'label1Tv'");
    target.label1Tv = finder.castView(view, R.id.tv_label1, "field 'label1Tv'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'label2Tv'");
    target.label2Tv = finder.castView(view, R.id.tv_label2, "field 'label2Tv'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'label3Tv'");
    target.label3Tv = finder.castView(view, R.id.tv_label3, "field 'label3Tv'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.tv_price, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.landlord_name_tv, "field 'landlordNameTv'");
    target.landlordNameTv = finder.castView(view, R.id.landlord_name_tv, "field 'landlordNameTv'");
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.phone_tv, "field 'phoneTv'");
    // The two agreement rows a_rl and b_rl are clickable so onClick can switch the selected option
    // and its price.
    view = finder.findRequiredView(source, R.id.a_rl, "field 'aRl' and method 'onClick'");
    target.aRl = finder.castView(view, R.id.a_rl, "field 'aRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.b_rl, "field 'bRl' and method 'onClick'");
    target.bRl = finder.castView(view, R.id.b_rl, "field 'bRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reality_tv, "field 'realityTv'");
    target.realityTv = finder.castView(view, R.id.reality_tv, "field 'realityTv'");
    view = finder.findRequiredView(source, R.id.cqfx_atv, "field 'cqfxTv'");
    target.cqfxTv = finder.castView(view, R.id.cqfx_atv, "field 'cqfxTv'");
    view = finder.findRequiredView(source, R.id.select_img, "field 'aselectIma'");
    target.aselectIma = finder.castView(view, R.id.select_img, "field 'aselectIma'");
    view = finder.findRequiredView(source, R.id.b_reality_tv, "field 'brealityTv'");
    target.brealityTv = finder.castView(view, R.id.b_reality_tv, "field 'brealityTv'");
    view = finder.findRequiredView(source, R.id.b_cqfx_atv, "field 'bcqfx_tv'");
    target.bcqfx_tv = finder.castView(view, R.id.b_cqfx_atv, "field 'bcqfx_tv'");
    view = finder.findRequiredView(source, R.id.b_select_img, "field 'bselectIma'");
    target.bselectIma = finder.castView(view, R.id.b_select_img, "field 'bselectIma'");
    view = finder.findRequiredView(source, R.id.c_reality_tv, "field 'cRealityTv'");
    target.cRealityTv = finder.castView(view, R.id.c_reality_tv, "field 'cRealityTv'");
    view = finder.findRequiredView(source, R.id.c_cqfx_atv, "field 'cCqfxTv'");
    target.cCqfxTv = finder.castView(view, R.id.c_cqfx_atv, "field 'cCqfxTv'");
    // The pay button is the last clickable view; its tap reaches goPay through onClick.
    view = finder.findRequiredView(source, R.id.gopay_bt, "field 'goPayTv' and method 'onClick'");
    target.goPayTv = finder.castView(view, R.id.gopay_bt, "field 'goPayTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fields after super.unbind so the activity holds no references to views of a
   * torn-down layout; any field added to bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.back = null;
    target.callLy = null;
    target.img = null;
    target.tltleTv = null;
    target.modleTv = null;
    target.isMasterTv = null;
    target.lablell = null;
    target.label1Tv = null;
    target.label2Tv = null;
    target.label3Tv = null;
    target.priceTv = null;
    target.landlordNameTv = null;
    target.phoneTv = null;
    target.aRl = null;
    target.bRl = null;
    target.realityTv = null;
    target.cqfxTv = null;
    target.aselectIma = null;
    target.brealityTv = null;
    target.bcqfx_tv = null;
    target.bselectIma = null;
    target.cRealityTv = null;
    target.cCqfxTv = null;
    target.goPayTv = null;
  }
}
