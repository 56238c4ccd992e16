/*
 * Butter Knife binding for the option-chip holder: bind finds the message text and the rounded
 * background by id and casts them into the holder, and unbind clears both fields. A missing id
 * makes findRequiredView throw.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

public class YZZTMoreInfoAdapter$ViewHolder$$ViewBinder<T extends YZZTMoreInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
  }

  @Override
  public void unbind(T target) {
    target.message = null;
    target.back = null;
  }
}
