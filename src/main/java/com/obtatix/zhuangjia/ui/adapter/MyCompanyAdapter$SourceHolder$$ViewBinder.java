/*
 * Connects the fourteen widget fields of MyCompanyAdapter.SourceHolder to views in an item layout
 * and releases them again. bind repeats one two-step pattern per field: findRequiredView locates
 * the view by id in source, and castView converts it to the field's declared type. The quoted
 * field name is used in the failure message. SourceHolder's constructor calls this through
 * ButterKnife.bind, so every field is set before the adapter writes to it.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class MyCompanyAdapter$SourceHolder$$ViewBinder<T extends MyCompanyAdapter.SourceHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_modle, "field 'tvModle'");
    target.tvModle = (TextView) finder.castView(view, R.id.tv_modle, "field 'tvModle'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'tvIsMaster'");
    target.tvIsMaster = (TextView) finder.castView(view, R.id.tv_is_master, "field 'tvIsMaster'");
    // The field tvAcreageAddress takes the view with id tv_address; the adapter writes the joined
    // area and district text there.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAcreageAddress'");
    target.tvAcreageAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAcreageAddress'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = (TextView) finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'tvLabel1'");
    target.tvLabel1 = (TextView) finder.castView(view, R.id.tv_label1, "field 'tvLabel1'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2'");
    target.tvLabel2 = (TextView) finder.castView(view, R.id.tv_label2, "field 'tvLabel2'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'tvLabel3'");
    target.tvLabel3 = (TextView) finder.castView(view, R.id.tv_label3, "field 'tvLabel3'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = (LinearLayout) finder.castView(view, R.id.ll_label, "field 'llLabel'");
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
    target.tvUpdate = (TextView) finder.castView(view, R.id.tv_update, "field 'tvUpdate'");
    view = finder.findRequiredView(source, R.id.iv_vr, "field 'ivVr'");
    target.ivVr = (ImageView) finder.castView(view, R.id.iv_vr, "field 'ivVr'");
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
    // The cast to RatingBar means a view of another type under this id fails here, at bind time,
    // rather than later in the adapter.
    target.ratingbar = (RatingBar) finder.castView(view, R.id.ratingbar, "field 'ratingbar'");
  }

  @Override
  public void unbind(T target) {
    // unbind nulls exactly the fourteen fields bind set, so the holder stops referencing its
    // views.
    target.ivImage = null;
    target.tvTitle = null;
    target.tvModle = null;
    target.tvIsMaster = null;
    target.tvAcreageAddress = null;
    target.tvScore = null;
    target.tvPrice = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.llLabel = null;
    target.tvUpdate = null;
    target.ivVr = null;
    target.ratingbar = null;
  }
}
