/*
 * Connects NewModeOfPayActivity's eight ButterKnife fields to views in the layout given as source,
 * after the superclass binds the base activity's views. Each field is looked up as a required view
 * by id and cast to the field's type, so a missing id or a wrong view type fails during binding
 * rather than on first use. unbind nulls the same eight fields after the superclass unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class NewModeOfPayActivity$$ViewBinder<T extends NewModeOfPayActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // No click handlers are bound here; the activity attaches its own listeners in onCreate.
    View view;
    target.backImg = finder.castView(view = finder.findRequiredView(source, R.id.pay_way_back_img, "field 'backImg'"), R.id.pay_way_back_img, "field 'backImg'");
    target.callTv = finder.castView(view = finder.findRequiredView(source, R.id.call_phone_number, "field 'callTv'"), R.id.call_phone_number, "field 'callTv'");
    target.wxLy = finder.castView(view = finder.findRequiredView(source, R.id.wxpay_ly, "field 'wxLy'"), R.id.wxpay_ly, "field 'wxLy'");
    target.alipayLy = finder.castView(view = finder.findRequiredView(source, R.id.alipay_ly, "field 'alipayLy'"), R.id.alipay_ly, "field 'alipayLy'");
    target.wxpayBtn = finder.castView(view = finder.findRequiredView(source, R.id.wxpay_radiobt, "field 'wxpayBtn'"), R.id.wxpay_radiobt, "field 'wxpayBtn'");
    target.alipayBtn = finder.castView(view = finder.findRequiredView(source, R.id.alipay_radiobtn, "field 'alipayBtn'"), R.id.alipay_radiobtn, "field 'alipayBtn'");
    target.submitTv = finder.castView(view = finder.findRequiredView(source, R.id.pay_submit_tv, "field 'submitTv'"), R.id.pay_submit_tv, "field 'submitTv'");
    target.moneyTv = finder.castView(view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'"), R.id.money_tv, "field 'moneyTv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Only field references are cleared; listeners the activity set on these views are left on
    // them.
    target.backImg = null;
    target.callTv = null;
    target.wxLy = null;
    target.alipayLy = null;
    target.wxpayBtn = null;
    target.alipayBtn = null;
    target.submitTv = null;
    target.moneyTv = null;
  }
}
