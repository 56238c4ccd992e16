/*
 * Wires a LimitThePriceAdapter.ViewHolder to its row layout through ButterKnife's Finder, and
 * later releases those references. bind walks the nineteen view ids in turn. For each one it
 * fetches the view with findRequiredView, then casts it with castView to the type of the matching
 * holder field, so the field's declared type decides the cast. unbind sets the same nineteen
 * fields back to null. A field added to or removed from the holder needs a matching pair of lines
 * in bind and a line in unbind, or it is left unset or kept alive.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class LimitThePriceAdapter$ViewHolder$$ViewBinder<T extends LimitThePriceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup is required, so the row layout must contain every id listed here. The quoted field
   * name is only text that Finder can put in its error when a view is missing or has the wrong
   * type. The view local is reused for each id, and source is the object the views are looked up
   * in, here the row view passed in by the holder's constructor.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.iv_is_yjy, "field 'ivIsYjy'");
    target.ivIsYjy = finder.castView(view, R.id.iv_is_yjy, "field 'ivIsYjy'");
    view = finder.findRequiredView(source, R.id.iv_vr, "field 'ivVr'");
    target.ivVr = finder.castView(view, R.id.iv_vr, "field 'ivVr'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // ratingBar is cast to the holder's TextView type rather than a rating widget, because the
    // cast follows the field declaration.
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
    view = finder.findRequiredView(source, R.id.reductionday_ly, "field 'reductiondayLy'");
    target.reductiondayLy = finder.castView(view, R.id.reductionday_ly, "field 'reductiondayLy'");
    view = finder.findRequiredView(source, R.id.reductionday_tv, "field 'reductiondayTv'");
    target.reductiondayTv = finder.castView(view, R.id.reductionday_tv, "field 'reductiondayTv'");
    view = finder.findRequiredView(source, R.id.reduction_price_tv, "field 'reductionPriceTv'");
    target.reductionPriceTv = finder.castView(view, R.id.reduction_price_tv, "field 'reductionPriceTv'");
    view = finder.findRequiredView(source, R.id.eventually_price_tv, "field 'eventuallyPriceTv'");
    target.eventuallyPriceTv = finder.castView(view, R.id.eventually_price_tv, "field 'eventuallyPriceTv'");
  }

  /**
   * Nulls every bound field so the holder stops referencing the row's views; the fields can't be
   * used again until bind runs.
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
    target.reductiondayLy = null;
    target.reductiondayTv = null;
    target.reductionPriceTv = null;
    target.eventuallyPriceTv = null;
  }
}
