/*
 * Binds a function-menu row's image, name and hot-badge views into the holder's fields, and nulls
 * them again.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class MeFuncitonAdapter$ViewHolder$$ViewBinder<T extends MeFuncitonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name if the inflated layout lacks that id, so all
    // three ids are required in the row layout.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'tvHot'");
    target.tvHot = finder.castView(view, R.id.tv_hot, "field 'tvHot'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all three drops the holder's view references after unbinding.
    target.ivImage = null;
    target.tvName = null;
    target.tvHot = null;
  }
}
