/*
 * Binds the five views of one occupant row in the dialog list to the fields of a
 * DialogItemAdapter.ViewHolder, looking each up by id in source and casting it to the field's
 * type; there is no base binder and no click handling, and unbind nulls the same five fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class OrderFillInActivity$DialogItemAdapter$ViewHolder$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.OrderFillInActivity.DialogItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail here, so the ViewHolder constructor, which
        // calls setOnClickListener on celeRl and redactTv, never sees a null field.
        view = finder.findRequiredView(source, R.id.cele_rl, "field 'celeRl'");
        target.celeRl = finder.castView(view, R.id.cele_rl, "field 'celeRl'");
        view = finder.findRequiredView(source, R.id.select_img, "field 'selectImg'");
        target.selectImg = finder.castView(view, R.id.select_img, "field 'selectImg'");
        view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
        target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
        view = finder.findRequiredView(source, R.id.whether_tv, "field 'whetherTv'");
        target.whetherTv = finder.castView(view, R.id.whether_tv, "field 'whetherTv'");
        view = finder.findRequiredView(source, R.id.redact_tv, "field 'redactTv'");
        target.redactTv = finder.castView(view, R.id.redact_tv, "field 'redactTv'");
    }

    @Override
    public void unbind(T target) {
        target.celeRl = null;
        target.selectImg = null;
        target.userName = null;
        target.whetherTv = null;
        target.redactTv = null;
    }
}
