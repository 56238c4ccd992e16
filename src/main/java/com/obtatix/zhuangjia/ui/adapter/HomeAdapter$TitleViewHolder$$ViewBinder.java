/*
 * Binds the four fields of HomeAdapter.TitleViewHolder (title, content, more and tvPageNo) to the
 * views with IDs tv_home_title, tv_home_content, tv_more and tv_page_no in source, each cast to
 * its field's type. Unbind clears all four, so the holder must be bound again before use.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter$TitleViewHolder$$ViewBinder<T extends HomeAdapter.TitleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_home_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_home_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_home_content, "field 'content'");
    target.content = finder.castView(view, R.id.tv_home_content, "field 'content'");
    // Field more is bound to ID tv_more, and an error for this lookup names the field, not the ID.
    view = finder.findRequiredView(source, R.id.tv_more, "field 'more'");
    target.more = finder.castView(view, R.id.tv_more, "field 'more'");
    view = finder.findRequiredView(source, R.id.tv_page_no, "field 'tvPageNo'");
    target.tvPageNo = finder.castView(view, R.id.tv_page_no, "field 'tvPageNo'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.content = null;
    target.more = null;
    target.tvPageNo = null;
  }
}
