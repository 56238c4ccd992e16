/*
 * Fills the seven widget fields of MyBegRentAdapter.ViewHolder from an item view, and later clears
 * them; bind must run before the adapter reads any of those fields.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.CircleImageView;

public class MyBegRentAdapter$ViewHolder$$ViewBinder<T extends MyBegRentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls looks up a required view by id and then casts it to the field's type. The
    // quoted field name only labels the failure message. A missing view throws here instead of
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.head_portrait_img, "field 'headImg'");
    target.headImg = (CircleImageView) finder.castView(view, R.id.head_portrait_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
    target.contentTv = (TextView) finder.castView(view, R.id.content_tv, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.exposure_tv, "field 'exposureTv'");
    target.exposureTv = (TextView) finder.castView(view, R.id.exposure_tv, "field 'exposureTv'");
    view = finder.findRequiredView(source, R.id.browse_tv, "field 'browseTv'");
    target.browseTv = (TextView) finder.castView(view, R.id.browse_tv, "field 'browseTv'");
    view = finder.findRequiredView(source, R.id.want_tv, "field 'wantTv'");
    target.wantTv = (TextView) finder.castView(view, R.id.want_tv, "field 'wantTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = (TextView) finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.landlord_call_me, "field 'landlaordImg'");
    target.landlaordImg = (ImageView) finder.castView(view, R.id.landlord_call_me, "field 'landlaordImg'");
  }

  @Override
  public void unbind(T target) {
    // unbind nulls exactly the seven fields bind set, so the holder no longer references the
    // item's views.
    target.headImg = null;
    target.contentTv = null;
    target.exposureTv = null;
    target.browseTv = null;
    target.wantTv = null;
    target.compileTv = null;
    target.landlaordImg = null;
  }
}
