/*
 * Binds the holder's two image fields, ivPic from iv_pic and picOne from img_pic. If either view
 * is missing or has the wrong type, it throws an error naming the field. unbind sets both fields
 * back to null.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HjzFreeToSeePicAdapter$ViewHolder$$ViewBinder<T extends HjzFreeToSeePicAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.img_pic, "field 'picOne'");
    target.picOne = finder.castView(view, R.id.img_pic, "field 'picOne'");
  }

  @Override
  public void unbind(T target) {
    target.ivPic = null;
    target.picOne = null;
  }
}
