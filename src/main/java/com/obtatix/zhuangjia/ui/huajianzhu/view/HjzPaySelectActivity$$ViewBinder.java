/*
 * Binds the eight views of the payment-method screen into HjzPaySelectActivity's fields, and
 * clears them again on unbind. Both methods call the base binder first, so the swipe-refresh views
 * from the parent class are handled before these.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class HjzPaySelectActivity$$ViewBinder<T extends HjzPaySelectActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Each pair of lines looks up a required view by id in source and casts it to the field's type.
   * The quoted field name only labels the error raised when an id is absent or the view has the
   * wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.pay_way_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.pay_way_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.call_phone_number, "field 'callTv'");
    target.callTv = finder.castView(view, R.id.call_phone_number, "field 'callTv'");
    view = finder.findRequiredView(source, R.id.wxpay_ly, "field 'wxLy'");
    target.wxLy = finder.castView(view, R.id.wxpay_ly, "field 'wxLy'");
    view = finder.findRequiredView(source, R.id.alipay_ly, "field 'alipayLy'");
    target.alipayLy = finder.castView(view, R.id.alipay_ly, "field 'alipayLy'");
    view = finder.findRequiredView(source, R.id.wxpay_radiobt, "field 'wxpayBtn'");
    target.wxpayBtn = finder.castView(view, R.id.wxpay_radiobt, "field 'wxpayBtn'");
    view = finder.findRequiredView(source, R.id.alipay_radiobtn, "field 'alipayBtn'");
    target.alipayBtn = finder.castView(view, R.id.alipay_radiobtn, "field 'alipayBtn'");
    view = finder.findRequiredView(source, R.id.pay_submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.pay_submit_tv, "field 'submitTv'");
    view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
    target.moneyTv = finder.castView(view, R.id.money_tv, "field 'moneyTv'");
  }

  /**
   * Nulls exactly the fields that bind set, so the activity holds no views after teardown.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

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
