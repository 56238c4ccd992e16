/*
 * Binds and clears the holder's name TextView: bind looks up R.id.nametv in the source view,
 * requires it to be present, and casts it into target.name, while unbind sets that field back to
 * null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class DeviceNewAdapter4$ViewHolder$$ViewBinder<T extends DeviceNewAdapter4.ViewHolder> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.nametv, "field 'name'");
        target.name = finder.castView(view, R.id.nametv, "field 'name'");

    }

    @Override
    public void unbind(T target) {

        target.name = null;

    }
}
