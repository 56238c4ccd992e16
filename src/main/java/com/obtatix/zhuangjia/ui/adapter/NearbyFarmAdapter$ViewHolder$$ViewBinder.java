/*
 * Binds the eleven views of a NearbyFarmAdapter row into its ViewHolder: the image, name, tvModle,
 * price, score, use time, area, three label texts and the label container. bind looks each one up
 * by id in the source and casts it into the matching field, and unbind nulls all eleven.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class NearbyFarmAdapter$ViewHolder$$ViewBinder<T extends NearbyFarmAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The row layout must contain every id here; findRequiredView throws with the quoted field name
   * when one is missing, and castView throws when a view is not the field's type, such as ll_label
   * not being a LinearLayout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime'");
    target.tvUseTime = finder.castView(view, R.id.tv_use_time, "field 'tvUseTime'");
    view = finder.findRequiredView(source, R.id.tv_acreage, "field 'tvAcreage'");
    target.tvAcreage = finder.castView(view, R.id.tv_acreage, "field 'tvAcreage'");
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
   * Nulling the fields lets the holder drop its references to the row's views; the holder's fields
   * must not be read after this call.
   */
  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.tvModle = null;
    target.tvPrice = null;
    target.tvScore = null;
    target.tvUseTime = null;
    target.tvAcreage = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.llLabel = null;
  }
}
