/*
 * Binds the views of one row of the similar-listings adapter into the fields of its ViewHolder,
 * and clears those fields again. bind looks up each view by layout id in the inflated row and
 * casts it to the field's declared type. unbind sets the same twenty fields back to null. The
 * adapter's ViewHolder triggers the binding from its constructor through ButterKnife.bind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

public class OtherHouseAdapter$ViewHolder$$ViewBinder<T extends OtherHouseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per holder, when the row view is created, so onBindViewHolder can rely on every
   * field being non-null. The quoted strings are only descriptions that ButterKnife puts in its
   * error when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the field description instead of returning null, so a layout
    // that lacks any of these ids breaks as soon as the holder is built rather than later during
    // binding.
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    // castView returns the view as the generic target type. This is why the same two-call pattern
    // works for ImageView, TextView, LinearLayout and RadiusRelativeLayout fields.
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'ivVip'");
    target.ivVip = finder.castView(view, R.id.iv_vip, "field 'ivVip'");
    view = finder.findRequiredView(source, R.id.iv_vr, "field 'ivVr'");
    target.ivVr = finder.castView(view, R.id.iv_vr, "field 'ivVr'");
    view = finder.findRequiredView(source, R.id.tv_modle, "field 'tvModle'");
    target.tvModle = finder.castView(view, R.id.tv_modle, "field 'tvModle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_star, "field 'tv_star'");
    target.tv_star = finder.castView(view, R.id.tv_star, "field 'tv_star'");
    view = finder.findRequiredView(source, R.id.tv_is_master_v, "field 'tv_is_master_v'");
    target.tv_is_master_v = finder.castView(view, R.id.tv_is_master_v, "field 'tv_is_master_v'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
    // The label ids cross over here, as in the holder's @Bind annotations: id tv_label1 goes to
    // tvLabel3 and id tv_label3 goes to tvLabel1. The first label text, which the adapter writes
    // into tvLabel1, therefore appears in the view with id tv_label3.
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'tvLabel3'");
    target.tvLabel3 = finder.castView(view, R.id.tv_label1, "field 'tvLabel3'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2'");
    target.tvLabel2 = finder.castView(view, R.id.tv_label2, "field 'tvLabel2'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'tvLabel1'");
    target.tvLabel1 = finder.castView(view, R.id.tv_label3, "field 'tvLabel1'");
    view = finder.findRequiredView(source, R.id.tv_use_time, "field 'tv_use_time'");
    target.tv_use_time = finder.castView(view, R.id.tv_use_time, "field 'tv_use_time'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'tvIsMaster'");
    target.tvIsMaster = finder.castView(view, R.id.tv_is_master, "field 'tvIsMaster'");
    view = finder.findRequiredView(source, R.id.rrl_modle, "field 'rrl_modle'");
    target.rrl_modle = finder.castView(view, R.id.rrl_modle, "field 'rrl_modle'");
    view = finder.findRequiredView(source, R.id.tv_label1_r, "field 'tv_label1_r'");
    target.tv_label1_r = finder.castView(view, R.id.tv_label1_r, "field 'tv_label1_r'");
    view = finder.findRequiredView(source, R.id.tv_label2_r, "field 'tv_label2_r'");
    target.tv_label2_r = finder.castView(view, R.id.tv_label2_r, "field 'tv_label2_r'");
    view = finder.findRequiredView(source, R.id.tv_label3_r, "field 'tv_label3_r'");
    target.tv_label3_r = finder.castView(view, R.id.tv_label3_r, "field 'tv_label3_r'");
    view = finder.findRequiredView(source, R.id.rl_image, "field 'rl_image'");
    target.rl_image = finder.castView(view, R.id.rl_image, "field 'rl_image'");
  }

  /**
   * Nulls the same fields that bind set, so the holder no longer keeps references to the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.ivPic = null;
    target.ivVip = null;
    target.ivVr = null;
    target.tvModle = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tv_star = null;
    target.tv_is_master_v = null;
    target.tv_address = null;
    target.llLabel = null;
    target.tvLabel3 = null;
    target.tvLabel2 = null;
    target.tvLabel1 = null;
    target.tv_use_time = null;
    target.tvIsMaster = null;
    target.rrl_modle = null;
    target.tv_label1_r = null;
    target.tv_label2_r = null;
    target.tv_label3_r = null;
    target.rl_image = null;
  }
}
