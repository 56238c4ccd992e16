/*
 * Copies each view of a village list row into the matching field of VillageAdapter.ViewHolder when
 * ButterKnife binds the holder, and clears those fields again on unbind. bind looks up every view
 * by its resource id with findRequiredView, which throws if the row lacks that id, giving a
 * message that names the field. It then uses castView to convert the found view to the field's
 * declared type, so an id on a view of the wrong kind also fails here, during binding.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class VillageAdapter$ViewHolder$$ViewBinder<T extends VillageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_village_name, "field 'tvVillageName'");
    target.tvVillageName = finder.castView(view, R.id.tv_village_name, "field 'tvVillageName'");
    view = finder.findRequiredView(source, R.id.tv_short_rent, "field 'tvShortRent'");
    target.tvShortRent = finder.castView(view, R.id.tv_short_rent, "field 'tvShortRent'");
    view = finder.findRequiredView(source, R.id.tv_log_rent, "field 'tvLogRent'");
    target.tvLogRent = finder.castView(view, R.id.tv_log_rent, "field 'tvLogRent'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'tvLabel1'");
    target.tvLabel1 = finder.castView(view, R.id.tv_label1, "field 'tvLabel1'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2'");
    target.tvLabel2 = finder.castView(view, R.id.tv_label2, "field 'tvLabel2'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'tvLabel3'");
    target.tvLabel3 = finder.castView(view, R.id.tv_label3, "field 'tvLabel3'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
  }

  /**
   * Nulls the same nine fields that bind sets, so the holder no longer holds the row's views; a
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvVillageName = null;
    target.tvShortRent = null;
    target.tvLogRent = null;
    target.tvInfo = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.llLabel = null;
  }
}
