/*
 * Binds the eleven view fields of a recommendation row holder to views found by resource id, and
 * clears them again. bind looks up each view in the source, casts it to the field's declared type
 * and assigns it. unbind sets the same eleven fields back to null. bind must run before the holder
 * reads any of these fields.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class VillageRecommendAdapter$ViewHolder$$ViewBinder<T extends VillageRecommendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView finds the id inside source, and castView turns the view into
   * the field's type. The quoted text names the field in the error raised when a required view is
   * missing from the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_village_name, "field 'tvVillageName'");
    target.tvVillageName = finder.castView(view, R.id.tv_village_name, "field 'tvVillageName'");
    view = finder.findRequiredView(source, R.id.tv_short_rent, "field 'tvShortRent'");
    target.tvShortRent = finder.castView(view, R.id.tv_short_rent, "field 'tvShortRent'");
    view = finder.findRequiredView(source, R.id.tv_long_rent, "field 'tvLongRent'");
    target.tvLongRent = finder.castView(view, R.id.tv_long_rent, "field 'tvLongRent'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'tvLabel1'");
    target.tvLabel1 = finder.castView(view, R.id.tv_label1, "field 'tvLabel1'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2'");
    target.tvLabel2 = finder.castView(view, R.id.tv_label2, "field 'tvLabel2'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
    target.ratingbar = finder.castView(view, R.id.ratingbar, "field 'ratingbar'");
  }

  /**
   * Drops each reference that bind assigned so the holder no longer keeps the row's views alive.
   * Only the target's fields change; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvVillageName = null;
    target.tvShortRent = null;
    target.tvLongRent = null;
    target.tvNum = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.llLabel = null;
    target.tvArea = null;
    target.tvDistance = null;
    target.ratingbar = null;
  }
}
