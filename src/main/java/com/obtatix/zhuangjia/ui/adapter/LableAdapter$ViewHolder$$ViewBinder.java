/*
 * Binds the label TextView with id tv_label into LableAdapter.ViewHolder.tvLabel, throwing when
 * the source lacks that id, and unbind clears the field to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class LableAdapter$ViewHolder$$ViewBinder<T extends LableAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
        target.tvLabel = finder.castView(view, R.id.tv_label, "field 'tvLabel'");
    }

    @Override
    public void unbind(T target) {
        target.tvLabel = null;
    }
}
