/*
 * Connects the seven fields of CustomersBookingAdapter.ViewHolder to the views of a booking row
 * and releases them again. bind looks up each view by id in the given source, casts it to the
 * field's type and assigns it. unbind sets the same fields back to null. ButterKnife.bind(this,
 * itemView) in the holder's constructor runs bind with the row view as the source.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class CustomersBookingAdapter$ViewHolder$$ViewBinder<T extends CustomersBookingAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  public CustomersBookingAdapter$ViewHolder$$ViewBinder() {
  }

  /**
   * findRequiredView fails with an error naming the field when an id is missing from the row
   * layout, so every id here must exist there; the string argument only labels that error.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.call_ly, "field 'callLy'");
    target.callLy = finder.castView(view, R.id.call_ly, "field 'callLy'");
    view = (View) finder.findRequiredView(source, R.id.user_name_tv, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name_tv, "field 'userName'");
    view = (View) finder.findRequiredView(source, R.id.phone_number_tv, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.phone_number_tv, "field 'phoneTv'");
    view = (View) finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    view = (View) finder.findRequiredView(source, R.id.go_evaluate_tv, "field 'goevaluateTv'");
    target.goevaluateTv = finder.castView(view, R.id.go_evaluate_tv, "field 'goevaluateTv'");
    view = (View) finder.findRequiredView(source, R.id.evaluate_content_tv, "field 'evaluateContentTv'");
    target.evaluateContentTv = finder.castView(view, R.id.evaluate_content_tv, "field 'evaluateContentTv'");
    view = (View) finder.findRequiredView(source, R.id.evaluate_content_ly, "field 'evaluate_contentlv'");
    target.evaluate_contentlv = finder.castView(view, R.id.evaluate_content_ly, "field 'evaluate_contentlv'");
  }

  /**
   * Clears exactly the fields that bind set, so the holder drops its references to the row views.
   */
  public void unbind(final T target) {
    target.callLy = null;
    target.userName = null;
    target.phoneTv = null;
    target.timeTv = null;
    target.goevaluateTv = null;
    target.evaluateContentTv = null;
    target.evaluate_contentlv = null;
  }
}
