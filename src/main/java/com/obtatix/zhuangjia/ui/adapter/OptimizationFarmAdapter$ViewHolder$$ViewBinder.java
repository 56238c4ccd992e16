/*
 * Binds and releases the seventeen view fields of OptimizationFarmAdapter.ViewHolder for
 * ButterKnife. bind looks up each required view by its resource id in the given source and casts
 * it to the field's declared type. unbind sets every one of those same fields back to null.
 * ButterKnife.bind in the holder's constructor resolves this binder, so the fields are filled
 * before that constructor reads tvPrice.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

/**
 * The type parameter lets the same binder fill any subtype of ViewHolder. The holder and its
 * fields have package access, which is why this class sits in the same package.
 */
public class OptimizationFarmAdapter$ViewHolder$$ViewBinder<T extends com.obtatix.zhuangjia.ui.adapter.OptimizationFarmAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the item view passed by ButterKnife.bind(this, itemView), and finder resolves ids
   * against it. findRequiredView fails when an id is absent from the inflated item layout, so
   * every id here must exist in item_optimization_farm. The quoted string only names the field in
   * that failure's message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts to the field's declared type, for example ImageView for ivImage and
    // TextView for ratingBar. A layout view of another class fails here instead of at first use.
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
    // The field names riseLy and riseTv differ from their ids rise_or_fall_ly and rise_or_fall_tv.
    // The id in each @Bind, not the field name, decides which view lands in which field.
    view = finder.findRequiredView(source, R.id.rise_or_fall_ly, "field 'riseLy'");
    target.riseLy = finder.castView(view, R.id.rise_or_fall_ly, "field 'riseLy'");
    view = finder.findRequiredView(source, R.id.rise_or_fall_tv, "field 'riseTv'");
    target.riseTv = finder.castView(view, R.id.rise_or_fall_tv, "field 'riseTv'");
  }

  /**
   * Nulling the fields drops the holder's references to its views. After this, binding data into
   * the same holder would meet null fields, so it belongs only at the end of the holder's life.
   */
  @Override public void unbind(T target) {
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
    target.riseLy = null;
    target.riseTv = null;
  }
}
