/*
 * Binds the adapter's row ViewHolder to the views of one inflated row. ButterKnife finds this
 * class by its name when ViewHolder calls ButterKnife.bind(this, itemView). bind looks up each
 * view by its R.id in the source and stores it in the matching package-visible holder field.
 * unbind sets the same fields back to null. The two methods cover the same fields in the same
 * order, so adding a field to the holder means adding it to both.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class BuyOrRentListAdapter$ViewHolder$$ViewBinder<T extends BuyOrRentListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup. Each pair of lines first finds the view and
    // then casts it into its typed field, so a missing id fails before any cast is tried.
    View view;
    // findRequiredView fails when the id is missing from the row layout. The quoted field text
    // only labels that failure, so it should name the holder field that the pair fills.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_is_new, "field 'tvIsNew'");
    target.tvIsNew = finder.castView(view, R.id.tv_is_new, "field 'tvIsNew'");
    view = finder.findRequiredView(source, R.id.iv_vr, "field 'ivVr'");
    target.ivVr = finder.castView(view, R.id.iv_vr, "field 'ivVr'");
    view = finder.findRequiredView(source, R.id.pic_szyy, "field 'pic_szyy'");
    target.pic_szyy = finder.castView(view, R.id.pic_szyy, "field 'pic_szyy'");
    view = finder.findRequiredView(source, R.id.pic_szfa, "field 'pic_szfa'");
    target.pic_szfa = finder.castView(view, R.id.pic_szfa, "field 'pic_szfa'");
    view = finder.findRequiredView(source, R.id.iv_imagejy, "field 'ivimagejy'");
    target.ivimagejy = finder.castView(view, R.id.iv_imagejy, "field 'ivimagejy'");
    view = finder.findRequiredView(source, R.id.rl_image, "field 'rlImage'");
    target.rlImage = finder.castView(view, R.id.rl_image, "field 'rlImage'");
    view = finder.findRequiredView(source, R.id.my_try_to_live, "field 'toLiveTv'");
    target.toLiveTv = finder.castView(view, R.id.my_try_to_live, "field 'toLiveTv'");
    view = finder.findRequiredView(source, R.id.jianhjia_ly, "field 'jianhjiaLy'");
    target.jianhjiaLy = finder.castView(view, R.id.jianhjia_ly, "field 'jianhjiaLy'");
    view = finder.findRequiredView(source, R.id.reductionday_ly, "field 'reductiondayLy'");
    target.reductiondayLy = finder.castView(view, R.id.reductionday_ly, "field 'reductiondayLy'");
    view = finder.findRequiredView(source, R.id.reduction_price_tv, "field 'reductionPriceTv'");
    target.reductionPriceTv = finder.castView(view, R.id.reduction_price_tv, "field 'reductionPriceTv'");
    view = finder.findRequiredView(source, R.id.eventually_price_tv, "field 'eventuallyPriceTv'");
    target.eventuallyPriceTv = finder.castView(view, R.id.eventually_price_tv, "field 'eventuallyPriceTv'");
    view = finder.findRequiredView(source, R.id.reductionday_tv, "field 'reductiondayTv'");
    target.reductiondayTv = finder.castView(view, R.id.reductionday_tv, "field 'reductiondayTv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    // castView infers its target type from the field. ratingBar is declared as a TextView, so the
    // view with id ratingBar must be a TextView or a subclass, or the cast fails here.
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
    target.tvUpdate = finder.castView(view, R.id.tv_update, "field 'tvUpdate'");
    view = finder.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime'");
    target.tvUseTime = finder.castView(view, R.id.tv_use_time, "field 'tvUseTime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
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
    view = finder.findRequiredView(source, R.id.rise_or_fall_ly, "field 'riseLy'");
    target.riseLy = finder.castView(view, R.id.rise_or_fall_ly, "field 'riseLy'");
    view = finder.findRequiredView(source, R.id.rise_or_fall_tv, "field 'riseTv'");
    target.riseTv = finder.castView(view, R.id.rise_or_fall_tv, "field 'riseTv'");
    // bjback is the last binding. onBindViewHolder later clears its background colour for rows
    // marked as traded.
    view = finder.findRequiredView(source, R.id.bjback, "field 'bjback'");
    target.bjback = finder.castView(view, R.id.bjback, "field 'bjback'");
  }

  /**
   * unbind clears every field that bind set, so the holder stops referring to the row's views. Any
   * field added to bind but not here would keep its view.
   */
  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvIsNew = null;
    target.ivVr = null;
    target.pic_szyy = null;
    target.pic_szfa = null;
    target.ivimagejy = null;
    target.rlImage = null;
    target.toLiveTv = null;
    target.jianhjiaLy = null;
    target.reductiondayLy = null;
    target.reductionPriceTv = null;
    target.eventuallyPriceTv = null;
    target.reductiondayTv = null;
    target.tvTitle = null;
    target.tvScore = null;
    target.ratingBar = null;
    target.tvUpdate = null;
    target.tvUseTime = null;
    target.tvAddress = null;
    target.tvArea = null;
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
    target.bjback = null;
  }
}
