/*
 * Binds the three text views of a TransactionAdapter row holder by resource id and releases them
 * in unbind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class TransactionAdapter$ViewHolder$$ViewBinder<T extends TransactionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required, so a layout missing tv_type, tv_price or tv_date fails binding, with
    // the quoted field name in the error.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
  }

  /**
   * Nulls the three fields so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.tvType = null;
    target.tvPrice = null;
    target.tvDate = null;
  }
}
