/*
 * Binds the four views of a SourceErrorListAdapter row by id into the holder's fields and clears
 * them again on unbind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class SourceErrorListAdapter$ViewHolder$$ViewBinder<T extends SourceErrorListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, quoting the field name, if an id is missing from the row layout;
   * castView converts each view to the field's declared type.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_atuding, "field 'tvAtuding'");
    target.tvAtuding = finder.castView(view, R.id.tv_atuding, "field 'tvAtuding'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
  }

  /**
   * Nulling the fields lets the views be released while the holder itself stays referenced.
   */
  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvAtuding = null;
    target.tvCode = null;
    target.tvReason = null;
  }
}
