/*
 * Attaches the seven views of an AskListAdapter.RecommendViewHolder to the matching ids in a row,
 * and detaches them later. These are the title, the answer text, three label texts, their
 * container and the time. bind finds each id under source as a required view and casts it to the
 * field's declared type. unbind sets every one of those fields back to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class AskListAdapter$RecommendViewHolder$$ViewBinder<T extends AskListAdapter.RecommendViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id stops binding at that field, and the failure names the quoted field. Every row
   * layout used with this holder therefore has to contain all seven ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'tvLabel1'");
    target.tvLabel1 = finder.castView(view, R.id.tv_label1, "field 'tvLabel1'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2'");
    target.tvLabel2 = finder.castView(view, R.id.tv_label2, "field 'tvLabel2'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'tvLabel3'");
    target.tvLabel3 = finder.castView(view, R.id.tv_label3, "field 'tvLabel3'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvContent = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.llLabel = null;
    target.tvTime = null;
  }
}
