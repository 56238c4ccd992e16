/*
 * Fills ItemAdapter.ViewHolder's four fields by looking up each required view by id and casting it
 * to the field's type, and nulls them again on unbind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class ItemAdapter$ViewHolder$$ViewBinder<T extends ItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the row layout, and the quoted field name
    // appears in that error message.
    view = (View) finder.findRequiredView(source, R.id.item_name_tv, "field 'itemNameTv'");
    target.itemNameTv = (TextView) finder.castView(view, R.id.item_name_tv, "field 'itemNameTv'");
    view = (View) finder.findRequiredView(source, R.id.item_rl, "field 'itemRl'");
    target.itemRl = (RelativeLayout) finder.castView(view, R.id.item_rl, "field 'itemRl'");
    view = (View) finder.findRequiredView(source, R.id.a_verify_status_tv, "field 'verifyStatusTv'");
    target.verifyStatusTv = (TextView) finder.castView(view, R.id.a_verify_status_tv, "field 'verifyStatusTv'");
    view = (View) finder.findRequiredView(source, R.id.a_reality_tv, "field 'realityTv'");
    target.realityTv = (TextView) finder.castView(view, R.id.a_reality_tv, "field 'realityTv'");
  }

  /**
   * Drops the view references so the holder no longer points at the detached row views.
   */
  @Override public void unbind(T target) {
    target.itemNameTv = null;
    target.itemRl = null;
    target.verifyStatusTv = null;
    target.realityTv = null;
  }
}
