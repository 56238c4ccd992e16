/*
 * Binds the four row views of a PtAdapter.ViewHolder by id and releases them again. bind asks the
 * ButterKnife Finder for each id in source, which fails with an error naming the field if the view
 * is absent, then casts the view to the field's declared type. unbind nulls the same four fields
 * so the holder drops its row views.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

public class PtAdapter$ViewHolder$$ViewBinder<T extends PtAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.number_back, "field 'number_back'");
    target.number_back = finder.castView(view, R.id.number_back, "field 'number_back'");
    view = finder.findRequiredView(source, R.id.place_name, "field 'place_name'");
    target.place_name = finder.castView(view, R.id.place_name, "field 'place_name'");
    view = finder.findRequiredView(source, R.id.juli, "field 'juli'");
    target.juli = finder.castView(view, R.id.juli, "field 'juli'");
  }

  @Override public void unbind(T target) {
    target.number = null;
    target.number_back = null;
    target.place_name = null;
    target.juli = null;
  }
}
