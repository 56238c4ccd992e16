/*
 * Copies the four views of an item layout into a BegRentAdapter2.ViewHolder by resource id, and
 * nulls them again in unbind. bind must run before the holder's fields are read.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class BegRentAdapter2$ViewHolder$$ViewBinder<T extends com.obtatix.zhuangjia.ui.adapter.BegRentAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails during bind if the source view has no such id, so the item layout
    // must contain all four ids. The quoted field name appears in that failure message.
    view = finder.findRequiredView(source, R.id.head_portrait_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_portrait_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.content_tv, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.call_tv, "field 'callTv'");
    target.callTv = finder.castView(view, R.id.call_tv, "field 'callTv'");
    view = finder.findRequiredView(source, R.id.zhiding_img, "field 'zdImg'");
    target.zdImg = finder.castView(view, R.id.zhiding_img, "field 'zdImg'");
  }

  @Override
  public void unbind(T target) {
    target.headImg = null;
    target.contentTv = null;
    target.callTv = null;
    target.zdImg = null;
  }
}
