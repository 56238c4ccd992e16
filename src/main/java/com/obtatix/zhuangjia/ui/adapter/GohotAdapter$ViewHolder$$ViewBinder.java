/*
 * Fills the two GohotAdapter.ViewHolder fields from an item view. bind looks up message and back
 * by id, failing with the field name if either is missing, and casts each to its declared type.
 * unbind nulls both fields.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

public class GohotAdapter$ViewHolder$$ViewBinder<T extends GohotAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
  }

  @Override public void unbind(T target) {
    target.message = null;
    target.back = null;
  }
}
