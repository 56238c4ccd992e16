/*
 * Binds R.id.rv_action into RecommendViewHolder.actionRv and casts it to the field's
 * HorizontalRecycleView type; the action section binds the same id to a plain RecyclerView field,
 * and unbind clears this one.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter2$RecommendViewHolder$$ViewBinder<T extends HomeAdapter2.RecommendViewHolder> implements ButterKnife.ViewBinder<T> {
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
