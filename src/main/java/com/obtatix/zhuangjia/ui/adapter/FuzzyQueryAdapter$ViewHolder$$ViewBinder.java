/*
 * Binds the single name TextView of a FuzzyQueryAdapter row holder by its resource id and clears
 * it on unbind. A missing id makes the lookup fail rather than leave the field null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class FuzzyQueryAdapter$ViewHolder$$ViewBinder<T extends FuzzyQueryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
  }
}
