/*
 * Assigns the main picture, the two side pictures and the type label of one HomeYardAdapter row to
 * the holder by id; bind fails with the field name if any of the four ids is missing.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeYardAdapter$ViewHolder$$ViewBinder<T extends HomeYardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_main_pic, "field 'ivMainPic'");
    target.ivMainPic = finder.castView(view, R.id.iv_main_pic, "field 'ivMainPic'");
    view = finder.findRequiredView(source, R.id.iv_pic1, "field 'ivPic1'");
    target.ivPic1 = finder.castView(view, R.id.iv_pic1, "field 'ivPic1'");
    view = finder.findRequiredView(source, R.id.iv_pic2, "field 'ivPic2'");
    target.ivPic2 = finder.castView(view, R.id.iv_pic2, "field 'ivPic2'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
  }

  @Override
  public void unbind(T target) {
    // Clears all four references so the holder no longer points at the row's views.
    target.ivMainPic = null;
    target.ivPic1 = null;
    target.ivPic2 = null;
    target.tvType = null;
  }
}
