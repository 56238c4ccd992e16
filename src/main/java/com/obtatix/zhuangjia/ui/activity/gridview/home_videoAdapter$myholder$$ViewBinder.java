/*
 * Connects the two views of a home video list row to its holder. bind finds each required view in
 * the source by id and casts it into the holder's img and name fields. unbind sets both fields
 * back to null.
 */
package com.obtatix.zhuangjia.ui.activity.gridview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class home_videoAdapter$myholder$$ViewBinder<T extends home_videoAdapter.myholder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
  }

  @Override
  public void unbind(T target) {
    target.img = null;
    target.name = null;
  }
}
