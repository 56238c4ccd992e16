/*
 * Connects the thirteen views of a HolidayViewHolder row to the holder's fields and disconnects
 * them. bind takes each resource id in turn, finds the view in source through the Finder, casts it
 * to the field's declared type and stores it. unbind resets the same thirteen fields to null. Code
 * that reads these fields needs bind to have run and unbind not yet.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class OrderListAboutAdapter$HolidayViewHolder$$ViewBinder<T extends OrderListAboutAdapter.HolidayViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is passed unchanged to the Finder, which decides how an id is searched in it. The type
   * parameter T lets the binder serve the holder or any subclass of it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'ivVip'");
    target.ivVip = finder.castView(view, R.id.iv_vip, "field 'ivVip'");
    view = finder.findRequiredView(source, R.id.iv_vr, "field 'ivVr'");
    target.ivVr = finder.castView(view, R.id.iv_vr, "field 'ivVr'");
    view = finder.findRequiredView(source, R.id.tv_price2, "field 'tvPrice2'");
    target.tvPrice2 = finder.castView(view, R.id.tv_price2, "field 'tvPrice2'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    // tv_a to tv_d are required one after another. A layout lacking R.id.tv_c fails here with an
    // exception naming 'tv_c', after tv_a and tv_b are already assigned.
    view = finder.findRequiredView(source, R.id.tv_a, "field 'tv_a'");
    target.tv_a = finder.castView(view, R.id.tv_a, "field 'tv_a'");
    view = finder.findRequiredView(source, R.id.tv_b, "field 'tv_b'");
    target.tv_b = finder.castView(view, R.id.tv_b, "field 'tv_b'");
    view = finder.findRequiredView(source, R.id.tv_c, "field 'tv_c'");
    target.tv_c = finder.castView(view, R.id.tv_c, "field 'tv_c'");
    view = finder.findRequiredView(source, R.id.tv_d, "field 'tv_d'");
    target.tv_d = finder.castView(view, R.id.tv_d, "field 'tv_d'");
  }

  /**
   * Removes only the field references and leaves the views themselves untouched. Any field read
   * afterwards is null.
   */
  @Override public void unbind(T target) {
    target.tvStatus = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.ivVip = null;
    target.ivVr = null;
    target.tvPrice2 = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.tvDelete = null;
    target.tv_a = null;
    target.tv_b = null;
    target.tv_c = null;
    target.tv_d = null;
  }
}
