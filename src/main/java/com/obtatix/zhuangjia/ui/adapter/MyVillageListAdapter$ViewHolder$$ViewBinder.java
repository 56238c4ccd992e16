/*
 * Binds the image, audit status, title and address views of a MyVillageListAdapter row into its
 * ViewHolder fields by id, and unbind nulls those four fields.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class MyVillageListAdapter$ViewHolder$$ViewBinder<T extends MyVillageListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws, naming the field, if the row layout lacks that id, and
   * castView throws if the view cannot be cast to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_atuding, "field 'tvAtuding'");
    target.tvAtuding = finder.castView(view, R.id.tv_atuding, "field 'tvAtuding'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
  }

  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvAtuding = null;
    target.tvTitle = null;
    target.tvAddress = null;
  }
}
