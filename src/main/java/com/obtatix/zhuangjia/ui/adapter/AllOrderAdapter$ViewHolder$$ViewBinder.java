/*
 * Fills the nine view fields of an AllOrderAdapter.ViewHolder (six text views, two buttons and one
 * image) and clears them again. bind finds each id in the source through the finder, casts the
 * view to the field's type and assigns it in a fixed order. unbind nulls the same nine fields. The
 * ids and field names must stay in step with the @Bind annotations in AllOrderAdapter.ViewHolder.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class AllOrderAdapter$ViewHolder$$ViewBinder<T extends AllOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view of the wrong type, stops bind at that field and leaves the later
    // fields unset. The quoted field name is what such a failure reports.
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'");
    target.tvOrderNo = (TextView) finder.castView(view, R.id.tv_order_no, "field 'tvOrderNo'");
    view = (View) finder.findRequiredView(source, R.id.tv_room_type, "field 'tvRoomType'");
    target.tvRoomType = (TextView) finder.castView(view, R.id.tv_room_type, "field 'tvRoomType'");
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = (View) finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.btnCancel = (Button) finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view = (View) finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay'");
    target.btnPay = (Button) finder.castView(view, R.id.btn_pay, "field 'btnPay'");
    // The field is named arrow although the id is iv_arrow. The description string therefore names
    // the field, not the id.
    view = (View) finder.findRequiredView(source, R.id.iv_arrow, "field 'arrow'");
    target.arrow = (ImageView) finder.castView(view, R.id.iv_arrow, "field 'arrow'");
  }

  /**
   * Drops every reference that bind set. Click listeners that the holder attached to btnCancel,
   * btnPay and the item view stay on those views.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvStatus = null;
    target.tvOrderNo = null;
    target.tvRoomType = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.btnCancel = null;
    target.btnPay = null;
    target.arrow = null;
  }
}
