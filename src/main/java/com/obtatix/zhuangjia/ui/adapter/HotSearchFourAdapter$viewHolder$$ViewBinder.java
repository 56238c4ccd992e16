/*
 * Binds the two views of a HotSearchFourAdapter holder. bind finds the required iv_image and
 * name_tv views, casts them and stores them as headImg and nameTv. unbind sets both back to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HotSearchFourAdapter$viewHolder$$ViewBinder<T extends HotSearchFourAdapter.viewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.iv_image, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
  }

  @Override public void unbind(T target) {
    target.headImg = null;
    target.nameTv = null;
  }
}
