/*
 * Binds the action section's RecyclerView: bind looks up R.id.rv_action in source and stores it in
 * actionRv, and unbind clears it so the holder drops the view.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter2$ActionViewHolder$$ViewBinder<T extends HomeAdapter2.ActionViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_action, "field 'actionRv'");
        target.actionRv = finder.castView(view, R.id.rv_action, "field 'actionRv'");
    }

    @Override
    public void unbind(T target) {
        target.actionRv = null;
    }
}
