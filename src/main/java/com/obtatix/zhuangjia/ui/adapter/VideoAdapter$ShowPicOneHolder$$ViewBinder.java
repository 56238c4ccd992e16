/*
 * Connects the five view fields of a VideoAdapter.ShowPicOneHolder to the views with the matching
 * ids. bind looks up each id under source and casts it into its field, and unbind clears every
 * field again.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class VideoAdapter$ShowPicOneHolder$$ViewBinder<T extends VideoAdapter.ShowPicOneHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // inflated layout, so the layout must contain all five ids.
    view = finder.findRequiredView(source, R.id.vi_commentNum, "field 'commentNum'");
    target.commentNum = finder.castView(view, R.id.vi_commentNum, "field 'commentNum'");
    view = finder.findRequiredView(source, R.id.vi_playNum, "field 'playNum'");
    target.playNum = finder.castView(view, R.id.vi_playNum, "field 'playNum'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'name'");
    target.name = finder.castView(view, R.id.tv_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.vi_collectionNum, "field 'collectionNum'");
    target.collectionNum = finder.castView(view, R.id.vi_collectionNum, "field 'collectionNum'");
    view = finder.findRequiredView(source, R.id.vi_videohtml, "field 'videohtml'");
    target.videohtml = finder.castView(view, R.id.vi_videohtml, "field 'videohtml'");
  }

  /**
   * Setting the fields to null drops the holder's references to the row's views.
   */
  @Override
  public void unbind(T target) {
    target.commentNum = null;
    target.playNum = null;
    target.name = null;
    target.collectionNum = null;
    target.videohtml = null;
  }
}
