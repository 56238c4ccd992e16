/*
 * Looks up the two image views of a HjzPublishOptionalAdapter1.ViewHolder by id, casts them,
 * assigns them, and clears them again in unbind.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HjzPublishOptionalAdapter1$ViewHolder$$ViewBinder<T extends HjzPublishOptionalAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView fails with this description in its message if the layout
    // lacks the id.
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the inflated views be released with the holder.
    target.iv = null;
    target.ivDelete = null;
  }
}
