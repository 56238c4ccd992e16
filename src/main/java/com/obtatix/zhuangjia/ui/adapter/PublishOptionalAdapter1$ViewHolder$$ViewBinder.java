/*
 * Binds the image and delete button of a picture cell in PublishOptionalAdapter1 by finding each
 * id in source and casting it to the holder's field type; unbind sets both fields back to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class PublishOptionalAdapter1$ViewHolder$$ViewBinder<T extends PublishOptionalAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
  }

  @Override
  public void unbind(T target) {
    target.iv = null;
    target.ivDelete = null;
  }
}
