/*
 * Looks up the two row views of a CountryAroundAdapter holder by id, casts them to TextView and
 * stores them in the holder's fields, then clears those fields again on unbind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class CountryAroundAdapter$ViewHolder$$ViewBinder<T extends CountryAroundAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, if the row layout lacks this id.
    view = (View) finder.findRequiredView(source, R.id.name, "field 'place_name'");
    target.place_name = (TextView) finder.castView(view, R.id.name, "field 'place_name'");
    view = (View) finder.findRequiredView(source, R.id.distance_tv, "field 'juli'");
    target.juli = (TextView) finder.castView(view, R.id.distance_tv, "field 'juli'");
  }

  @Override public void unbind(T target) {
    target.place_name = null;
    target.juli = null;
  }
}
