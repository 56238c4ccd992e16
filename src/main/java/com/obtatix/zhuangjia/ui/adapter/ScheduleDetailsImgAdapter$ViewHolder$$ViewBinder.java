/*
 * Binds the view with id R.id.iv from the source into the holder's iv field, with the finder
 * reporting an error if that view is absent. Unbind sets iv back to null so the holder no longer
 * refers to the view.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class ScheduleDetailsImgAdapter$ViewHolder$$ViewBinder<T extends ScheduleDetailsImgAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = (ImageView) finder.castView(view, R.id.iv, "field 'iv'");
    }

    @Override
    public void unbind(T target) {
        target.iv = null;
    }
}
