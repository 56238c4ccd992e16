/*
 * Fills the two GohotAdapter1.ViewHolder fields from an item view. message is looked up by the
 * type_tv id and price_tv by its own id; each is required and cast to its field type. unbind
 * clears both references.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class GohotAdapter1$ViewHolder$$ViewBinder<T extends GohotAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.type_tv, "field 'message'");
    target.message = finder.castView(view, R.id.type_tv, "field 'message'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
    target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");
  }

  @Override public void unbind(T target) {
    target.message = null;
    target.price_tv = null;
  }
}
