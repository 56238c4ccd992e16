/*
 * Binds the three views of the payment result screen onto the activity's fields and nulls them
 * again on unbind, each time after the superclass binder has handled its own views. No click
 * listeners are set here; the activity attaches them itself.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class FarmerCallMePayResultActivity$$ViewBinder<T extends FarmerCallMePayResultActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup fails with its quoted field description if the id is absent from the layout,
    // instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.pay_result_back_img, "field 'banckImg'");
    target.banckImg = finder.castView(view, R.id.pay_result_back_img, "field 'banckImg'");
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
