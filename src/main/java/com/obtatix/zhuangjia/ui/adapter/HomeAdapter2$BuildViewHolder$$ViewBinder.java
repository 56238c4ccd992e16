/*
 * bind stores the R.id.rv view of the build item in BuildViewHolder.rv and fails if it is absent
 * or of another type; unbind clears the field again.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter2$BuildViewHolder$$ViewBinder<T extends HomeAdapter2.BuildViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    }

    @Override
    public void unbind(T target) {
        target.rv = null;
    }
}
