/*
 * Connects the five view fields of EvaluateAdapter.ViewHolder to views found by resource id, then
 * lets them go. bind finds each required view in source and casts it to the field's type. unbind
 * sets the same five fields back to null, so the holder no longer keeps the views.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.MyRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class EvaluateAdapter$ViewHolder$$ViewBinder<T extends EvaluateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If the id is missing from the layout, findRequiredView throws, and the quoted text names
        // the field in the message.
        view = finder.findRequiredView(source, R.id.tv_evaluate_phone, "field 'tvEvaluatePhone'");
        // castView converts the found view to the field's declared type, here a TextView.
        target.tvEvaluatePhone = finder.castView(view, R.id.tv_evaluate_phone, "field 'tvEvaluatePhone'");
        view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
        target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
        view = finder.findRequiredView(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'");
        target.tvEvaluateTime = finder.castView(view, R.id.tv_evaluate_time, "field 'tvEvaluateTime'");
        view = finder.findRequiredView(source, R.id.civ_head, "field 'civHead'");
        // The cast targets CircleImageView, so the layout must use that view class at civ_head.
        target.civHead = finder.castView(view, R.id.civ_head, "field 'civHead'");
        view = finder.findRequiredView(source, R.id.ratingBar_level, "field 'ratingBarLevel'");
        target.ratingBarLevel = finder.castView(view, R.id.ratingBar_level, "field 'ratingBarLevel'");
    }

    @Override
    public void unbind(T target) {
        // Each field cleared here matches one assigned in bind, so the two lists of fields must
        // stay in step.
        target.tvEvaluatePhone = null;
        target.tvEvaluate = null;
        target.tvEvaluateTime = null;
        target.civHead = null;
        target.ratingBarLevel = null;
    }
}
