/*
 * Connects the holder's message field to the R.id.message view of an inflated item, failing at
 * bind time with the field named if that view is absent, and sets the field back to null on
 * unbind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class ContentAdapter2$ViewHolder$$ViewBinder<T extends ContentAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
  }

  @Override public void unbind(T target) {
    target.message = null;
  }
}
