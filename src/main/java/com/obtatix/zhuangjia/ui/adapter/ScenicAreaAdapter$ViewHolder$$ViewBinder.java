/*
 * Assigns the number, number_back, place_name and juli views of ScenicAreaAdapter.ViewHolder when
 * ButterKnife.bind runs in its constructor, and nulls them in unbind. Each lookup is required, so
 * adapter_pt must carry all four ids, and number_back must be a RadiusRelativeLayout for the cast.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class ScenicAreaAdapter$ViewHolder$$ViewBinder<T extends ScenicAreaAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.number_back, "field 'number_back'");
    target.number_back = finder.castView(view, R.id.number_back, "field 'number_back'");
    view = finder.findRequiredView(source, R.id.place_name, "field 'place_name'");
    target.place_name = finder.castView(view, R.id.place_name, "field 'place_name'");
    view = finder.findRequiredView(source, R.id.juli, "field 'juli'");
    target.juli = finder.castView(view, R.id.juli, "field 'juli'");
  }

  @Override 
  public void unbind(T target) {
    // After unbind the holder keeps none of the four views.
    target.number = null;
    target.number_back = null;
    target.place_name = null;
    target.juli = null;
  }
}
