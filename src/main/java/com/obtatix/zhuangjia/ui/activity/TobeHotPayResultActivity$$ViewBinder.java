/*
 * Binds three required views of a TobeHotPayResultActivity after the parent binder has bound its
 * own. Each view is looked up by id and cast into its field. unbind lets the parent clear its
 * fields first, then nulls these three.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class TobeHotPayResultActivity$$ViewBinder<T extends TobeHotPayResultActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.pay_result_back_img, "field 'banckImg'");
    target.banckImg = finder.castView(view, R.id.pay_result_back_img, "field 'banckImg'");
    // The field names do not follow the ids: submitTv holds seek_help_tv and payBt holds
    // pay_result_submit_tv.
    view = finder.findRequiredView(source, R.id.seek_help_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.seek_help_tv, "field 'submitTv'");
    view = finder.findRequiredView(source, R.id.pay_result_submit_tv, "field 'payBt'");
    target.payBt = finder.castView(view, R.id.pay_result_submit_tv, "field 'payBt'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.banckImg = null;
    target.submitTv = null;
    target.payBt = null;
  }
}
