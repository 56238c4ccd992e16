/*
 * Fills each of CollectVillageAdapter.ViewHolder's nine view fields from the row view by id, and
 * sets them all back to null in unbind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class CollectVillageAdapter$ViewHolder$$ViewBinder<T extends com.obtatix.zhuangjia.ui.adapter.CollectVillageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each field takes two steps: findRequiredView looks the id up in the source and fails with the
   * quoted field description if no view is found, then castView casts the view to the field's
   * declared type.
   */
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
    // The label container is bound like the text views; the adapter hides it as a whole when an
    // entry has no labels.
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
  }

  /**
   * Nulling every field drops the holder's references to the row's views, so bind must run again
   * before they are used.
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
