/*
 * ButterKnife binder for ContentAdapter.ViewHolder: bind finds the message view in the item and
 * stores it in the holder, and unbind sets that field back to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class ContentAdapter$ViewHolder$$ViewBinder<T extends ContentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, naming the field in its error.
        view = finder.findRequiredView(source, R.id.message, "field \'message\'");
        target.message = finder.castView(view, R.id.message, "field \'message\'");
    }

    @Override
    public void unbind(T target) {
        target.message = null;
    }
}
