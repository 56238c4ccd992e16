/*
 * Fills KnowledgeCommentAdapter.ViewHolder's avatar, name, time and message fields from the row by
 * required id lookups, and clears all four on unbind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class KnowledgeCommentAdapter$ViewHolder$$ViewBinder<T extends KnowledgeCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so the comment row layout must contain all
    // four ids.
    view = (View) finder.findRequiredView(source, R.id.iv_comment, "field 'ivComment'");
    target.ivComment = (ImageView) finder.castView(view, R.id.iv_comment, "field 'ivComment'");
    view = (View) finder.findRequiredView(source, R.id.tv_comment_name, "field 'tvCommentName'");
    target.tvCommentName = (TextView) finder.castView(view, R.id.tv_comment_name, "field 'tvCommentName'");
    view = (View) finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = (TextView) finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_comment_message, "field 'tvCommentMessage'");
    target.tvCommentMessage = (TextView) finder.castView(view, R.id.tv_comment_message, "field 'tvCommentMessage'");
  }

  /**
   * Releases the four view references held by the holder.
   */
  @Override public void unbind(T target) {
    target.ivComment = null;
    target.tvCommentName = null;
    target.tvCreateTime = null;
    target.tvCommentMessage = null;
  }
}
