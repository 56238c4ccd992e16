/*
 * Assigns the two image views of PublishOptionalAdapter1's ViewHolder. bind looks up the picture
 * view and the delete view by id, both required, and casts them into the holder fields. unbind
 * nulls both fields so the holder no longer references the row's views.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class PublishOptionalAdapter1$ViewHolder$$ViewBinder<T extends PublishOptionalAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
  }

  @Override public void unbind(T target) {
    target.iv = null;
    target.ivDelete = null;
  }
}
