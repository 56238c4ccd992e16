/*
 * Connects a HobbiesAdapter.ViewHolder to its row views through ButterKnife. bind looks up the
 * back and message views by id in the source and casts each into the matching holder field. unbind
 * sets both fields back to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

public class HobbiesAdapter$ViewHolder$$ViewBinder<T extends HobbiesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted field description appears in
    // its error message.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.message = null;
  }
}
