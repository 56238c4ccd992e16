/*
 * Wires the views of the ReleaseRentalInformationTwoActivity layout into that activity's fields
 * and connects its four lease-year radio buttons to its check handler. bind runs the base binder
 * first. It then looks up each view by id in source, casts it to the field's type and stores it on
 * target. unbind clears the same fields after the base unbind, so the activity may only use them
 * between the two calls.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Generic in T, so this binder also serves any subclass of the activity; super.bind and
 * super.unbind handle whatever the base binder covers before this class touches its own fields.
 */
public class ReleaseRentalInformationTwoActivity$$ViewBinder<T extends ReleaseRentalInformationTwoActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    /**
     * Every lookup is required: if an id is missing from source, findRequiredView throws and its
     * message quotes the description string. A layout without any of these ids therefore fails
     * here, not later with a null field. castView likewise throws when the view's class does not
     * match the field's declared type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        // A single local is reused for every lookup; each view is held just long enough to cast it
        // and, for the radio buttons, to attach a listener.
        View view;
        view = finder.findRequiredView(source, R.id.top_left, "field 'top_left'");
        target.top_left = finder.castView(view, R.id.top_left, "field 'top_left'");
        view = finder.findRequiredView(source, R.id.top_center, "field 'topCenter'");
        target.topCenter = finder.castView(view, R.id.top_center, "field 'topCenter'");
        view = finder.findRequiredView(source, R.id.call_img, "field 'callImg'");
        target.callImg = finder.castView(view, R.id.call_img, "field 'callImg'");
        view = finder.findRequiredView(source, R.id.year_radiogroup_one, "field 'year_radiogroup_one'");
        target.year_radiogroup_one = finder.castView(view, R.id.year_radiogroup_one, "field 'year_radiogroup_one'");
        // The description names both the field and the handler because this view feeds both.
        // year_rbt_two, three and four repeat the pattern, each with its own listener that
        // forwards to the same method.
        view = finder.findRequiredView(source, R.id.year_rbt_one, "field 'yearRatOne' and method 'yearRadioBUttonOncheck'");
        target.yearRatOne = finder.castView(view, R.id.year_rbt_one, "field 'yearRatOne'");
        ((CompoundButton) view).setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
                // Forwards the button and its new checked state unchanged; the handler tells the
                // four buttons apart by view id.
                @Override public void onCheckedChanged(
                    CompoundButton p0,
                    boolean p1
                ) {
                    target.yearRadioBUttonOncheck(p0, p1);
                }
            });
        view = finder.findRequiredView(source, R.id.year_rbt_two, "field 'yearRatTwo' and method 'yearRadioBUttonOncheck'");
        target.yearRatTwo = finder.castView(view, R.id.year_rbt_two, "field 'yearRatTwo'");
        ((CompoundButton) view).setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
                @Override public void onCheckedChanged(
                    CompoundButton p0,
                    boolean p1
                ) {
                    target.yearRadioBUttonOncheck(p0, p1);
                }
            });
        view = finder.findRequiredView(source, R.id.year_rbt_three, "field 'yearRatThree' and method 'yearRadioBUttonOncheck'");
        target.yearRatThree = finder.castView(view, R.id.year_rbt_three, "field 'yearRatThree'");
        ((CompoundButton) view).setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
                @Override public void onCheckedChanged(
                    CompoundButton p0,
                    boolean p1
                ) {
                    target.yearRadioBUttonOncheck(p0, p1);
                }
            });
        view = finder.findRequiredView(source, R.id.year_rbt_four, "field 'yearRatFour' and method 'yearRadioBUttonOncheck'");
        target.yearRatFour = finder.castView(view, R.id.year_rbt_four, "field 'yearRatFour'");
        ((CompoundButton) view).setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
                @Override public void onCheckedChanged(
                    CompoundButton p0,
                    boolean p1
                ) {
                    target.yearRadioBUttonOncheck(p0, p1);
                }
            });
        // From here on the fields only get their view, with no listener attached: the text inputs,
        // the submit view and the five option grids.
        view = finder.findRequiredView(source, R.id.year_et, "field 'yearEt'");
        target.yearEt = finder.castView(view, R.id.year_et, "field 'yearEt'");
        view = finder.findRequiredView(source, R.id.else_type_et, "field 'elseTypeEt'");
        target.elseTypeEt = finder.castView(view, R.id.else_type_et, "field 'elseTypeEt'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'submitTv'");
        target.submitTv = finder.castView(view, R.id.btn_submit, "field 'submitTv'");
        view = finder.findRequiredView(source, R.id.et_fjsl, "field 'et_fjsl'");
        target.et_fjsl = finder.castView(view, R.id.et_fjsl, "field 'et_fjsl'");
        view = finder.findRequiredView(source, R.id.jcss_recycle, "field 'jcss_recycle'");
        target.jcss_recycle = finder.castView(view, R.id.jcss_recycle, "field 'jcss_recycle'");
        view = finder.findRequiredView(source, R.id.zbhj_recycle, "field 'zbhj_recycle'");
        target.zbhj_recycle = finder.castView(view, R.id.zbhj_recycle, "field 'zbhj_recycle'");
        view = finder.findRequiredView(source, R.id.shyt_recycle, "field 'shyt_recycle'");
        target.shyt_recycle = finder.castView(view, R.id.shyt_recycle, "field 'shyt_recycle'");
        view = finder.findRequiredView(source, R.id.fjsl_recycle, "field 'fjsl_recycle'");
        target.fjsl_recycle = finder.castView(view, R.id.fjsl_recycle, "field 'fjsl_recycle'");
        view = finder.findRequiredView(source, R.id.rzrs_recycle, "field 'rzrs_recycle'");
        target.rzrs_recycle = finder.castView(view, R.id.rzrs_recycle, "field 'rzrs_recycle'");
        view = finder.findRequiredView(source, R.id.et_rzrs, "field 'et_rzrs'");
        target.et_rzrs = finder.castView(view, R.id.et_rzrs, "field 'et_rzrs'");
    }

    /**
     * Nulls every field that bind set, after the base unbind, so target no longer refers to these
     * views.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.top_left = null;
        target.topCenter = null;
        target.callImg = null;
        target.year_radiogroup_one = null;
        target.yearRatOne = null;
        target.yearRatTwo = null;
        target.yearRatThree = null;
        target.yearRatFour = null;
        target.yearEt = null;
        target.elseTypeEt = null;
        target.submitTv = null;
        target.et_fjsl = null;
        target.jcss_recycle = null;
        target.zbhj_recycle = null;
        target.shyt_recycle = null;
        target.fjsl_recycle = null;
        target.rzrs_recycle = null;
        target.et_rzrs = null;
    }
}
