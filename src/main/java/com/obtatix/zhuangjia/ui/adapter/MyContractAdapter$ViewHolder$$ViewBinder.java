/*
 * Binds and releases the three TextView fields of a MyContractAdapter row holder. bind looks up
 * each view by id in the source and casts it into the matching holder field, and unbind sets those
 * fields back to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class MyContractAdapter$ViewHolder$$ViewBinder<T extends MyContractAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent. The quoted field
    // description names the missing field in the error, so a row layout without tv_name, tv_date
    // or tv_number fails at bind time.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row's views, so bind must run again
    // before they are read.
    target.tvName = null;
    target.tvDate = null;
    target.tvNumber = null;
  }
}
