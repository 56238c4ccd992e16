/*
 * Links HotActionAdapter.ViewHolder's four view fields to views in an item layout and clears them
 * again. ButterKnife.bind(this, itemView) in the holder's constructor is what runs bind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HotActionAdapter$ViewHolder$$ViewBinder<T extends HotActionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is looked up as required and cast to the field's type. The quoted description names
    // the field in the error raised when that view is absent.
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time_and_dist, "field 'tvTimeAndDist'");
    target.tvTimeAndDist = finder.castView(view, R.id.tv_time_and_dist, "field 'tvTimeAndDist'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view references so the holder no longer holds onto those views.
    target.iv = null;
    target.tvName = null;
    target.tvTimeAndDist = null;
    target.tvPrice = null;
  }
}
