/*
 * Binds the single label TextView with id tv into LabelAdapter.ViewHolder.tv, throwing when the
 * source lacks that id, and unbind sets the field back to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class LabelAdapter$ViewHolder$$ViewBinder<T extends LabelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
        target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    }

    @Override
    public void unbind(T target) {
        target.tv = null;
    }
}
