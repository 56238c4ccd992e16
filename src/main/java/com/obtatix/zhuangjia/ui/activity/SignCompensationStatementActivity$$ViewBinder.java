/*
 * Binds the compensation-statement screen's view fields to views in its layout and clears them
 * again. bind first lets the parent binder attach the base screen's views, then looks up each id
 * in the source and casts it to the field's declared type. unbind reverses this by nulling the
 * same fields after the parent's unbind, so the activity holds no view references once it is
 * unbound.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The generic bound keeps target typed as the activity, so each castView result can be assigned
 * straight to its package-visible field without an explicit cast.
 */
public class SignCompensationStatementActivity$$ViewBinder<T extends SignCompensationStatementActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * ButterKnife's findRequiredView throws when an id is absent from source. The quoted string only
   * names the field in that error message, so a layout missing any of these fourteen ids fails
   * here rather than later with a null view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling the parent first binds the inherited fields before this screen's own fields are
    // assigned.
    super.bind(finder, target, source);

    View view;
    // Each pair reuses the single local view: look up the id, then castView converts it to the
    // field's type, using the same id and description for error reporting.
    view = finder.findRequiredView(source, R.id.sign_compensation_statement_submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.sign_compensation_statement_submit_tv, "field 'submitTv'");
    view = finder.findRequiredView(source, R.id.sign_compensation_statement_input_money_et, "field 'moneyet'");
    target.moneyet = finder.castView(view, R.id.sign_compensation_statement_input_money_et, "field 'moneyet'");
    view = finder.findRequiredView(source, R.id.sign_compensation_statement_house_number_et, "field 'inoutEt'");
    target.inoutEt = finder.castView(view, R.id.sign_compensation_statement_house_number_et, "field 'inoutEt'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'affirmGroup'");
    target.affirmGroup = finder.castView(view, R.id.radio_group, "field 'affirmGroup'");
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
    view = finder.findRequiredView(source, R.id.tv_price, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.tv_price, "field 'priceTv'");
  }

  /**
   * Nulls exactly the fields that bind assigned, after the parent clears its own.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.submitTv = null;
    target.moneyet = null;
    target.inoutEt = null;
    target.affirmGroup = null;
    target.drawbackImg = null;
    target.titleTv = null;
    target.modleTv = null;
    target.lablell = null;
    target.isMasterTv = null;
    target.label1Tv = null;
    target.label2Tv = null;
    target.label3Tv = null;
    target.numberTv = null;
    target.priceTv = null;
  }
}
