/*
 * Binds the backup pay result screen's submit text and back image: after the base binder's fields,
 * it finds R.id.pay_result_backups_submit_tv as submittv and R.id.pay_result_backups_back_img as
 * backImg, failing with the quoted field name if either is missing. unbind clears both.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class PayResultBackupsActivity$$ViewBinder<T extends PayResultBackupsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // castView checks the type, so in the layout these ids must be a TextView and an ImageView.
    view = finder.findRequiredView(source, R.id.pay_result_backups_submit_tv, "field 'submittv'");
    target.submittv = (TextView) finder.castView(view, R.id.pay_result_backups_submit_tv, "field 'submittv'");
    view = finder.findRequiredView(source, R.id.pay_result_backups_back_img, "field 'backImg'");
    target.backImg = (ImageView) finder.castView(view, R.id.pay_result_backups_back_img, "field 'backImg'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.submittv = null;
    target.backImg = null;
  }
}
