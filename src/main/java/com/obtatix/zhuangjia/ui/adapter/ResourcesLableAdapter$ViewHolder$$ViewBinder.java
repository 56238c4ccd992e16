/*
 * Fills ResourcesLableAdapter.ViewHolder.tvLable from the tv_lable view when ButterKnife.bind runs
 * in the holder constructor, and clears it in unbind; the field is assigned directly, so it must
 * not become private.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class ResourcesLableAdapter$ViewHolder$$ViewBinder<T extends ResourcesLableAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_lable, "field 'tvLable'");
    target.tvLable = finder.castView(view, R.id.tv_lable, "field 'tvLable'");
  }

  @Override 
  public void unbind(T target) {
    target.tvLable = null;
  }
}
