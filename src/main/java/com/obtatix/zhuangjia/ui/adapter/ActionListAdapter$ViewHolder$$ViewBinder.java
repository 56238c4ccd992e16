/*
 * Connects the item views of one action-list row to the fields of ActionListAdapter.ViewHolder,
 * and releases them again. bind resolves each of ten ids in the row's layout, casts the found view
 * to the field's declared type and stores it, so the holder can set text and images without
 * further lookups; unbind clears the same ten fields.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class ActionListAdapter$ViewHolder$$ViewBinder<T extends ActionListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView makes each id mandatory: if the inflated row lacks it, binding fails
        // with an error naming the quoted field, rather than leaving a null field to fail later in
        // onBindViewHolder.
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        // castView converts the found View to whatever type the target field declares, such as
        // ImageView here and LinearLayout for llLabel.
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
        target.tvUpdate = finder.castView(view, R.id.tv_update, "field 'tvUpdate'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_acreage, "field 'tvAcreage'");
        target.tvAcreage = finder.castView(view, R.id.tv_acreage, "field 'tvAcreage'");
        view = finder.findRequiredView(source, R.id.tv_label1, "field 'tvLabel1'");
        target.tvLabel1 = finder.castView(view, R.id.tv_label1, "field 'tvLabel1'");
        view = finder.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2'");
        target.tvLabel2 = finder.castView(view, R.id.tv_label2, "field 'tvLabel2'");
        view = finder.findRequiredView(source, R.id.tv_label3, "field 'tvLabel3'");
        target.tvLabel3 = finder.castView(view, R.id.tv_label3, "field 'tvLabel3'");
        view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
        target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
        view = finder.findRequiredView(source, R.id.tv_staute, "field 'tv_staute'");
        target.tv_staute = finder.castView(view, R.id.tv_staute, "field 'tv_staute'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind set, so a released holder no longer keeps references to its
        // views.
        target.ivImage = null;
        target.tvName = null;
        target.tvUpdate = null;
        target.tvPrice = null;
        target.tvAcreage = null;
        target.tvLabel1 = null;
        target.tvLabel2 = null;
        target.tvLabel3 = null;
        target.llLabel = null;
        target.tv_staute=null;

    }
}
