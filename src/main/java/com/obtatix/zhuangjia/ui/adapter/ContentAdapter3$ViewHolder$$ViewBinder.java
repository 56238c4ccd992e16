/*
 * Finds R.id.item_name_tv in an inflated item and assigns it to the holder's message field,
 * failing at bind time if absent; unbind sets that field back to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class ContentAdapter3$ViewHolder$$ViewBinder<T extends ContentAdapter3.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_name_tv, "field 'message'");
    target.message = finder.castView(view, R.id.item_name_tv, "field 'message'");
  }

  @Override public void unbind(T target) {
    target.message = null;
  }
}
