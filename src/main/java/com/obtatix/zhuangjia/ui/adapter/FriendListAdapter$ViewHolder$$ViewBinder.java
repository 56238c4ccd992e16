/*
 * Binds the five view fields of a FriendListAdapter row holder, that is the circle label, name,
 * phone, invite button and checkbox, by resource id, and nulls them on unbind. bind looks each
 * view up through the Finder and casts it to the field's declared type.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class FriendListAdapter$ViewHolder$$ViewBinder<T extends FriendListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail with the quoted field name instead of leaving the
   * field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_circle_name, "field 'tvCircleName'");
    target.tvCircleName = finder.castView(view, R.id.tv_circle_name, "field 'tvCircleName'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.bt_invite, "field 'btInvite'");
    target.btInvite = finder.castView(view, R.id.bt_invite, "field 'btInvite'");
    view = finder.findRequiredView(source, R.id.cb, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.cb, "field 'mCheckBox'");
  }

  /**
   * Drops every view reference that bind set.
   */
  @Override public void unbind(T target) {
    target.tvCircleName = null;
    target.tvName = null;
    target.tvPhone = null;
    target.btInvite = null;
    target.mCheckBox = null;
  }
}
