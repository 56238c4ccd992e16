/*
 * Binds the views of SignatureConsentRentOutInformend1Activity for ButterKnife. bind first lets
 * the base binder fill the inherited fields. It then finds each of fourteen views by resource id
 * in source, casts it to its field's type and assigns it straight to the target. unbind clears the
 * inherited fields, then the same fourteen. bind must run before any of these fields is read, and
 * after unbind they are all null.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * T may be the activity or a subclass of it, and extending the base binder chains binding up
 * through SwipeRefreshBaseActivity.
 */
public class SignatureConsentRentOutInformend1Activity$$ViewBinder<T extends SignatureConsentRentOutInformend1Activity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base class fields are bound before this class's own; dropping this call would leave them
    // null.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if source has no view with this id, and the quoted field name goes
    // into its message, so a layout missing any id here fails at bind time rather than later with
    // a NullPointerException.
    view = finder.findRequiredView(source, com.obtatix.zhuangjia.R.id.signature_consent_rent_out_informed1_examine_tv, "field 'examineTv'");
    // castView throws if the found view does not fit the field's declared type, so an id pointing
    // at the wrong kind of widget is caught here as well.
    target.examineTv = finder.castView(view, com.obtatix.zhuangjia.R.id.signature_consent_rent_out_informed1_examine_tv, "field 'examineTv'");
    view = finder.findRequiredView(source, com.obtatix.zhuangjia.R.id.signature_consent_rent_out_informed1_add_tv, "field 'addTv'");
    target.addTv = finder.castView(view, com.obtatix.zhuangjia.R.id.signature_consent_rent_out_informed1_add_tv, "field 'addTv'");
    view = finder.findRequiredView(source, com.obtatix.zhuangjia.R.id.signature_consent_rent_out_informed1_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, com.obtatix.zhuangjia.R.id.signature_consent_rent_out_informed1_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, com.obtatix.zhuangjia.R.id.signature_consent_rent_out_informed1_submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, com.obtatix.zhuangjia.R.id.signature_consent_rent_out_informed1_submit_tv, "field 'submitTv'");
    // From here on the ids carry no screen prefix; the binder of
    // SignatureConsentRentOutInformendActivity looks up the same ones.
    view = finder.findRequiredView(source, com.obtatix.zhuangjia.R.id.drawback_iv_image, "field 'drawbackImg'");
    target.drawbackImg = finder.castView(view, com.obtatix.zhuangjia.R.id.drawback_iv_image, "field 'drawbackImg'");
    view = finder.findRequiredView(source, com.obtatix.zhuangjia.R.id.tv_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, com.obtatix.zhuangjia.R.id.tv_title, "field 'titleTv'");
    view = finder.findRequiredView(source, com.obtatix.zhuangjia.R.id.tv_modle, "field 'modleTv'");
    target.modleTv = finder.castView(view, com.obtatix.zhuangjia.R.id.tv_modle, "field 'modleTv'");
    view = finder.findRequiredView(source, com.obtatix.zhuangjia.R.id.ll_label, "field 'lablell'");
    target.lablell = finder.castView(view, com.obtatix.zhuangjia.R.id.ll_label, "field 'lablell'");
    view = finder.findRequiredView(source, com.obtatix.zhuangjia.R.id.tv_is_master, "field 'isMasterTv'");
    target.isMasterTv = finder.castView(view, com.obtatix.zhuangjia.R.id.tv_is_master, "field 'isMasterTv'");
    view = finder.findRequiredView(source, com.obtatix.zhuangjia.R.id.tv_label1, "field 'label1Tv'");
    target.label1Tv = finder.castView(view, com.obtatix.zhuangjia.R.id.tv_label1, "field 'label1Tv'");
    view = finder.findRequiredView(source, com.obtatix.zhuangjia.R.id.tv_label2, "field 'label2Tv'");
    target.label2Tv = finder.castView(view, com.obtatix.zhuangjia.R.id.tv_label2, "field 'label2Tv'");
    view = finder.findRequiredView(source, com.obtatix.zhuangjia.R.id.tv_label3, "field 'label3Tv'");
    target.label3Tv = finder.castView(view, com.obtatix.zhuangjia.R.id.tv_label3, "field 'label3Tv'");
    view = finder.findRequiredView(source, com.obtatix.zhuangjia.R.id.tv_number, "field 'numberTv'");
    target.numberTv = finder.castView(view, com.obtatix.zhuangjia.R.id.tv_number, "field 'numberTv'");
    view = finder.findRequiredView(source, com.obtatix.zhuangjia.R.id.tv_price, "field 'privceTv'");
    target.privceTv = finder.castView(view, com.obtatix.zhuangjia.R.id.tv_price, "field 'privceTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing each field drops the activity's hold on its views; any of them read after unbind is
    // null.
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
