/*
 * Fills the two view fields of HjzOtherDetilsAdapter2.ViewHolder, the picture and the style
 * caption, by id and casts them to their types. unbind sets both back to null.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HjzOtherDetilsAdapter2$ViewHolder$$ViewBinder<T extends HjzOtherDetilsAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = (View) finder.findRequiredView(source, R.id.style_tv, "field 'styleTv'");
    target.styleTv = (TextView) finder.castView(view, R.id.style_tv, "field 'styleTv'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.styleTv = null;
  }
}
