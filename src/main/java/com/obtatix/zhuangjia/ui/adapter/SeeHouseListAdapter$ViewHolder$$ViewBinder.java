/*
 * Binds every view field of a SeeHouseListAdapter row holder to its view in the inflated row, and
 * clears those fields again on unbind. bind looks up each id in source through the Finder, casts
 * the found view to the field's declared type, and assigns it. unbind sets the same twenty-three
 * fields to null. The holder's constructor reaches bind through ButterKnife.bind, so the fields
 * are ready before the adapter's onBindViewHolder uses them.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

/**
 * The type bound T lets the same binder fill any subclass of the holder, since it only writes
 * fields declared on ViewHolder.
 */
public class SeeHouseListAdapter$ViewHolder$$ViewBinder<T extends SeeHouseListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if the row layout lacks one of these ids, findRequiredView fails with
   * an exception naming the field from its description string, so a layout edit that removes or
   * renames a view breaks binding of every row. castView likewise fails if the found view does not
   * match the field's type, for example a ratingBar view that is not a MyRatingBar.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for each lookup, and each field is assigned right after its own
    // find. The order of the pairs does not matter, but each id and its description must stay
    // paired with the same field.
    view = finder.findRequiredView(source, R.id.scroll_item, "field 'scrollItem'");
    target.scrollItem = finder.castView(view, R.id.scroll_item, "field 'scrollItem'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.tv_number, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.iv_is_yjy, "field 'ivIsYjy'");
    target.ivIsYjy = finder.castView(view, R.id.iv_is_yjy, "field 'ivIsYjy'");
    view = finder.findRequiredView(source, R.id.tv_is_new, "field 'tvIsNew'");
    target.tvIsNew = finder.castView(view, R.id.tv_is_new, "field 'tvIsNew'");
    view = finder.findRequiredView(source, R.id.iv_vr, "field 'ivVr'");
    target.ivVr = finder.castView(view, R.id.iv_vr, "field 'ivVr'");
    view = finder.findRequiredView(source, R.id.rl_image, "field 'rlImage'");
    target.rlImage = finder.castView(view, R.id.rl_image, "field 'rlImage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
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
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
  }

  /**
   * Drops the holder's references to the row views. Only the fields set in bind are cleared and
   * defaultPriceColors is left as is, so a field added to bind should also be cleared here.
   */
  @Override public void unbind(T target) {
    target.scrollItem = null;
    target.ivImage = null;
    target.numberTv = null;
    target.ivIsYjy = null;
    target.tvIsNew = null;
    target.ivVr = null;
    target.rlImage = null;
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
    target.tvDelete = null;
  }
}
