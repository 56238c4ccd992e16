/*
 * Fills a browse-source row holder from its inflated row. bind looks up the avatar, content text,
 * call button and pin image by resource id and stores each in the holder, cast to its field's
 * type. unbind clears the same four fields so the holder drops the views.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.CircleImageView;

public class BegRentAdapter1$ViewHolder$$ViewBinder<T extends BegRentAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message if the layout lacks this
    // id, so each id here must exist in the row layout.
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
