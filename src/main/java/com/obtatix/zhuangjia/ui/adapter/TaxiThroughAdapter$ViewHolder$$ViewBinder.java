/*
 * Fills and clears the two view fields of a TaxiThroughAdapter row holder for ButterKnife. bind
 * finds the required message and back views by id and casts them to their field types, and unbind
 * sets both fields back to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

public class TaxiThroughAdapter$ViewHolder$$ViewBinder<T extends TaxiThroughAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted field name if the row layout has no view with this id.
    view = (View) finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = (TextView) finder.castView(view, R.id.message, "field 'message'");
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (RadiusRelativeLayout) finder.castView(view, R.id.back, "field 'back'");
  }

  @Override
  public void unbind(T target) {
    target.message = null;
    target.back = null;
  }
}
