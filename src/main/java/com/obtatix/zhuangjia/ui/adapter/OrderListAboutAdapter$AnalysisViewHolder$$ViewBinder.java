/*
 * Binds the ten views of an AnalysisViewHolder row to its fields and clears them again. bind
 * resolves each id in source, casts the view to the field's type and assigns it. unbind nulls the
 * same ten fields, so the fields hold views only between the two calls.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class OrderListAboutAdapter$AnalysisViewHolder$$ViewBinder<T extends OrderListAboutAdapter.AnalysisViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup. A missing id or a view of the wrong class
   * stops bind with an exception naming the quoted field, and the fields assigned before it stay
   * set.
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
    // This binder looks up tv_a alone among the single-letter ids. Any tv_b and later ids present
    // in the layout are left unbound here.
    view = finder.findRequiredView(source, R.id.tv_a, "field 'tv_a'");
    target.tv_a = finder.castView(view, R.id.tv_a, "field 'tv_a'");
  }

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
  }
}
