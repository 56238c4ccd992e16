/*
 * Connects the views of this screen's layout to the fields of SignSubletInformedConsentActivity
 * and wires up its submit button. bind first lets the parent binder fill the base-class views. It
 * then looks up each required view by id, casts it to the field's type and stores it on the
 * target. The submit view also gets a click listener that forwards to the target's onClick. unbind
 * clears the same fields after the parent's unbind, so bind must run before the activity touches
 * any of these fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class SignSubletInformedConsentActivity$$ViewBinder<T extends SignSubletInformedConsentActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Calling super first fills the fields declared by the base activity before this class's own
    // fields are set.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted field
    // description goes into the message, so every id here must exist in the inflated layout.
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
    view = finder.findRequiredView(source, R.id.number_et, "field 'numberEt'");
    target.numberEt = finder.castView(view, R.id.number_et, "field 'numberEt'");
    view = finder.findRequiredView(source, R.id.landlord_et, "field 'landlordEt'");
    target.landlordEt = finder.castView(view, R.id.landlord_et, "field 'landlordEt'");
    view = finder.findRequiredView(source, R.id.year_et, "field 'yearEt'");
    target.yearEt = finder.castView(view, R.id.year_et, "field 'yearEt'");
    view = finder.findRequiredView(source, R.id.month_et, "field 'monthEt'");
    target.monthEt = finder.castView(view, R.id.month_et, "field 'monthEt'");
    view = finder.findRequiredView(source, R.id.sign_sublit_informed_consent_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.sign_sublit_informed_consent_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.one_grid, "field 'oneGrid'");
    target.oneGrid = finder.castView(view, R.id.one_grid, "field 'oneGrid'");
    view = finder.findRequiredView(source, R.id.two_grid, "field 'twoGrid'");
    target.twoGrid = finder.castView(view, R.id.two_grid, "field 'twoGrid'");
    // The description names both the field and the onClick method because this one view fills the
    // field and also receives the click handler.
    view = finder.findRequiredView(source, R.id.housing_reconstruction_procedures_guarantee_submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = finder.castView(view, R.id.housing_reconstruction_procedures_guarantee_submit_tv, "field 'submitTv'");
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap does not submit twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling every bound field releases the views, and any later access fails at once instead of
    // touching detached views.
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
    target.numberEt = null;
    target.landlordEt = null;
    target.yearEt = null;
    target.monthEt = null;
    target.backImg = null;
    target.oneGrid = null;
    target.twoGrid = null;
    target.submitTv = null;
  }
}
