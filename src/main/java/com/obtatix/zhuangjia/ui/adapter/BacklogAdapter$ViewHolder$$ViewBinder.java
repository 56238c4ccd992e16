/*
 * Connects each view field of a BacklogAdapter row holder to its view in the inflated item layout,
 * and later releases those views. ButterKnife calls bind when the holder is created. Bind looks up
 * each view by its resource id and casts it to the field's declared type. ButterKnife calls unbind
 * to drop the references. The nine fields set in bind are the same nine cleared in unbind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class BacklogAdapter$ViewHolder$$ViewBinder<T extends BacklogAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If the layout lacks any of these ids, ButterKnife raises an error
   * whose message carries the quoted field text. A view of the wrong type fails at the cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.item_ly, "field 'tiemLy'");
    target.tiemLy = finder.castView(view, R.id.item_ly, "field 'tiemLy'");
    view = finder.findRequiredView(source, R.id.item_mesage_backlog_img, "field 'typeImg'");
    target.typeImg = finder.castView(view, R.id.item_mesage_backlog_img, "field 'typeImg'");
    view = finder.findRequiredView(source, R.id.red_dot_img, "field 'dotImg'");
    target.dotImg = finder.castView(view, R.id.red_dot_img, "field 'dotImg'");
    view = finder.findRequiredView(source, R.id.item_message_backlog_title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.item_message_backlog_title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.item_message_backlog_time_tv, "field 'tiemTv'");
    target.tiemTv = finder.castView(view, R.id.item_message_backlog_time_tv, "field 'tiemTv'");
    view = finder.findRequiredView(source, R.id.item_message_backlog_content_tv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.item_message_backlog_content_tv, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.item_message_backlog_one_button, "field 'oneButtonTv'");
    target.oneButtonTv = finder.castView(view, R.id.item_message_backlog_one_button, "field 'oneButtonTv'");
    view = finder.findRequiredView(source, R.id.item_message_backlog_two_button, "field 'twoButtonTv'");
    target.twoButtonTv = finder.castView(view, R.id.item_message_backlog_two_button, "field 'twoButtonTv'");
    view = finder.findRequiredView(source, R.id.select_button_ly, "field 'selectLy'");
    target.selectLy = finder.castView(view, R.id.select_button_ly, "field 'selectLy'");
  }

  /**
   * Nulls every field so the holder no longer keeps the row's views alive; reading a field after
   * this gives null.
   */
  @Override public void unbind(T target) {
    target.tiemLy = null;
    target.typeImg = null;
    target.dotImg = null;
    target.titleTv = null;
    target.tiemTv = null;
    target.contentTv = null;
    target.oneButtonTv = null;
    target.twoButtonTv = null;
    target.selectLy = null;
  }
}
