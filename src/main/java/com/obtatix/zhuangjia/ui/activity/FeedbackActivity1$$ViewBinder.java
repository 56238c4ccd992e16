/*
 * Looks up the four views of the feedback screen by id and stores them in the activity's fields,
 * after the parent binder has bound its own views. unbind clears those same fields again, also
 * after the parent's unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class FeedbackActivity1$$ViewBinder<T extends FeedbackActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so every id
    // here must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.et, "field 'et'");
    target.et = finder.castView(view, R.id.et, "field 'et'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.phone_tv, "field 'phoneTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // After unbind the activity's view fields are null, so code that runs later must not touch
    // them.
    target.backImg = null;
    target.et = null;
    target.submitTv = null;
    target.phoneTv = null;
  }
}
