/*
 * Wires the five views of a MySupportAdapter row into its ViewHolder: bind finds each required
 * view by id in the source and casts it into the matching holder field, and unbind sets the same
 * five fields back to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class MySupportAdapter$ViewHolder$$ViewBinder<T extends MySupportAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from the inflated row, and castView throws when
   * the view is not the field's type; the quoted field name goes into that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_main_pic, "field 'ivMainPic'");
    target.ivMainPic = finder.castView(view, R.id.iv_main_pic, "field 'ivMainPic'");
    view = finder.findRequiredView(source, R.id.iv_state_pic, "field 'ivStatePic'");
    target.ivStatePic = finder.castView(view, R.id.iv_state_pic, "field 'ivStatePic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_support_money, "field 'tvSupportMoney'");
    target.tvSupportMoney = finder.castView(view, R.id.tv_support_money, "field 'tvSupportMoney'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    target.ivMainPic = null;
    target.ivStatePic = null;
    target.tvName = null;
    target.tvSupportMoney = null;
    target.tvTime = null;
  }
}
