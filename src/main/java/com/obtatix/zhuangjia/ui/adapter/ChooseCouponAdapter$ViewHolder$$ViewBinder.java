package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

/**
 * Binds the four coupon row views of a ChooseCouponAdapter.ViewHolder for ButterKnife. bind looks
 * up each id in source through the finder, which reports an error naming the field when a required
 * view is missing. It then casts each view into the matching holder field. unbind clears the same
 * four fields so the holder no longer references its views. ButterKnife.bind in the holder
 * constructor is what runs it.
 */
public class ChooseCouponAdapter$ViewHolder$$ViewBinder<T extends ChooseCouponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_coupon_price, "field 'tvCouponPrice'");
    target.tvCouponPrice = finder.castView(view, R.id.tv_coupon_price, "field 'tvCouponPrice'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
  }

  @Override
  public void unbind(T target) {
    target.tvCouponPrice = null;
    target.tvContent = null;
    target.tvDate = null;
    target.ivStatus = null;
  }
}
