/*
 * Wires up the row views of HorizontalAdapter's ViewHolder. bind looks up each of the four
 * required views by id in the source and casts it to the type of the matching holder field. unbind
 * sets those same four fields back to null.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

public class HorizontalAdapter$ViewHolder$$ViewBinder<T extends HorizontalAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field and appears in the error ButterKnife raises
    // when the id is missing from the inflated layout.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'img'");
    target.img = finder.castView(view, R.id.iv_image, "field 'img'");
    view = finder.findRequiredView(source, R.id.bg_img, "field 'bgImg'");
    target.bgImg = finder.castView(view, R.id.bg_img, "field 'bgImg'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.rl_image, "field 'imgRl'");
    target.imgRl = finder.castView(view, R.id.rl_image, "field 'imgRl'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.bgImg = null;
    target.nameTv = null;
    target.imgRl = null;
  }
}
