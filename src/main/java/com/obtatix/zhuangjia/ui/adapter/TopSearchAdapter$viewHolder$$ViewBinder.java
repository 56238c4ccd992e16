/*
 * Fills and clears the four view fields of a TopSearchAdapter row holder: bind looks up each view
 * by resource id in the source and stores it in the target, and unbind nulls the same four fields.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class TopSearchAdapter$viewHolder$$ViewBinder<T extends TopSearchAdapter.viewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without this id fails binding, and the quoted field
    // name labels that failure.
    view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.number_img, "field 'numberImg'");
    target.numberImg = finder.castView(view, R.id.number_img, "field 'numberImg'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.iv_image, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
  }

  /**
   * Drops the references so the holder no longer keeps the row's views alive.
   */
  @Override public void unbind(T target) {
    target.numberTv = null;
    target.numberImg = null;
    target.headImg = null;
    target.nameTv = null;
  }
}
