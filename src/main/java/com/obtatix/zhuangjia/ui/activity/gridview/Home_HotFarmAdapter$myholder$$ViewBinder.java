/*
 * Binds the hot-farm row holder's five views. Each view is looked up by id as required and cast to
 * ImageView or TextView into the matching field, and unbind nulls all five. The string argument
 * names the field in the failure message when a view is missing or has the wrong type.
 */
package com.obtatix.zhuangjia.ui.activity.gridview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class Home_HotFarmAdapter$myholder$$ViewBinder<T extends Home_HotFarmAdapter.myholder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.location_tv, "field 'locationTv'");
    target.locationTv = (TextView) finder.castView(view, R.id.location_tv, "field 'locationTv'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_priceyear, "field 'priceyearTv'");
    target.priceyearTv = (TextView) finder.castView(view, R.id.tv_priceyear, "field 'priceyearTv'");
  }

  /**
   * There is no superclass binder to call, since this class implements ViewBinder directly.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.name = null;
    target.locationTv = null;
    target.tv_price = null;
    target.priceyearTv = null;
  }
}
