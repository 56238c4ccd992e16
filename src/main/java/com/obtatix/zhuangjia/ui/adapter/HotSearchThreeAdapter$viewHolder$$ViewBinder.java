/*
 * Fills the view holder's headImg and nameTv from the item layout by id in bind, and sets both to
 * null in unbind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HotSearchThreeAdapter$viewHolder$$ViewBinder<T extends HotSearchThreeAdapter.viewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If either id is absent from the layout, findRequiredView throws, quoting the field name.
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
