/*
 * Fills the seven view fields of HjzOtherDetilsAdapter.ViewHolder from an item view and clears
 * them again. bind looks each view up by its id, casts it to the field's type and stores it on the
 * holder, and unbind sets the same seven fields back to null. The quoted field name in each call
 * only describes the field when a lookup or cast fails.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HjzOtherDetilsAdapter$ViewHolder$$ViewBinder<T extends HjzOtherDetilsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = (View) finder.findRequiredView(source, R.id.video_img, "field 'videoTmg'");
    target.videoTmg = (ImageView) finder.castView(view, R.id.video_img, "field 'videoTmg'");
    view = (View) finder.findRequiredView(source, R.id.collect_img, "field 'collectImg'");
    target.collectImg = (ImageView) finder.castView(view, R.id.collect_img, "field 'collectImg'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime'");
    target.tvUseTime = (TextView) finder.castView(view, R.id.tv_use_time, "field 'tvUseTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = (View) finder.findRequiredView(source, R.id.handprice_tv, "field 'handPriceTv'");
    target.handPriceTv = (TextView) finder.castView(view, R.id.handprice_tv, "field 'handPriceTv'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.videoTmg = null;
    target.collectImg = null;
    target.tvTitle = null;
    target.tvUseTime = null;
    target.tvPrice = null;
    target.handPriceTv = null;
  }
}
