/*
 * Fills the three text fields of a NegativeAdapter row holder from its view and clears them on
 * unbind. Each lookup is required, so bind fails when the source lacks one of these ids rather
 * than leaving a field null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class NegativeAdapter$ViewHolder$$ViewBinder<T extends NegativeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_credit_score, "field 'tvCreditScore'");
    target.tvCreditScore = finder.castView(view, R.id.tv_credit_score, "field 'tvCreditScore'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row's views once it is unbound.
    target.tvReason = null;
    target.tvTime = null;
    target.tvCreditScore = null;
  }
}
