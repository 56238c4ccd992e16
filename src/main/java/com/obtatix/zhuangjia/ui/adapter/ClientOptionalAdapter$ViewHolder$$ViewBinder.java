package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

/**
 * Binds the image view and the delete icon of a ClientOptionalAdapter.ViewHolder for ButterKnife,
 * looking up each id in source as a required view and casting it into the holder field; unbind
 * sets both fields back to null.
 */
public class ClientOptionalAdapter$ViewHolder$$ViewBinder<T extends ClientOptionalAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
