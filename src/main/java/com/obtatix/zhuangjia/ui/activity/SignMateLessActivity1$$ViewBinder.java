/*
 * Connects the activity's annotated view fields to the views of its inflated layout, and releases
 * them again. bind first lets the parent binder handle the base activity's fields, then looks up
 * each of nineteen views by resource ID and casts it to the type its field declares; unbind undoes
 * this after the parent's unbind. Both methods must stay in step with the activity's @Bind fields,
 * so each field set in bind is also cleared in unbind.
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

public class SignMateLessActivity1$$ViewBinder<T extends SignMateLessActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    /**
     * source is the object searched for views, here the activity, and finder decides how the
     * lookup is done; super.bind runs first so the inherited fields are set as well.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Each pair of lines binds one field. findRequiredView fails with an error naming the
        // quoted field if the ID is absent from the layout, and castView fails if the view is not
        // of the field's type, so a mismatched layout shows up at bind time rather than as a null
        // field later.
        view = (View) finder.findRequiredView(source, R.id.signature_consent_rent_out_statement2_back_img, "field 'backImg'");
        target.backImg = (ImageView) finder.castView(view, R.id.signature_consent_rent_out_statement2_back_img, "field 'backImg'");
        view = (View) finder.findRequiredView(source, R.id.signature_consent_rent_out_statement2_submit_tv, "field 'submitTv'");
        target.submitTv = (TextView) finder.castView(view, R.id.signature_consent_rent_out_statement2_submit_tv, "field 'submitTv'");
        view = (View) finder.findRequiredView(source, R.id.input_number_et, "field 'numberEt'");
        target.numberEt = (EditText) finder.castView(view, R.id.input_number_et, "field 'numberEt'");
        view = (View) finder.findRequiredView(source, R.id.input_money_et, "field 'moneyEt'");
        target.moneyEt = (EditText) finder.castView(view, R.id.input_money_et, "field 'moneyEt'");
        // The group and its four buttons are bound separately because the activity listens on the
        // group and also checks individual buttons.
        view = (View) finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
        target.radioGroup = (RadioGroup) finder.castView(view, R.id.radio_group, "field 'radioGroup'");
        view = (View) finder.findRequiredView(source, R.id.one_rd, "field 'one_rd'");
        target.one_rd = (RadioButton) finder.castView(view, R.id.one_rd, "field 'one_rd'");
        view = (View) finder.findRequiredView(source, R.id.two_rd, "field 'two_rd'");
        target.two_rd = (RadioButton) finder.castView(view, R.id.two_rd, "field 'two_rd'");
        view = (View) finder.findRequiredView(source, R.id.three_rd, "field 'three_rd'");
        target.three_rd = (RadioButton) finder.castView(view, R.id.three_rd, "field 'three_rd'");
        view = (View) finder.findRequiredView(source, R.id.four_rd, "field 'four_rd'");
        target.four_rd = (RadioButton) finder.castView(view, R.id.four_rd, "field 'four_rd'");
        view = (View) finder.findRequiredView(source, R.id.drawback_iv_image, "field 'drawbackImg'");
        target.drawbackImg = (ImageView) finder.castView(view, R.id.drawback_iv_image, "field 'drawbackImg'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.tv_title, "field 'titleTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_modle, "field 'modleTv'");
        target.modleTv = (TextView) finder.castView(view, R.id.tv_modle, "field 'modleTv'");
        view = (View) finder.findRequiredView(source, R.id.ll_label, "field 'lablell'");
        target.lablell = (LinearLayout) finder.castView(view, R.id.ll_label, "field 'lablell'");
        view = (View) finder.findRequiredView(source, R.id.tv_is_master, "field 'isMasterTv'");
        target.isMasterTv = (TextView) finder.castView(view, R.id.tv_is_master, "field 'isMasterTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_label1, "field 'label1Tv'");
        target.label1Tv = (TextView) finder.castView(view, R.id.tv_label1, "field 'label1Tv'");
        view = (View) finder.findRequiredView(source, R.id.tv_label2, "field 'label2Tv'");
        target.label2Tv = (TextView) finder.castView(view, R.id.tv_label2, "field 'label2Tv'");
        view = (View) finder.findRequiredView(source, R.id.tv_label3, "field 'label3Tv'");
        target.label3Tv = (TextView) finder.castView(view, R.id.tv_label3, "field 'label3Tv'");
        view = (View) finder.findRequiredView(source, R.id.tv_number, "field 'numberTv'");
        target.numberTv = (TextView) finder.castView(view, R.id.tv_number, "field 'numberTv'");
        // The quoted name matches the field exactly as it is spelled in the activity, so error
        // messages point at the right field.
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'privceTv'");
        target.privceTv = (TextView) finder.castView(view, R.id.tv_price, "field 'privceTv'");
    }

    /**
     * Clears every field that bind set so the target no longer holds its views, while super.unbind
     * clears the inherited ones; activity code must not touch these fields after this runs.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.backImg = null;
        target.submitTv = null;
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
