/*
 * Connects the fourteen fields of CrowdListAdapter.ViewHolder to the views of one row. bind looks
 * each view up by id in source and casts it to the field's type, and unbind clears every field
 * again. Each lookup uses findRequiredView, so a row layout that lacks one of these ids fails
 * during bind instead of leaving a null field. A view of the wrong type also fails at the cast.
 * The quoted field name is the name that ButterKnife reports in that failure.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class CrowdListAdapter$ViewHolder$$ViewBinder<T extends CrowdListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local variable is reused: each pair of lines finds one view by id and then
        // casts it into its field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = (ImageView) finder.castView(view, R.id.iv, "field 'iv'");
        view = (View) finder.findRequiredView(source, R.id.tv_flag, "field 'tvFlag'");
        target.tvFlag = (TextView) finder.castView(view, R.id.tv_flag, "field 'tvFlag'");
        view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = (View) finder.findRequiredView(source, R.id.tv_crowd_name, "field 'tvCrowdName'");
        target.tvCrowdName = (TextView) finder.castView(view, R.id.tv_crowd_name, "field 'tvCrowdName'");
        // The progress bar is the one field cast to ProgressBar and iv is the one ImageView; every
        // other field is a TextView.
        view = (View) finder.findRequiredView(source, R.id.pb_percent, "field 'pb_percent'");
        target.pb_percent = (ProgressBar) finder.castView(view, R.id.pb_percent, "field 'pb_percent'");
        view = (View) finder.findRequiredView(source, R.id.tv_percent, "field 'tv_percent'");
        target.tv_percent = (TextView) finder.castView(view, R.id.tv_percent, "field 'tv_percent'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_support_times, "field 'tv_support_times'");
        target.tv_support_times = (TextView) finder.castView(view, R.id.tv_support_times, "field 'tv_support_times'");
        view = (View) finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
        target.tv_money = (TextView) finder.castView(view, R.id.tv_money, "field 'tv_money'");
        view = (View) finder.findRequiredView(source, R.id.tv_income, "field 'tv_income'");
        target.tv_income = (TextView) finder.castView(view, R.id.tv_income, "field 'tv_income'");
        view = (View) finder.findRequiredView(source, R.id.tv_invest, "field 'tv_invest'");
        target.tv_invest = (TextView) finder.castView(view, R.id.tv_invest, "field 'tv_invest'");
        view = (View) finder.findRequiredView(source, R.id.tv_already_price, "field 'tv_already_price'");
        target.tv_already_price = (TextView) finder.castView(view, R.id.tv_already_price, "field 'tv_already_price'");
        view = (View) finder.findRequiredView(source, R.id.tv_describe, "field 'tv_describe'");
        target.tv_describe = (TextView) finder.castView(view, R.id.tv_describe, "field 'tv_describe'");
    }

    /**
     * Sets every field bound above back to null, so the holder stops referring to the row's views.
     * A field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.iv = null;
        target.tvFlag = null;
        target.tvAddress = null;
        target.tvCrowdName = null;
        target.pb_percent = null;
        target.tv_percent = null;
        target.tvTime = null;
        target.tvPrice = null;
        target.tv_support_times = null;
        target.tv_money = null;
        target.tv_income = null;
        target.tv_invest = null;
        target.tv_already_price = null;
        target.tv_describe = null;
    }
}
