/*
 * Attaches PaySourceProductDetail's four display views and two click targets to the inflated
 * layout, after the base binder has bound the shared views. bind looks up each id as required,
 * casts it into the activity's field, and sends taps on the back row and the contact text to the
 * activity's single onClick, which tells them apart by view id. unbind clears only the four view
 * fields and leaves the click listeners on the views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class PaySourceProductDetail$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.PaySourceProductDetail> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the views declared for SwipeRefreshBaseActivity are bound
    // before this class's own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.iv_product, "field 'ivProduct'");
    target.ivProduct = finder.castView(view, R.id.iv_product, "field 'ivProduct'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_introduction, "field 'tvIntroduction'");
    target.tvIntroduction = finder.castView(view, R.id.tv_introduction, "field 'tvIntroduction'");
    // findRequiredView fails when the id is absent, so the layout must contain both click targets.
    // The quoted string names the member in that error.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_contact, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.ivProduct = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvIntroduction = null;
  }
}
