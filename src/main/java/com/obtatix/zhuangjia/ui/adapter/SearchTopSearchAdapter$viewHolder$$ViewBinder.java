/*
 * Connects the three views of a top-search row holder to its fields by resource id, casting each
 * view to the field's type. unbind sets all three fields back to null. The holder's constructor
 * runs this through ButterKnife.bind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class SearchTopSearchAdapter$viewHolder$$ViewBinder<T extends SearchTopSearchAdapter.viewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is missing from the row. The field description is
        // passed in for its error message.
        view = (View) finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
        target.numberTv = (TextView) finder.castView(view, R.id.number_tv, "field 'numberTv'");
        view = (View) finder.findRequiredView(source, R.id.iv_image, "field 'headImg'");
        target.headImg = (ImageView) finder.castView(view, R.id.iv_image, "field 'headImg'");
        view = (View) finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
        target.nameTv = (TextView) finder.castView(view, R.id.name_tv, "field 'nameTv'");
    }

    @Override
    public void unbind(T target) {
        target.numberTv = null;
        target.headImg = null;
        target.nameTv = null;
    }
}
