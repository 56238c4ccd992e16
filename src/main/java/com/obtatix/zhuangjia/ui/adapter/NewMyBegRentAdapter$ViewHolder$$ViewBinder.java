/*
 * Connects the eight row views of a NewMyBegRentAdapter holder, from the selection checkbox image
 * to the landlord call button. Each view is looked up by id as required and cast to its field's
 * type, and unbind sets every field back to null. A missing id makes bind fail instead of leaving
 * a field unset.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.CircleImageView;

public class NewMyBegRentAdapter$ViewHolder$$ViewBinder<T extends NewMyBegRentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.select_checkbox, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.select_checkbox, "field 'mCheckBox'");
    // The cast takes the holder's field type, so this id must name a CircleImageView in the row
    // layout, just as landlord_call_me must name an ImageView.
    view = finder.findRequiredView(source, R.id.head_portrait_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_portrait_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.content_tv, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.exposure_tv, "field 'exposureTv'");
    target.exposureTv = finder.castView(view, R.id.exposure_tv, "field 'exposureTv'");
    view = finder.findRequiredView(source, R.id.browse_tv, "field 'browseTv'");
    target.browseTv = finder.castView(view, R.id.browse_tv, "field 'browseTv'");
    view = finder.findRequiredView(source, R.id.want_tv, "field 'wantTv'");
    target.wantTv = finder.castView(view, R.id.want_tv, "field 'wantTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.landlord_call_me, "field 'landlaordImg'");
    target.landlaordImg = finder.castView(view, R.id.landlord_call_me, "field 'landlaordImg'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field releases the holder's references to the row's views once it is unbound.
    target.mCheckBox = null;
    target.headImg = null;
    target.contentTv = null;
    target.exposureTv = null;
    target.browseTv = null;
    target.wantTv = null;
    target.compileTv = null;
    target.landlaordImg = null;
  }
}
