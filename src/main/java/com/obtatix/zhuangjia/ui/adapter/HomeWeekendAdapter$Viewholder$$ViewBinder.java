/*
 * Looks up the weekend row's image and description views by id and assigns them to iv and tvDesc,
 * failing with the field name if either id is missing; unbind sets both fields back to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeWeekendAdapter$Viewholder$$ViewBinder<T extends HomeWeekendAdapter.Viewholder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
  }

  @Override
  public void unbind(T target) {
    target.iv = null;
    target.tvDesc = null;
  }
}
