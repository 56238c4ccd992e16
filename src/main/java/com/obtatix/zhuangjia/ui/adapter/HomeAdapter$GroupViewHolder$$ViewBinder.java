/*
 * Binds rb_rent and rb_buy on HomeAdapter.GroupViewHolder to the views with the same IDs in
 * source. Both lookups are required, so a layout lacking either ID fails the whole bind with an
 * error naming that field, and unbind nulls both again.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter$GroupViewHolder$$ViewBinder<T extends HomeAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_rent, "field 'rb_rent'");
    target.rb_rent = finder.castView(view, R.id.rb_rent, "field 'rb_rent'");
    view = finder.findRequiredView(source, R.id.rb_buy, "field 'rb_buy'");
    target.rb_buy = finder.castView(view, R.id.rb_buy, "field 'rb_buy'");
  }

  @Override public void unbind(T target) {
    target.rb_rent = null;
    target.rb_buy = null;
  }
}
