/*
 * Looks up the three views of a recommendation row by resource id and stores them in the holder's
 * fields, then clears those fields again on unbind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class YardDetialRecommendListAdapter$ViewHolder$$ViewBinder<T extends YardDetialRecommendListAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws if the id is missing from the inflated layout, and castView then
     * checks the view's type, so a layout that drops or retypes one of these views fails here.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    }

    /**
     * Nulls each field that bind set, so the holder stops referencing the row's views.
     */
    public void unbind(T target) {
        target.ivImage = null;
        target.view = null;
        target.tvName = null;
    }
}
