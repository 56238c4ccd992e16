/*
 * Puts the four views of one HomeSelectAdapter row into its ViewHolder fields by id, and unbind
 * sets the same four fields back to null so the holder stops holding the views.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeSelectAdapter$ViewHolder$$ViewBinder<T extends HomeSelectAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when an id is absent, so the row
    // layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_mode, "field 'tvMode'");
    target.tvMode = finder.castView(view, R.id.tv_mode, "field 'tvMode'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.tvMode = null;
    target.tvPrice = null;
  }
}
