/*
 * Binds the two image views of a SeePicAdapter view holder from its item view by resource id,
 * failing with the field name if either view is missing, and clears both references again on
 * unbind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class SeePicAdapter$ViewHolder$$ViewBinder<T extends SeePicAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.iv_vr, "field 'ivVr'");
    target.ivVr = finder.castView(view, R.id.iv_vr, "field 'ivVr'");
  }

  @Override public void unbind(T target) {
    target.ivImage = null;
    target.ivVr = null;
  }
}
