/*
 * Wires the seven views of one HomeAdapter.ActivityViewHolder item layout into the holder's fields
 * by looking each one up by resource ID in source and casting it to the field's declared type.
 * Unbind clears the same seven fields, so the holder no longer references those views.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter$ActivityViewHolder$$ViewBinder<T extends HomeAdapter.ActivityViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. If an ID is missing or its view has another type, the finder throws,
   * and the quoted field text names the failing field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.tag, "field 'tag'");
    target.tag = finder.castView(view, R.id.tag, "field 'tag'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.openitem, "field 'openitem'");
    target.openitem = finder.castView(view, R.id.openitem, "field 'openitem'");
  }

  /**
   * Nulls the fields in the same order bind set them. The holder must be bound again before any of
   * them is read.
   */
  @Override public void unbind(T target) {
    target.ivMore = null;
    target.img = null;
    target.name = null;
    target.tag = null;
    target.address = null;
    target.time = null;
    target.openitem = null;
  }
}
