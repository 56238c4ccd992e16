/*
 * Generated ButterKnife binder that fills the twelve view fields of MasterListAdapter.ViewHolder
 * from a row view and clears them again. The ViewHolder constructor calls ButterKnife.bind, which
 * runs bind with the inflated item view as the source. Each field is looked up by its layout id
 * and then cast to the field's declared type.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class MasterListAdapter$ViewHolder$$ViewBinder<T extends MasterListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from the row layout and names the field in the
   * message, so each row layout must contain all twelve ids; castView likewise names the field if
   * the found view's type does not match.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_atuding, "field 'tvAtuding'");
    target.tvAtuding = finder.castView(view, R.id.tv_atuding, "field 'tvAtuding'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_renqi, "field 'tvRenqi'");
    target.tvRenqi = finder.castView(view, R.id.tv_renqi, "field 'tvRenqi'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_is_myself, "field 'tvIsMyself'");
    target.tvIsMyself = finder.castView(view, R.id.tv_is_myself, "field 'tvIsMyself'");
    view = finder.findRequiredView(source, R.id.tv_quanjing, "field 'tvQuanJing'");
    target.tvQuanJing = finder.castView(view, R.id.tv_quanjing, "field 'tvQuanJing'");
    view = finder.findRequiredView(source, R.id.tv_take_photo, "field 'tvTakePhoto'");
    target.tvTakePhoto = finder.castView(view, R.id.tv_take_photo, "field 'tvTakePhoto'");
    view = finder.findRequiredView(source, R.id.tv_mark_map, "field 'tvMarkMap'");
    target.tvMarkMap = finder.castView(view, R.id.tv_mark_map, "field 'tvMarkMap'");
    view = finder.findRequiredView(source, R.id.item_my_on_a_hot_tv, "field 'hotTv'");
    target.hotTv = finder.castView(view, R.id.item_my_on_a_hot_tv, "field 'hotTv'");
  }

  /**
   * Nulls every field assigned in bind so the holder drops its view references; bind has to run
   * again before any of them is used.
   */
  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvAtuding = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvNumber = null;
    target.tvRenqi = null;
    target.tvPrice = null;
    target.tvIsMyself = null;
    target.tvQuanJing = null;
    target.tvTakePhoto = null;
    target.tvMarkMap = null;
    target.hotTv = null;
  }
}
