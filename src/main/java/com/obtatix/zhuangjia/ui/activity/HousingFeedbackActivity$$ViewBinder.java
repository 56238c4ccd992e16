/*
 * Wires the feedback screen's views into the fields of a HousingFeedbackActivity. bind looks up
 * each view by its resource id under source, casts it to the field's type and stores it on the
 * target, and unbind later sets those same fields back to null. Both methods call the parent
 * binder first, so the base activity's own bound fields are handled before this screen's. Any
 * field read before bind runs or after unbind runs is null.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.CheckBox;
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
 * The type bound T lets one binder serve HousingFeedbackActivity or any subclass of it, while the
 * parent binder treats the same object as its own target type.
 */
public class HousingFeedbackActivity$$ViewBinder<T extends HousingFeedbackActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    /**
     * finder hides where views are looked up, source is the root handed to each lookup, and target
     * receives the results. findRequiredView throws instead of returning null when an id is absent
     * from the inflated layout, and its last argument names the field for that error. A renamed or
     * removed id therefore fails at bind time rather than surfacing later as a
     * NullPointerException inside the activity.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs first so the fields declared in the base activity are set before this screen's; if
        // a view is missing there, binding stops before any field below is touched.
        super.bind(finder, target, source);
        // One local is reused for every lookup. Each lookup and cast pair must name the same id,
        // because castView reports that id when the found view is not of the field's type.
        View view;
        view = finder.findRequiredView(source, R.id.housing_feedback_back_img, "field 'backImg'");
        target.backImg = finder.castView(view, R.id.housing_feedback_back_img, "field 'backImg'");
        view = finder.findRequiredView(source, R.id.drawback_iv_image, "field 'srcImg'");
        target.srcImg = finder.castView(view, R.id.drawback_iv_image, "field 'srcImg'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.tv_modle, "field 'modleTv'");
        target.modleTv = finder.castView(view, R.id.tv_modle, "field 'modleTv'");
        view = finder.findRequiredView(source, R.id.tv_is_master, "field 'isMasterTv'");
        target.isMasterTv = finder.castView(view, R.id.tv_is_master, "field 'isMasterTv'");
        view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
        target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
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
        view = finder.findRequiredView(source, R.id.housing_feedback_type_tv, "field 'housingTypeTv'");
        target.housingTypeTv = finder.castView(view, R.id.housing_feedback_type_tv, "field 'housingTypeTv'");
        // Both option panels are bound no matter which feedback type is opened; the activity
        // decides afterwards which one is visible.
        view = finder.findRequiredView(source, R.id.cause_ly, "field 'causeLy'");
        target.causeLy = finder.castView(view, R.id.cause_ly, "field 'causeLy'");
        view = finder.findRequiredView(source, R.id.affirm_ly, "field 'affirmLy'");
        target.affirmLy = finder.castView(view, R.id.affirm_ly, "field 'affirmLy'");
        view = finder.findRequiredView(source, R.id.cause_group, "field 'causeGroup'");
        target.causeGroup = finder.castView(view, R.id.cause_group, "field 'causeGroup'");
        view = finder.findRequiredView(source, R.id.cause_two_group, "field 'causeTwoGroup'");
        target.causeTwoGroup = finder.castView(view, R.id.cause_two_group, "field 'causeTwoGroup'");
        // The six reason boxes are cast to CheckBox and the three answers further down to
        // RadioButton, so the layout must declare those widget types for these ids or castView
        // fails.
        view = finder.findRequiredView(source, R.id.cause_button_one, "field 'causeoneBtn'");
        target.causeoneBtn = finder.castView(view, R.id.cause_button_one, "field 'causeoneBtn'");
        view = finder.findRequiredView(source, R.id.cause_button_two, "field 'causetwoBtn'");
        target.causetwoBtn = finder.castView(view, R.id.cause_button_two, "field 'causetwoBtn'");
        view = finder.findRequiredView(source, R.id.cause_button_three, "field 'causethreeBtn'");
        target.causethreeBtn = finder.castView(view, R.id.cause_button_three, "field 'causethreeBtn'");
        view = finder.findRequiredView(source, R.id.cause_button_four, "field 'causefourBtn'");
        target.causefourBtn = finder.castView(view, R.id.cause_button_four, "field 'causefourBtn'");
        view = finder.findRequiredView(source, R.id.cause_button_five, "field 'causefiveBtn'");
        target.causefiveBtn = finder.castView(view, R.id.cause_button_five, "field 'causefiveBtn'");
        view = finder.findRequiredView(source, R.id.cause_button_six, "field 'causesixBtn'");
        target.causesixBtn = finder.castView(view, R.id.cause_button_six, "field 'causesixBtn'");
        view = finder.findRequiredView(source, R.id.affirm_group, "field 'affirmGroup'");
        target.affirmGroup = finder.castView(view, R.id.affirm_group, "field 'affirmGroup'");
        view = finder.findRequiredView(source, R.id.affirm_button_one, "field 'affirmoneBtn'");
        target.affirmoneBtn = finder.castView(view, R.id.affirm_button_one, "field 'affirmoneBtn'");
        view = finder.findRequiredView(source, R.id.affirm_button_two, "field 'affirmtwoBtn'");
        target.affirmtwoBtn = finder.castView(view, R.id.affirm_button_two, "field 'affirmtwoBtn'");
        view = finder.findRequiredView(source, R.id.affirm_button_three, "field 'affirmthreeBtn'");
        target.affirmthreeBtn = finder.castView(view, R.id.affirm_button_three, "field 'affirmthreeBtn'");
        view = finder.findRequiredView(source, R.id.edtinput_text, "field 'et'");
        target.et = finder.castView(view, R.id.edtinput_text, "field 'et'");
        view = finder.findRequiredView(source, R.id.housing_feedback_submit_tv, "field 'submitTv'");
        target.submitTv = finder.castView(view, R.id.housing_feedback_submit_tv, "field 'submitTv'");
    }

    /**
     * Mirrors bind: the parent clears its fields first, then every field set in bind is set to
     * null, leaving the target holding no views from the layout.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.backImg = null;
        target.srcImg = null;
        target.titleTv = null;
        target.modleTv = null;
        target.isMasterTv = null;
        target.llLabel = null;
        target.label1Tv = null;
        target.label2Tv = null;
        target.label3Tv = null;
        target.numberTv = null;
        target.priceTv = null;
        target.housingTypeTv = null;
        target.causeLy = null;
        target.affirmLy = null;
        target.causeGroup = null;
        target.causeTwoGroup = null;
        target.causeoneBtn = null;
        target.causetwoBtn = null;
        target.causethreeBtn = null;
        target.causefourBtn = null;
        target.causefiveBtn = null;
        target.causesixBtn = null;
        target.affirmGroup = null;
        target.affirmoneBtn = null;
        target.affirmtwoBtn = null;
        target.affirmthreeBtn = null;
        // This list must match the fields set in bind one for one; a field bound there but left
        // out here keeps its view after unbinding.
        target.et = null;
        target.submitTv = null;
    }
}
