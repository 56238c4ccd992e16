/*
 * Binds the views of one ActionViewHolder row to its fields and later releases them. bind looks up
 * fifteen views by resource id in the given source, casts each to its field's type and stores it
 * on the target holder. unbind sets those same fifteen fields back to null. bind must run before
 * the holder's fields are read, and a holder reused after unbind needs another bind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class OrderListAboutAdapter$ActionViewHolder$$ViewBinder<T extends OrderListAboutAdapter.ActionViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups and casts run in field order, so a failure stops partway. If R.id.tv_delete were
   * absent, tvStatus through tvSure would already be set, while tvDelete and the five fields after
   * it would keep their old values.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the quoted field instead of returning null.
    // castView fails the same way when the found view's class does not fit the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_refund, "field 'tvRefund'");
    target.tvRefund = finder.castView(view, R.id.tv_refund, "field 'tvRefund'");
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
    view = finder.findRequiredView(source, R.id.tv_a, "field 'tv_a'");
    target.tv_a = finder.castView(view, R.id.tv_a, "field 'tv_a'");
    view = finder.findRequiredView(source, R.id.tv_b, "field 'tv_b'");
    target.tv_b = finder.castView(view, R.id.tv_b, "field 'tv_b'");
    view = finder.findRequiredView(source, R.id.tv_c, "field 'tv_c'");
    target.tv_c = finder.castView(view, R.id.tv_c, "field 'tv_c'");
    view = finder.findRequiredView(source, R.id.tv_d, "field 'tv_d'");
    target.tv_d = finder.castView(view, R.id.tv_d, "field 'tv_d'");
    view = finder.findRequiredView(source, R.id.tv_e, "field 'tv_e'");
    target.tv_e = finder.castView(view, R.id.tv_e, "field 'tv_e'");
  }

  /**
   * Clears exactly the fields bind assigned, so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.tvStatus = null;
    target.tvRefund = null;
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
    target.tv_e = null;
  }
}
