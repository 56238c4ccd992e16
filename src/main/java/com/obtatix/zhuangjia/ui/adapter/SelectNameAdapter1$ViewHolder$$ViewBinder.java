/*
 * Binds the name_tv view of a name-list row to the holder's tvName field, and sets that field back
 * to null on unbind so the holder stops holding the view.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class SelectNameAdapter1$ViewHolder$$ViewBinder<T extends com.obtatix.zhuangjia.ui.adapter.SelectNameAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the dialog_list_data row has no
    // name_tv view.
    view = finder.findRequiredView(source, R.id.name_tv, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.name_tv, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
  }
}
