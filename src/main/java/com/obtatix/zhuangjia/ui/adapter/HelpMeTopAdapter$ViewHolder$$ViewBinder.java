/*
 * Binds the four views of a HelpMeTopAdapter row holder (iv, tvYear, tv1, tvExplain) by resource
 * id, and sets them back to null on unbind. Each lookup is required, so a missing id fails the
 * bind with a message naming the field.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HelpMeTopAdapter$ViewHolder$$ViewBinder<T extends HelpMeTopAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear'");
    target.tvYear = finder.castView(view, R.id.tv_year, "field 'tvYear'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_explain, "field 'tvExplain'");
    target.tvExplain = finder.castView(view, R.id.tv_explain, "field 'tvExplain'");
  }

  @Override public void unbind(T target) {
    target.iv = null;
    target.tvYear = null;
    target.tv1 = null;
    target.tvExplain = null;
  }
}
