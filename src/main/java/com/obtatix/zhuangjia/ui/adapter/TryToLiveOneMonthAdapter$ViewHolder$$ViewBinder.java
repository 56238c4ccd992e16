/*
 * Binds the views of one TryToLiveOneMonthAdapter row to its ViewHolder fields, and clears them
 * again. bind looks up each of the sixteen views by resource ID in the inflated row, casts it to
 * the declared field type and assigns it. unbind nulls the same sixteen fields. ButterKnife.bind
 * in the ViewHolder constructor drives bind, so every field is filled before that constructor
 * reads tvPrice. defaultPriceColors is not handled here.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class TryToLiveOneMonthAdapter$ViewHolder$$ViewBinder<T extends TryToLiveOneMonthAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required: a missing ID makes findRequiredView throw, and a wrong widget type
   * makes castView throw. The quoted field name is only used in that error message. The shared
   * local view is reassigned for every lookup, so the order of the pairs does not matter.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.iv_is_yjy, "field 'ivIsYjy'");
    target.ivIsYjy = finder.castView(view, R.id.iv_is_yjy, "field 'ivIsYjy'");
    view = finder.findRequiredView(source, R.id.iv_vr, "field 'ivVr'");
    target.ivVr = finder.castView(view, R.id.iv_vr, "field 'ivVr'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime'");
    target.tvUseTime = finder.castView(view, R.id.tv_use_time, "field 'tvUseTime'");
    view = finder.findRequiredView(source, R.id.tv_modle, "field 'tvModle'");
    target.tvModle = finder.castView(view, R.id.tv_modle, "field 'tvModle'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'tvIsMaster'");
    target.tvIsMaster = finder.castView(view, R.id.tv_is_master, "field 'tvIsMaster'");
    view = finder.findRequiredView(source, R.id.rl_tv_modle, "field 'rlTvModle'");
    target.rlTvModle = finder.castView(view, R.id.rl_tv_modle, "field 'rlTvModle'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'tvLabel1'");
    target.tvLabel1 = finder.castView(view, R.id.tv_label1, "field 'tvLabel1'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2'");
    target.tvLabel2 = finder.castView(view, R.id.tv_label2, "field 'tvLabel2'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'tvLabel3'");
    target.tvLabel3 = finder.castView(view, R.id.tv_label3, "field 'tvLabel3'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_priceyear, "field 'tvpriceyear'");
    target.tvpriceyear = finder.castView(view, R.id.tv_priceyear, "field 'tvpriceyear'");
    view = finder.findRequiredView(source, R.id.my_try_to_live, "field 'myTryToLiveTv'");
    target.myTryToLiveTv = finder.castView(view, R.id.my_try_to_live, "field 'myTryToLiveTv'");
  }

  /**
   * Sets every bound field back to null so the holder no longer references the row views, leaving
   * defaultPriceColors untouched.
   */
  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.ivIsYjy = null;
    target.ivVr = null;
    target.tvTitle = null;
    target.ratingBar = null;
    target.tvUseTime = null;
    target.tvModle = null;
    target.tvIsMaster = null;
    target.rlTvModle = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.llLabel = null;
    target.tvPrice = null;
    target.tvpriceyear = null;
    target.myTryToLiveTv = null;
  }
}
