/*
 * Binds the single bannerView field of HomeAdapter.BannerViewHolder to the view with ID
 * banner_view inside source, and unbind resets that field to null, so bind must run before the
 * holder reads bannerView.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter$BannerViewHolder$$ViewBinder<T extends HomeAdapter.BannerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner_view, "field 'bannerView'");
    target.bannerView = finder.castView(view, R.id.banner_view, "field 'bannerView'");
  }

  @Override public void unbind(T target) {
    target.bannerView = null;
  }
}
