/*
 * Fills the eight view fields of an AllCouponAdapter.ViewHolder from an item layout and clears
 * them again. bind looks up each id in the source through the finder, casts the view to the
 * field's type and assigns it, one field after another. unbind sets the same eight fields back to
 * null. The ids and field names here must match the @Bind annotations in
 * AllCouponAdapter.ViewHolder, whose ButterKnife.bind call finds this class by its name.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.RoundProgressBarView;

public class AllCouponAdapter$ViewHolder$$ViewBinder<T extends AllCouponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and castView fails when the
    // view has another type. Either failure stops bind at that field, so later fields stay unset.
    // The quoted field name is the text that failure reports.
    view = (View) finder.findRequiredView(source, R.id.rl_weilingqu, "field 'rlWeilingqu'");
    target.rlWeilingqu = (RelativeLayout) finder.castView(view, R.id.rl_weilingqu, "field 'rlWeilingqu'");
    view = (View) finder.findRequiredView(source, R.id.iv_yilingqu, "field 'ivYilingqu'");
    target.ivYilingqu = (ImageView) finder.castView(view, R.id.iv_yilingqu, "field 'ivYilingqu'");
    view = (View) finder.findRequiredView(source, R.id.iv_lingguang, "field 'ivLingguang'");
    target.ivLingguang = (ImageView) finder.castView(view, R.id.iv_lingguang, "field 'ivLingguang'");
    view = (View) finder.findRequiredView(source, R.id.tv_coupon_price, "field 'tvCouponPrice'");
    target.tvCouponPrice = (TextView) finder.castView(view, R.id.tv_coupon_price, "field 'tvCouponPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = (View) finder.findRequiredView(source, R.id.rpb_view, "field 'rpbView'");
    target.rpbView = (RoundProgressBarView) finder.castView(view, R.id.rpb_view, "field 'rpbView'");
    view = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure'");
    target.tvSure = (TextView) finder.castView(view, R.id.tv_sure, "field 'tvSure'");
  }

  /**
   * Clears every field that bind set, so the holder drops its references to the item views.
   * Listeners already set on those views stay on them.
   */
  @Override public void unbind(T target) {
    target.rlWeilingqu = null;
    target.ivYilingqu = null;
    target.ivLingguang = null;
    target.tvCouponPrice = null;
    target.tvContent = null;
    target.tvDate = null;
    target.rpbView = null;
    target.tvSure = null;
  }
}
