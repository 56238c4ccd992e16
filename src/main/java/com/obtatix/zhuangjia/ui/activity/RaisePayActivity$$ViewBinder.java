/*
 * Binds a RaisePayActivity's views and click handlers, and releases them again. bind first runs
 * the base binder, then finds each required view by id and casts it into the matching field. It
 * also gives the confirm button and both payment rows a debouncing listener that forwards to the
 * activity's single onClick. unbind lets the base class release its views first, then nulls the
 * seven fields set here.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class RaisePayActivity$$ViewBinder<T extends RaisePayActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so fields declared on the base activity are set before these
    // ones.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description when the layout lacks this id, so a
    // renamed or removed view shows up here at bind time.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.tv_price_pay, "field 'tvPricePay'");
    target.tvPricePay = finder.castView(view, R.id.tv_price_pay, "field 'tvPricePay'");
    view = finder.findRequiredView(source, R.id.iv_we_check, "field 'ivWeCheck'");
    target.ivWeCheck = finder.castView(view, R.id.iv_we_check, "field 'ivWeCheck'");
    view = finder.findRequiredView(source, R.id.iv_ali_check, "field 'ivAliCheck'");
    target.ivAliCheck = finder.castView(view, R.id.iv_ali_check, "field 'ivAliCheck'");
    view = finder.findRequiredView(source, R.id.et_weixin_number, "field 'etWeixinNumber'");
    target.etWeixinNumber = finder.castView(view, R.id.et_weixin_number, "field 'etWeixinNumber'");
    view = finder.findRequiredView(source, R.id.btn_confirm_order, "method 'onClick'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a fast double tap on confirm cannot start two orders at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wepay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_alipay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields stops the activity from holding views once its layout is gone.
    target.tvName = null;
    target.tvPrice = null;
    target.etRemark = null;
    target.tvPricePay = null;
    target.ivWeCheck = null;
    target.ivAliCheck = null;
    target.etWeixinNumber = null;
  }
}
