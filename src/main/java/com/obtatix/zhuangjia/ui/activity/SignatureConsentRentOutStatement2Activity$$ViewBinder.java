/*
 * Binds the views of the co-owner rental statement screen to the activity's fields. bind first
 * calls the parent binder. It then finds each required view by its layout id, casts it to the
 * field's type and stores it on the target. unbind calls the parent's unbind and then sets every
 * view field that bind filled back to null, so the activity no longer holds those views. bind
 * needs the layout to be inflated first, and each field set in bind has a matching clear in
 * unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class SignatureConsentRentOutStatement2Activity$$ViewBinder<T extends SignatureConsentRentOutStatement2Activity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Fills the target's view fields from source; the parent binder handles its own fields before
   * this class handles the ones declared on this screen.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling super first keeps the parent's fields bound even though this override replaces the
    // method.
    super.bind(finder, target, source);

    // One scratch variable is reused for every lookup, because each found view is cast and stored
    // before the next lookup starts.
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // layout. The castView call that follows fails if the view is not the field's type, for
    // example if backImg's id pointed at a TextView.
    view = finder.findRequiredView(source, R.id.signature_consent_rent_out_statement2_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.signature_consent_rent_out_statement2_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.signature_consent_rent_out_statement2_submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.signature_consent_rent_out_statement2_submit_tv, "field 'submitTv'");
    view = finder.findRequiredView(source, R.id.input_name_et, "field 'nameEt'");
    target.nameEt = finder.castView(view, R.id.input_name_et, "field 'nameEt'");
    view = finder.findRequiredView(source, R.id.input_number_et, "field 'numberEt'");
    target.numberEt = finder.castView(view, R.id.input_number_et, "field 'numberEt'");
    view = finder.findRequiredView(source, R.id.input_money_et, "field 'moneyEt'");
    target.moneyEt = finder.castView(view, R.id.input_money_et, "field 'moneyEt'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    // The four radio buttons are bound separately from their group so the activity can check each
    // one by name.
    view = finder.findRequiredView(source, R.id.one_rd, "field 'one_rd'");
    target.one_rd = finder.castView(view, R.id.one_rd, "field 'one_rd'");
    view = finder.findRequiredView(source, R.id.two_rd, "field 'two_rd'");
    target.two_rd = finder.castView(view, R.id.two_rd, "field 'two_rd'");
    view = finder.findRequiredView(source, R.id.three_rd, "field 'three_rd'");
    target.three_rd = finder.castView(view, R.id.three_rd, "field 'three_rd'");
    view = finder.findRequiredView(source, R.id.four_rd, "field 'four_rd'");
    target.four_rd = finder.castView(view, R.id.four_rd, "field 'four_rd'");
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

  /**
   * Releases every view reference taken in bind, so the target stops holding views after its
   * layout is torn down.
   */
  @Override
  public void unbind(T target) {
    // The parent's unbind runs first, matching the order used in bind.
    super.unbind(target);

    // Each field set in bind has a null assignment here; a new field bound above needs a matching
    // line below.
    target.backImg = null;
    target.submitTv = null;
    target.nameEt = null;
    target.numberEt = null;
    target.moneyEt = null;
    target.radioGroup = null;
    target.one_rd = null;
    target.two_rd = null;
    target.three_rd = null;
    target.four_rd = null;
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
