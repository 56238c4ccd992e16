/*
 * Fills ActivityViewHolder.rv from the R.id.rv view of source during bind and sets it back to null
 * in unbind; a missing or wrongly typed view fails in bind, with the field name in the message.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter2$ActivityViewHolder$$ViewBinder<T extends HomeAdapter2.ActivityViewHolder> implements ButterKnife.ViewBinder<T> {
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
