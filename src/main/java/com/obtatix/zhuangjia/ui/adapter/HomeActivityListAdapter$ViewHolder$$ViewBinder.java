/*
 * Connects a HomeActivityListAdapter.ViewHolder to its image, divider and name views through
 * ButterKnife. bind finds each view by id and assigns it to the holder field. unbind sets all
 * three fields to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeActivityListAdapter$ViewHolder$$ViewBinder<T extends HomeActivityListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // No castView call is needed here because the target field is declared as a plain View.
    target.view = view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.ivImage = null;
    target.view = null;
    target.tvName = null;
  }
}
