/*
 * Binds the iv_pic view of a HjzShowFollowPicAdapter ViewHolder to its ivPic field, with
 * findRequiredView failing if the layout has no such view; unbind sets the field back to null.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

/**
 * ButterKnife生成得view binder代码
 *
 */
public class HjzShowFollowPicAdapter$ViewHolder$$ViewBinder<T extends HjzShowFollowPicAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
  }

  @Override
  public void unbind(T target) {
    target.ivPic = null;
  }

}
