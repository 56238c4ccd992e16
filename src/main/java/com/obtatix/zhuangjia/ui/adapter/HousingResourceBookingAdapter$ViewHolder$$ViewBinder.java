/*
 * Binds the sixteen views of one booking-list row to the fields of
 * HousingResourceBookingAdapter.ViewHolder, and clears them again. ButterKnife calls bind once per
 * holder, from ButterKnife.bind in the holder's constructor. Each field is looked up by its layout
 * id in the given source view, cast to the field's declared type and stored straight into the
 * holder. unbind sets the same fields back to null, so the holder stops referring to the row's
 * views.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

/**
 * The type bound T is the adapter's ViewHolder, so every field written here must stay non-private
 * in that class; renaming or retyping a field there means changing the matching pair of lines
 * here.
 */
public class HousingResourceBookingAdapter$ViewHolder$$ViewBinder<T extends com.obtatix.zhuangjia.ui.adapter.HousingResourceBookingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each findRequiredView call fails at once if the id is
    // missing from the inflated row, and castView fails if the view is not the field's type. The
    // quoted "field '...'" text only names the field in that error message.
    View view;
    view = finder.findRequiredView(source, R.id.call_ly, "field 'callLy'");
    target.callLy = (LinearLayout) finder.castView(view, R.id.call_ly, "field 'callLy'");
    // The id drawback_iv_image must be a RoundCornerImageView in the row layout; a plain ImageView
    // there would make castView fail on the first bind.
    view = finder.findRequiredView(source, R.id.drawback_iv_image, "field 'img'");
    target.img = (RoundCornerImageView) finder.castView(view, R.id.drawback_iv_image, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.tv_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_modle, "field 'modleTv'");
    target.modleTv = (TextView) finder.castView(view, R.id.tv_modle, "field 'modleTv'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'lablell'");
    target.lablell = (LinearLayout) finder.castView(view, R.id.ll_label, "field 'lablell'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'isMasterTv'");
    target.isMasterTv = (TextView) finder.castView(view, R.id.tv_is_master, "field 'isMasterTv'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'label1Tv'");
    target.label1Tv = (TextView) finder.castView(view, R.id.tv_label1, "field 'label1Tv'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'label2Tv'");
    target.label2Tv = (TextView) finder.castView(view, R.id.tv_label2, "field 'label2Tv'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'label3Tv'");
    target.label3Tv = (TextView) finder.castView(view, R.id.tv_label3, "field 'label3Tv'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'priceTv'");
    target.priceTv = (TextView) finder.castView(view, R.id.tv_price, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.landlord_name_tv, "field 'landlordNameTv'");
    target.landlordNameTv = (TextView) finder.castView(view, R.id.landlord_name_tv, "field 'landlordNameTv'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'numberTv'");
    target.numberTv = (TextView) finder.castView(view, R.id.tv_number, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.feedback_type, "field 'feedbanckTv'");
    target.feedbanckTv = (TextView) finder.castView(view, R.id.feedback_type, "field 'feedbanckTv'");
    view = finder.findRequiredView(source, R.id.feedback_type_tv, "field 'feedbackTypeTv'");
    target.feedbackTypeTv = (TextView) finder.castView(view, R.id.feedback_type_tv, "field 'feedbackTypeTv'");
    view = finder.findRequiredView(source, R.id.no_satisfaction_tv, "field 'noSatisfactionTv'");
    target.noSatisfactionTv = (TextView) finder.castView(view, R.id.no_satisfaction_tv, "field 'noSatisfactionTv'");
    view = finder.findRequiredView(source, R.id.satisfaction_tv, "field 'satisfactionTv'");
    target.satisfactionTv = (TextView) finder.castView(view, R.id.satisfaction_tv, "field 'satisfactionTv'");
  }

  /**
   * Clears the same sixteen fields that bind set, so a holder keeps no views after unbinding; any
   * field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.callLy = null;
    target.img = null;
    target.titleTv = null;
    target.modleTv = null;
    target.lablell = null;
    target.isMasterTv = null;
    target.label1Tv = null;
    target.label2Tv = null;
    target.label3Tv = null;
    target.priceTv = null;
    target.landlordNameTv = null;
    target.numberTv = null;
    target.feedbanckTv = null;
    target.feedbackTypeTv = null;
    target.noSatisfactionTv = null;
    target.satisfactionTv = null;
  }
}
