/*
 * Connects the views of the rent-out consent statement screen to the activity's fields and
 * releases them again. bind first lets the SwipeRefreshBaseActivity binder handle the inherited
 * views, then looks up each id in source and casts it to the field's declared type before storing
 * it on target. unbind reverses this after the parent's unbind has run. The quoted field names
 * only serve as text in the error raised when an id is absent or has the wrong type.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class SignatureConsentRentOutStatementActivity$$ViewBinder<T extends SignatureConsentRentOutStatementActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent binding comes first so base-class fields are set before this screen's fields; the
    // lookups below are independent of each other, so their order among themselves does not
    // matter.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails instead of returning null, so every id here must exist in the layout
    // the activity shows. The first four ids belong to this screen; the rest are shared names such
    // as tv_title.
    view = finder.findRequiredView(source, R.id.signature_consent_rent_out_statement_examine_tv, "field 'examineTv'");
    // castView returns the view typed as the field's declared type, TextView here, so a layout
    // that uses a different widget for this id breaks binding.
    target.examineTv = finder.castView(view, R.id.signature_consent_rent_out_statement_examine_tv, "field 'examineTv'");
    view = finder.findRequiredView(source, R.id.signature_consent_rent_out_statement_add_tv, "field 'addTv'");
    target.addTv = finder.castView(view, R.id.signature_consent_rent_out_statement_add_tv, "field 'addTv'");
    view = finder.findRequiredView(source, R.id.signature_consent_rent_out_statement_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.signature_consent_rent_out_statement_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.signature_consent_rent_out_statement_submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.signature_consent_rent_out_statement_submit_tv, "field 'submitTv'");
    view = finder.findRequiredView(source, R.id.drawback_iv_image, "field 'drawbackImg'");
    target.drawbackImg = finder.castView(view, R.id.drawback_iv_image, "field 'drawbackImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_modle, "field 'modleTv'");
    target.modleTv = finder.castView(view, R.id.tv_modle, "field 'modleTv'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'lablell'");
    target.lablell = finder.castView(view, R.id.ll_label, "field 'lablell'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'isMasterTv'");
    target.isMasterTv = finder.castView(view, R.id.tv_is_master, "field 'isMasterTv'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'label1Tv'");
    target.label1Tv = finder.castView(view, R.id.tv_label1, "field 'label1Tv'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'label2Tv'");
    target.label2Tv = finder.castView(view, R.id.tv_label2, "field 'label2Tv'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'label3Tv'");
    target.label3Tv = finder.castView(view, R.id.tv_label3, "field 'label3Tv'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.tv_number, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'privceTv'");
    target.privceTv = finder.castView(view, R.id.tv_price, "field 'privceTv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields after the parent's unbind drops the activity's references to its views,
    // so any code touching them afterwards sees null.
    super.unbind(target);

    target.examineTv = null;
    target.addTv = null;
    target.backImg = null;
    target.submitTv = null;
    target.drawbackImg = null;
    target.titleTv = null;
    target.modleTv = null;
    target.lablell = null;
    target.isMasterTv = null;
    target.label1Tv = null;
    target.label2Tv = null;
    target.label3Tv = null;
    target.numberTv = null;
    target.privceTv = null;
  }
}
