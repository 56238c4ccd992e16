/*
 * Connects NzEvaluateActivity's view fields to the views of its layout and lets them go again.
 * bind fills the parent's fields first, then for each of ten fields finds the view by resource id
 * and casts it to the field's type. unbind clears the parent's fields and sets the same ten to
 * null, so the activity must not touch them after unbind.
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

public class NzEvaluateActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.NzEvaluateActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so the fields it binds are set before this class's views.
        super.bind(finder, target, source);

        View view;
        // Each pair is a lookup and then a cast. findRequiredView fails with the quoted field
        // description when the id is absent from source, so a layout lacking any of these ids
        // stops binding at that field.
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
        // The id ftl_history fills detailsftl, the FlowTagLayout that shows the tag list.
        view = finder.findRequiredView(source, R.id.ftl_history, "field 'detailsftl'");
        target.detailsftl = finder.castView(view, R.id.ftl_history, "field 'detailsftl'");
        view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
        target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
        view = finder.findRequiredView(source, R.id.evaluate_lv, "field 'evaluateLv'");
        target.evaluateLv = finder.castView(view, R.id.evaluate_lv, "field 'evaluateLv'");
    }

    @Override
    public void unbind(T target) {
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
