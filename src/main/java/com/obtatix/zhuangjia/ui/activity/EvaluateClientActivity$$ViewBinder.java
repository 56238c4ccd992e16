/*
 * Binds the landlord's customer-evaluation form onto an EvaluateClientActivity after the base
 * binder has done its part. It covers the back button, the satisfied/unsatisfied choice, the two
 * reason panels with their radio groups and buttons, the remarks box and the submit text. unbind
 * nulls the same fourteen fields after calling the superclass. Each bind step looks a view up by
 * id and casts it to the field's declared type.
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
 * T must expose package-visible fields with these exact names and castable types, because the
 * binder assigns them directly.
 */
public class EvaluateClientActivity$$ViewBinder<T extends EvaluateClientActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    /**
     * super.bind runs first so the base activity's views are bound before this screen's fields.
     * findRequiredView fails with the quoted field description when an id is absent from the
     * inflated layout.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.evaluate_client_back_img, "field 'backImg'");
        target.backImg = finder.castView(view, R.id.evaluate_client_back_img, "field 'backImg'");
        view = finder.findRequiredView(source, R.id.select_button_ly, "field 'selectGroup'");
        target.selectGroup = finder.castView(view, R.id.select_button_ly, "field 'selectGroup'");
        // The unsatisfied and satisfied buttons are bound as separate fields, although the
        // activity reacts to their group's checked id rather than reading them.
        view = finder.findRequiredView(source, R.id.no_satisfaction_button, "field 'no_satisfactionRadioButtonTwo'");
        target.no_satisfactionRadioButtonTwo = finder.castView(view, R.id.no_satisfaction_button, "field 'no_satisfactionRadioButtonTwo'");
        view = finder.findRequiredView(source, R.id.satisfaction_button, "field 'satisfactionRadioButtonTwo'");
        target.satisfactionRadioButtonTwo = finder.castView(view, R.id.satisfaction_button, "field 'satisfactionRadioButtonTwo'");
        view = finder.findRequiredView(source, R.id.cause_ly, "field 'causeLy'");
        target.causeLy = finder.castView(view, R.id.cause_ly, "field 'causeLy'");
        view = finder.findRequiredView(source, R.id.cause_group, "field 'causeGroup'");
        target.causeGroup = finder.castView(view, R.id.cause_group, "field 'causeGroup'");
        // cause_button_one goes to causeRadioButtonTwo and cause_button_two to
        // vauseRadioButtonTwo. These id-to-field pairings must stay matched with the activity's
        // field names.
        view = finder.findRequiredView(source, R.id.cause_button_one, "field 'causeRadioButtonTwo'");
        target.causeRadioButtonTwo = finder.castView(view, R.id.cause_button_one, "field 'causeRadioButtonTwo'");
        view = finder.findRequiredView(source, R.id.cause_button_two, "field 'vauseRadioButtonTwo'");
        target.vauseRadioButtonTwo = finder.castView(view, R.id.cause_button_two, "field 'vauseRadioButtonTwo'");
        view = finder.findRequiredView(source, R.id.affirm_ly, "field 'affirmLy'");
        target.affirmLy = finder.castView(view, R.id.affirm_ly, "field 'affirmLy'");
        view = finder.findRequiredView(source, R.id.affirm_group, "field 'affirmGroup'");
        target.affirmGroup = finder.castView(view, R.id.affirm_group, "field 'affirmGroup'");
        // The affirm buttons follow the id order: affirm_button_one to affirmRadioButtonOne,
        // affirm_button_two to affirmRadioButtonTwo.
        view = finder.findRequiredView(source, R.id.affirm_button_one, "field 'affirmRadioButtonOne'");
        target.affirmRadioButtonOne = finder.castView(view, R.id.affirm_button_one, "field 'affirmRadioButtonOne'");
        view = finder.findRequiredView(source, R.id.affirm_button_two, "field 'affirmRadioButtonTwo'");
        target.affirmRadioButtonTwo = finder.castView(view, R.id.affirm_button_two, "field 'affirmRadioButtonTwo'");
        // The remarks input is bound to the field et, which loadData reads at submit time.
        view = finder.findRequiredView(source, R.id.edtinput_text, "field 'et'");
        target.et = finder.castView(view, R.id.edtinput_text, "field 'et'");
        view = finder.findRequiredView(source, R.id.evaluate_client_submit_tv, "field 'submitTv'");
        target.submitTv = finder.castView(view, R.id.evaluate_client_submit_tv, "field 'submitTv'");
    }

    /**
     * Clears each field bound above after the base class unbinds its own, so none of the screen's
     * views stay referenced from the activity.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.backImg = null;
        target.selectGroup = null;
        target.no_satisfactionRadioButtonTwo = null;
        target.satisfactionRadioButtonTwo = null;
        target.causeLy = null;
        target.causeGroup = null;
        target.causeRadioButtonTwo = null;
        target.vauseRadioButtonTwo = null;
        target.affirmLy = null;
        target.affirmGroup = null;
        target.affirmRadioButtonOne = null;
        target.affirmRadioButtonTwo = null;
        target.et = null;
        target.submitTv = null;
    }
}
