/*
 * Looks up the feedback screen's back area, its two text inputs and its submit text, and assigns
 * each one to the activity's field. The fields are nulled on unbind after the superclass runs.
 * Click handling is left to the activity itself.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // A missing id makes findRequiredView fail with the quoted field description rather than
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.top_left, "field 'back'");
    target.back = finder.castView(view, R.id.top_left, "field 'back'");
    view = finder.findRequiredView(source, R.id.et, "field 'et'");
    target.et = finder.castView(view, R.id.et, "field 'et'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.et = null;
    target.et_phone = null;
    target.submitTv = null;
  }
}
