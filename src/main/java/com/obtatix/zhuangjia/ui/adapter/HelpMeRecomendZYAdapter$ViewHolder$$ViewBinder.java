/*
 * Binds the seventeen views of a HelpMeRecomendZYAdapter row holder to its fields by resource id,
 * and clears them again on unbind. bind runs once for each new holder, and the adapter's bind code
 * relies on every one of these fields being set. Each field is filled the same way: the view is
 * looked up by id, then cast to the field's declared type.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

/**
 * Works for any ViewHolder subtype T, so the same binder also serves subclasses of the holder.
 */
public class HelpMeRecomendZYAdapter$ViewHolder$$ViewBinder<T extends HelpMeRecomendZYAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so an id absent from the inflated layout makes the bind fail with a
   * message naming the field. A successful lookup is then cast to the field's type: TextView,
   * ImageView, RatingBar or LinearLayout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for every lookup, and each result is stored on target before the
    // next lookup replaces it.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_modle, "field 'tvModle'");
    target.tvModle = finder.castView(view, R.id.tv_modle, "field 'tvModle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
    target.ratingbar = finder.castView(view, R.id.ratingbar, "field 'ratingbar'");
    view = finder.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime'");
    target.tvUseTime = finder.castView(view, R.id.tv_use_time, "field 'tvUseTime'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'tvLabel1'");
    target.tvLabel1 = finder.castView(view, R.id.tv_label1, "field 'tvLabel1'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2'");
    target.tvLabel2 = finder.castView(view, R.id.tv_label2, "field 'tvLabel2'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'tvLabel3'");
    target.tvLabel3 = finder.castView(view, R.id.tv_label3, "field 'tvLabel3'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
    // Unlike the other fields, tv_zuixin and tv_tuijianliyou keep their underscore names in the
    // description strings, because those strings mirror the holder's field names as written.
    view = finder.findRequiredView(source, R.id.tv_zuixin, "field 'tv_zuixin'");
    target.tv_zuixin = finder.castView(view, R.id.tv_zuixin, "field 'tv_zuixin'");
    view = finder.findRequiredView(source, R.id.tv_tuijianliyou, "field 'tv_tuijianliyou'");
    target.tv_tuijianliyou = finder.castView(view, R.id.tv_tuijianliyou, "field 'tv_tuijianliyou'");
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
    target.tvUpdate = finder.castView(view, R.id.tv_update, "field 'tvUpdate'");
    view = finder.findRequiredView(source, R.id.iv_vr, "field 'ivVr'");
    target.ivVr = finder.castView(view, R.id.iv_vr, "field 'ivVr'");
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'ivVip'");
    target.ivVip = finder.castView(view, R.id.iv_vip, "field 'ivVip'");
  }

  /**
   * Sets all seventeen fields back to null, the same set that bind fills, so the holder no longer
   * keeps references to the views.
   */
  @Override public void unbind(T target) {
    target.tvAddress = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvModle = null;
    target.tvPrice = null;
    target.tvScore = null;
    target.ratingbar = null;
    target.tvUseTime = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.llLabel = null;
    target.tv_zuixin = null;
    target.tv_tuijianliyou = null;
    target.tvUpdate = null;
    target.ivVr = null;
    target.ivVip = null;
  }
}
