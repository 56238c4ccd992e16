/*
 * Links each @Bind field of the adapter's NoEvaluteViewHolder to its view inside one row, and
 * clears those links again. ButterKnife.bind(this, itemView) in the holder's constructor reaches
 * bind with the row view as source, and unbind is the matching teardown. The fields and IDs here
 * must match the holder's annotations one for one.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

/**
 * T is bounded by the holder type so each target.field assignment compiles against its
 * package-private fields, which is also why the class sits in the adapter's package.
 */
public class OrderEvaluateListAdapter$NoEvaluteViewHolder$$ViewBinder<T extends OrderEvaluateListAdapter.NoEvaluteViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each view as it is looked up. findRequiredView throws an exception
    // quoting the field text if the ID is absent from source, so a row layout lacking any of these
    // seventeen IDs fails when the holder is created.
    View view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    // castView converts the found view to the field's declared type, TextView or ImageView; a view
    // of another class under the same ID fails here rather than at first use.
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
    view = finder.findRequiredView(source, R.id.tv_f, "field 'tv_f'");
    target.tv_f = finder.castView(view, R.id.tv_f, "field 'tv_f'");
    view = finder.findRequiredView(source, R.id.tv_g, "field 'tv_g'");
    target.tv_g = finder.castView(view, R.id.tv_g, "field 'tv_g'");
    // tv_price_coupon is the last binding; adding a field to the holder needs a matching
    // find-and-cast pair here and a null assignment in unbind.
    view = finder.findRequiredView(source, R.id.tv_price_coupon, "field 'tv_price_coupon'");
    target.tv_price_coupon = finder.castView(view, R.id.tv_price_coupon, "field 'tv_price_coupon'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the holder's references to the row views; reading a field after
    // this and before another bind gives null.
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
    target.tv_e = null;
    target.tv_f = null;
    target.tv_g = null;
    target.tv_price_coupon = null;
  }
}
