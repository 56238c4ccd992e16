/*
 * Wires PublishFarmStep3's layout to its fields and click handler. bind looks up each required
 * view by id, casts it into the matching field on the activity, and attaches debounced listeners
 * that forward taps on four views to the activity's single onClick method. unbind reverses only
 * the field assignments. Both methods call the superclass first, so the base activity's own views
 * are bound or released before this screen's.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class PublishFarmStep3$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.publish.PublishFarmStep3> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent from the
    // layout, so every id here must exist. castView then casts the view to the field's declared
    // type, TextView or EditText.
    view = finder.findRequiredView(source, R.id.tv_rent, "field 'tvRent'");
    target.tvRent = finder.castView(view, R.id.tv_rent, "field 'tvRent'");
    view = finder.findRequiredView(source, R.id.tv_sale, "field 'tvSale'");
    target.tvSale = finder.castView(view, R.id.tv_sale, "field 'tvSale'");
    view = finder.findRequiredView(source, R.id.et_accountName, "field 'etAccountName'");
    target.etAccountName = finder.castView(view, R.id.et_accountName, "field 'etAccountName'");
    view = finder.findRequiredView(source, R.id.et_idCardNo, "field 'etIdCardNo'");
    target.etIdCardNo = finder.castView(view, R.id.et_idCardNo, "field 'etIdCardNo'");
    view = finder.findRequiredView(source, R.id.et_ownerPhone, "field 'etOwnerPhone'");
    target.etOwnerPhone = finder.castView(view, R.id.et_ownerPhone, "field 'etOwnerPhone'");
    view = finder.findRequiredView(source, R.id.et_bankCardNo, "field 'etBankCardNo'");
    target.etBankCardNo = finder.castView(view, R.id.et_bankCardNo, "field 'etBankCardNo'");
    view = finder.findRequiredView(source, R.id.et_bankName, "field 'etBankName'");
    target.etBankName = finder.castView(view, R.id.et_bankName, "field 'etBankName'");
    view = finder.findRequiredView(source, R.id.et_bankAddress, "field 'etBankAddress'");
    target.etBankAddress = finder.castView(view, R.id.et_bankAddress, "field 'etBankAddress'");
    // The back row, call icon, next button and bank-name row all route to one target method, which
    // tells them apart by view id. The debouncing listener ignores a tap that arrives before the
    // previous tap's dispatch has run, so a quick double tap on next runs the handler once.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_call, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bankName, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls the eight fields bound above, after the base class releases its own. The click listeners
   * set in bind are left on their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvRent = null;
    target.tvSale = null;
    target.etAccountName = null;
    target.etIdCardNo = null;
    target.etOwnerPhone = null;
    target.etBankCardNo = null;
    target.etBankName = null;
    target.etBankAddress = null;
  }
}
