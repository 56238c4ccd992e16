/*
 * Binds the evaluation list screen's header, score, tag and list views onto an EvaluateActivity1
 * after the base binder has bound its own fields. It releases those same views again on unbind.
 * bind and unbind each call the superclass first, then handle the same ten fields in the same
 * order.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.FlowTagLayout;

/**
 * T is the activity whose package-visible fields are filled, so each field named here must exist
 * on EvaluateActivity1 with a type castView can cast to.
 */
public class EvaluateActivity1$$ViewBinder<T extends EvaluateActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    /**
     * Each view is looked up by id with findRequiredView, whose description string names the field
     * in ButterKnife's error if the id is missing from the layout. castView then converts the view
     * to the field's declared type.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
        target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
        view = finder.findRequiredView(source, R.id.nested_scrollview, "field 'nestedScrollView'");
        target.nestedScrollView = finder.castView(view, R.id.nested_scrollview, "field 'nestedScrollView'");
        view = finder.findRequiredView(source, R.id.comprehensive_tv, "field 'comprehensiveTv'");
        target.comprehensiveTv = finder.castView(view, R.id.comprehensive_tv, "field 'comprehensiveTv'");
        view = finder.findRequiredView(source, R.id.position_tv, "field 'positionTv'");
        target.positionTv = finder.castView(view, R.id.position_tv, "field 'positionTv'");
        view = finder.findRequiredView(source, R.id.serve_tv, "field 'serveTv'");
        target.serveTv = finder.castView(view, R.id.serve_tv, "field 'serveTv'");
        view = finder.findRequiredView(source, R.id.facility_tv, "field 'facilityTv'");
        target.facilityTv = finder.castView(view, R.id.facility_tv, "field 'facilityTv'");
        view = finder.findRequiredView(source, R.id.sanitation_tv, "field 'sanitationTv'");
        target.sanitationTv = finder.castView(view, R.id.sanitation_tv, "field 'sanitationTv'");
        // The tag layout field detailsftl is filled from the ftl_history id, so renaming either
        // side means updating this pair.
        view = finder.findRequiredView(source, R.id.ftl_history, "field 'detailsftl'");
        target.detailsftl = finder.castView(view, R.id.ftl_history, "field 'detailsftl'");
        view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
        target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
        view = finder.findRequiredView(source, R.id.evaluate_lv, "field 'evaluateLv'");
        target.evaluateLv = finder.castView(view, R.id.evaluate_lv, "field 'evaluateLv'");
    }

    /**
     * Clears every field set in bind after the base class clears its own, so the activity no
     * longer holds its views once unbound.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.backImg = null;
        target.nestedScrollView = null;
        target.comprehensiveTv = null;
        target.positionTv = null;
        target.serveTv = null;
        target.facilityTv = null;
        target.sanitationTv = null;
        target.detailsftl = null;
        target.numberTv = null;
        target.evaluateLv = null;
    }
}
