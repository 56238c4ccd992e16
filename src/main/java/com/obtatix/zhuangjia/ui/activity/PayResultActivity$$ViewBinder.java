/*
 * Binds the pay result screen's back image and submit text: after the base binder's fields, it
 * finds R.id.pay_result_back_img as banckImg and R.id.pay_result_submit_tv as submitTv, failing
 * with the quoted field name if either is missing. unbind clears both.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class PayResultActivity$$ViewBinder<T extends PayResultActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // castView checks each found view against its field type, ImageView for this one and TextView
    // for the next.
    view = finder.findRequiredView(source, R.id.pay_result_back_img, "field 'banckImg'");
    target.banckImg = (ImageView) finder.castView(view, R.id.pay_result_back_img, "field 'banckImg'");
    view = finder.findRequiredView(source, R.id.pay_result_submit_tv, "field 'submitTv'");
    target.submitTv = (TextView) finder.castView(view, R.id.pay_result_submit_tv, "field 'submitTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.banckImg = null;
    target.submitTv = null;
  }
}
