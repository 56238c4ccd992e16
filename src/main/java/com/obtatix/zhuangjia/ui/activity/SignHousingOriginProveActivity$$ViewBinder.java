/*
 * Copies the activity's views out of its inflated layout into its fields, then clears them again.
 * The bind method first lets the parent binder fill the base activity's fields, then looks up each
 * of nineteen resource ids, casts the view to its field's declared type and stores it on the
 * target. The unbind method reverses this in the same order: parent first, then every one of those
 * fields set back to null. A binding has to finish before the activity reads any of these fields.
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

/**
 * Bounding T by the activity type lets each field be assigned directly on the target, while the
 * superclass binder handles the fields declared on the base activity.
 */
public class SignHousingOriginProveActivity$$ViewBinder<T extends SignHousingOriginProveActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the inherited fields are filled before this class's own
    // lookups begin.
    super.bind(finder, target, source);

    View view;
    // Each field takes two steps. findRequiredView fails when the id is missing from the layout,
    // and its message uses the quoted field name. castView then converts the view to the field's
    // declared type, such as ImageView here.
    view = finder.findRequiredView(source, R.id.sign_housing_origin_prove_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.sign_housing_origin_prove_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.sign_housing_origin_prove_submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.sign_housing_origin_prove_submit_tv, "field 'submitTv'");
    view = finder.findRequiredView(source, R.id.sign_housing_origin_prove_input_money_et, "field 'moneyEt'");
    target.moneyEt = finder.castView(view, R.id.sign_housing_origin_prove_input_money_et, "field 'moneyEt'");
    view = finder.findRequiredView(source, R.id.sign_housing_origin_prove_house_number_et, "field 'inoutEt'");
    target.inoutEt = finder.castView(view, R.id.sign_housing_origin_prove_house_number_et, "field 'inoutEt'");
    // The radio group and its four buttons are bound as separate fields, so the activity can call
    // setChecked on a single button directly.
    view = finder.findRequiredView(source, R.id.radio_group, "field 'affirmGroup'");
    target.affirmGroup = finder.castView(view, R.id.radio_group, "field 'affirmGroup'");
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

  @Override public void unbind(T target) {
    // Clears the base activity's fields before the ones below.
    super.unbind(target);

    // Setting each field to null leaves no view references on the activity after unbinding. Any
    // code that reads these fields afterwards sees null.
    target.backImg = null;
    target.submitTv = null;
    target.moneyEt = null;
    target.inoutEt = null;
    target.affirmGroup = null;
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
