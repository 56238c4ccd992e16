/*
 * Fills the three views of a plain option row in PublishChooseRoomNumAdapter, the label, the
 * selection icon and the tappable layout, by finding each id in source and casting it to the
 * field's type; unbind sets the same three fields back to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class PublishChooseRoomNumAdapter$TextViewHolder$$ViewBinder<T extends PublishChooseRoomNumAdapter.TextViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.iv_1, "field 'iv_1'");
    target.iv_1 = finder.castView(view, R.id.iv_1, "field 'iv_1'");
    view = finder.findRequiredView(source, R.id.rl_1, "field 'rl1'");
    target.rl1 = finder.castView(view, R.id.rl_1, "field 'rl1'");
  }

  @Override
  public void unbind(T target) {
    target.tv1 = null;
    target.iv_1 = null;
    target.rl1 = null;
  }
}
