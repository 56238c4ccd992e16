/*
 * Binds and releases the two views of a FacilitiesAdapter row for ButterKnife. bind looks up the
 * icon and the label by id and casts them into the holder's fields, and unbind sets both fields
 * back to null. ButterKnife.bind in the holder's constructor drives this class.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class FacilitiesAdapter$ViewHolder$$ViewBinder<T extends FacilitiesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_facil, "field 'imFacil'");
    target.imFacil = finder.castView(view, R.id.im_facil, "field 'imFacil'");
    view = finder.findRequiredView(source, R.id.tv_facil, "field 'tvFacil'");
    target.tvFacil = finder.castView(view, R.id.tv_facil, "field 'tvFacil'");
  }

  @Override
  public void unbind(T target) {
    target.imFacil = null;
    target.tvFacil = null;
  }
}
