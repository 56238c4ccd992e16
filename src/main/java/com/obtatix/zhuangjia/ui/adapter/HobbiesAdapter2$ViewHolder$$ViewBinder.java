/*
 * Connects a HobbiesAdapter2.ViewHolder to its one message view through ButterKnife: bind finds it
 * by id and casts it into the field, and unbind sets the field to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HobbiesAdapter2$ViewHolder$$ViewBinder<T extends HobbiesAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
  }

  @Override public void unbind(T target) {
    target.message = null;
  }
}
