/*
 * Connects the details screen's views to its fields and later clears them. bind lets the parent
 * binder run first. It then looks up each layout id in source with findRequiredView, which fails
 * if that view is missing, and casts the view to the field's type. The quoted field name is the
 * label used in any failure message. unbind also runs the parent first, then sets the same ten
 * fields to null so the activity stops holding those views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class BegRentDetailsActivity1$$ViewBinder<T extends BegRentDetailsActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so the views it binds are in place before this subclass's
        // fields are filled.
        super.bind(finder, target, source);
        View view;
        // The field names here, such as bak and dudgetTv, must match the activity's fields
        // exactly, since each result is assigned straight to target.
        view = (View) finder.findRequiredView(source, R.id.beg_rent_details_back_img, "field 'bak'");
        target.bak = (ImageView) finder.castView(view, R.id.beg_rent_details_back_img, "field 'bak'");
        view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = (View) finder.findRequiredView(source, R.id.budget_tv, "field 'dudgetTv'");
        target.dudgetTv = (TextView) finder.castView(view, R.id.budget_tv, "field 'dudgetTv'");
        view = (View) finder.findRequiredView(source, R.id.imag_guanggao, "field 'ggTmg'");
        target.ggTmg = (ImageView) finder.castView(view, R.id.imag_guanggao, "field 'ggTmg'");
        view = (View) finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
        target.timeTv = (TextView) finder.castView(view, R.id.time_tv, "field 'timeTv'");
        view = (View) finder.findRequiredView(source, R.id.position_tv, "field 'positionTv'");
        target.positionTv = (TextView) finder.castView(view, R.id.position_tv, "field 'positionTv'");
        view = (View) finder.findRequiredView(source, R.id.ask_for_tv, "field 'aslForTv'");
        target.aslForTv = (TextView) finder.castView(view, R.id.ask_for_tv, "field 'aslForTv'");
        view = (View) finder.findRequiredView(source, R.id.between_tv, "field 'betweenTv'");
        target.betweenTv = (TextView) finder.castView(view, R.id.between_tv, "field 'betweenTv'");
        view = (View) finder.findRequiredView(source, R.id.use_tv, "field 'useTv'");
        target.useTv = (TextView) finder.castView(view, R.id.use_tv, "field 'useTv'");
        view = (View) finder.findRequiredView(source, R.id.btn_amend, "field 'btn_amend'");
        target.btn_amend = (Button) finder.castView(view, R.id.btn_amend, "field 'btn_amend'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // After unbind, every one of these ten fields reads null, so code that runs afterwards
        // must not touch them.
        target.bak = null;
        target.titleTv = null;
        target.dudgetTv = null;
        target.ggTmg = null;
        target.timeTv = null;
        target.positionTv = null;
        target.aslForTv = null;
        target.betweenTv = null;
        target.useTv = null;
        target.btn_amend = null;
    }
}
