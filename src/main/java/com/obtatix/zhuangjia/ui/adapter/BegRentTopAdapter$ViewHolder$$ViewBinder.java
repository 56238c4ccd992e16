/*
 * Fills the two text fields of BegRentTopAdapter.ViewHolder, contentTv and piceTv, by looking up
 * their ids as required views in bind and casting them, and sets both back to null in unbind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class BegRentTopAdapter$ViewHolder$$ViewBinder<T extends BegRentTopAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titile_name, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.titile_name, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.pice_tv, "field 'piceTv'");
    target.piceTv = finder.castView(view, R.id.pice_tv, "field 'piceTv'");
  }

  @Override
  public void unbind(T target) {
    target.contentTv = null;
    target.piceTv = null;
  }
}
