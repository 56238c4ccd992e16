/*
 * Binds and releases the single message text view of a TimeAdapter row holder for ButterKnife. It
 * casts the view found by id to TextView and sets the field to null on unbind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class TimeAdapter$ViewHolder$$ViewBinder<T extends TimeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = (TextView) finder.castView(view, R.id.message, "field 'message'");
  }

  @Override
  public void unbind(T target) {
    target.message = null;
  }
}
