/*
 * Binds the rating bar and text box of the review screen into an EvaluateActivity after the base
 * class fields, and sets both back to null on unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class EvaluateActivity$$ViewBinder<T extends EvaluateActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Both ids are required; a layout without rating or et makes binding fail.
    view = finder.findRequiredView(source, R.id.rating, "field 'rating'");
    target.rating = (RatingBar) finder.castView(view, R.id.rating, "field 'rating'");
    view = finder.findRequiredView(source, R.id.et, "field 'et'");
    target.et = (EditText) finder.castView(view, R.id.et, "field 'et'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rating = null;
    target.et = null;
  }
}
