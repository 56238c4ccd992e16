/*
 * Links the one-image row holder's four text views and single main image to views found by id in
 * the inflated row, and clears those links again.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class BuildEnjoyListAdapter$ShowPicOneHolder$$ViewBinder<T extends com.obtatix.zhuangjia.ui.adapter.BuildEnjoyListAdapter.ShowPicOneHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up in source and cast to the field's type. A missing id or a wrong view type
   * stops binding with an error naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.iv_main_pic, "field 'ivMainPic'");
    target.ivMainPic = finder.castView(view, R.id.iv_main_pic, "field 'ivMainPic'");
  }

  /**
   * Nulls all five fields that bind set, so the holder drops its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvDes = null;
    target.ivMainPic = null;
  }
}
