/*
 * Binds the message view of a chip row to the holder's message field, and sets that field back to
 * null on unbind so the holder stops holding the view.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class SelecteAdapter$ViewHolder$$ViewBinder<T extends com.obtatix.zhuangjia.ui.adapter.SelecteAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the item_content_tv row has no
    // message view.
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
  }

  @Override
  public void unbind(T target) {
    target.message = null;
  }
}
