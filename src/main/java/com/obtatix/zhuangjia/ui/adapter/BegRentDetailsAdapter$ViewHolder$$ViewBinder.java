/*
 * Copies the three item views of a BegRentDetailsAdapter.ViewHolder from the source view by id,
 * and nulls them on unbind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class BegRentDetailsAdapter$ViewHolder$$ViewBinder<T extends com.obtatix.zhuangjia.ui.adapter.BegRentDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails during bind if the layout lacks the id. Unlike the BegRentAdapter2 binder,
    // no zhiding_img view is bound here.
    view = finder.findRequiredView(source, R.id.head_portrait_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_portrait_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.content_tv, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.call_tv, "field 'callTv'");
    target.callTv = finder.castView(view, R.id.call_tv, "field 'callTv'");
  }

  @Override
  public void unbind(T target) {
    target.headImg = null;
    target.contentTv = null;
    target.callTv = null;
  }
}
