/*
 * Binds the six widget fields of NewSourceListAdapter.ViewHolder from an item view, and clears
 * them again. bind finds each view by resource id through the ButterKnife Finder, which requires
 * the view to exist, then casts it to the field's widget type. unbind sets every field to null so
 * the holder no longer references the views.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class NewSourceListAdapter$ViewHolder$$ViewBinder<T extends NewSourceListAdapter.ViewHolder> implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The field description passed with each id lets a missing or wrongly typed view be
        // reported against the named holder field. castView then narrows the plain View to the
        // declared widget class.
        view = (View) finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
        target.ivPic = (ImageView) finder.castView(view, R.id.iv_pic, "field 'ivPic'");
        view = (View) finder.findRequiredView(source, R.id.iv_vip, "field 'ivVip'");
        target.ivVip = (ImageView) finder.castView(view, R.id.iv_vip, "field 'ivVip'");
        view = (View) finder.findRequiredView(source, R.id.iv_vr, "field 'ivVr'");
        target.ivVr = (ImageView) finder.castView(view, R.id.iv_vr, "field 'ivVr'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
        target.ratingbar = (RatingBar) finder.castView(view, R.id.ratingbar, "field 'ratingbar'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    }

    @Override
    public void unbind(T target) {
        target.ivPic = null;
        target.ivVip = null;
        target.ivVr = null;
        target.tvName = null;
        target.ratingbar = null;
        target.tvPrice = null;
    }
}
