/*
 * Binds the message text and the back container of an option row to the holder's fields, and sets
 * both back to null on unbind so the holder stops holding the views.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

public class SelectionListAdapter$ViewHolder$$ViewBinder<T extends com.obtatix.zhuangjia.ui.adapter.SelectionListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with its quoted field description if the
    // adapter_more_info_button row lacks that id, so the layout needs both message and back.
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
