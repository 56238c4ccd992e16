/*
 * Connects a ShowPicOneHolder to the views of its inflated row. bind looks up each required view
 * by resource id in source through the ButterKnife Finder and casts nine of them into the matching
 * holder fields. It also attaches a DebouncingOnClickListener to nine views, and each listener
 * forwards to the holder's onViewClicked. Five of those views also fill a field; back,
 * add-comment, share and play are wired only for clicks. unbind clears the nine view fields so the
 * holder stops referencing them.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;

/**
 * The generic bound lets this binder serve any ShowPicOneHolder subtype. ButterKnife locates it by
 * the holder's class name plus the $$ViewBinder suffix.
 */
public class VideoDetailsAdapter$ShowPicOneHolder$$ViewBinder<T extends VideoDetailsAdapter.ShowPicOneHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source. The description string only
    // labels that error.
    view = finder.findRequiredView(source, R.id.vi_CollectionNum, "field 'CollectionNum'");
    target.CollectionNum = finder.castView(view, R.id.vi_CollectionNum, "field 'CollectionNum'");
    view = finder.findRequiredView(source, R.id.tv_sourcetype, "field 'txtsourcetype' and method 'onViewClicked'");
    target.txtsourcetype = finder.castView(view, R.id.tv_sourcetype, "field 'txtsourcetype'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vi_commentNum, "field 'tvcommentNum' and method 'onViewClicked'");
    target.tvcommentNum = finder.castView(view, R.id.vi_commentNum, "field 'tvcommentNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection' and method 'onViewClicked'");
    target.mIvCollection = finder.castView(view, R.id.iv_collection, "field 'mIvCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_comment, "field 'btcomment' and method 'onViewClicked'");
    target.btcomment = finder.castView(view, R.id.bt_comment, "field 'btcomment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvname'");
    target.tvname = finder.castView(view, R.id.tv_name, "field 'tvname'");
    view = finder.findRequiredView(source, R.id.vi_htmlurl, "field 'tvhtml'");
    target.tvhtml = finder.castView(view, R.id.vi_htmlurl, "field 'tvhtml'");
    view = finder.findRequiredView(source, R.id.btn_plyvideoimg, "field 'imgplyvideo' and method 'onViewClicked'");
    target.imgplyvideo = finder.castView(view, R.id.btn_plyvideoimg, "field 'imgplyvideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_jdt, "field 'spjdt'");
    target.spjdt = finder.castView(view, R.id.sp_jdt, "field 'spjdt'");
    // The back button keeps no field; only its click is wired.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_addcomment, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_plyvideo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here. The click listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.CollectionNum = null;
    target.txtsourcetype = null;
    target.tvcommentNum = null;
    target.mIvCollection = null;
    target.btcomment = null;
    target.tvname = null;
    target.tvhtml = null;
    target.imgplyvideo = null;
    target.spjdt = null;
  }
}
