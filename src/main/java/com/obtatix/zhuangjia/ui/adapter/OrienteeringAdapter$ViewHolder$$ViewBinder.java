/*
 * Looks up the two views of an OrienteeringAdapter row by resource id, casts them and stores them
 * in the holder's message and back fields; unbind sets both fields back to null so the holder no
 * longer refers to the row's views.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

public class OrienteeringAdapter$ViewHolder$$ViewBinder<T extends OrienteeringAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the row layout has no view with this id; the quoted field name
        // is used in that failure message.
        view = finder.findRequiredView(source, R.id.message, "field 'message'");
        target.message = finder.castView(view, R.id.message, "field 'message'");
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
    }

    @Override
    public void unbind(T target) {
        target.message = null;
        target.back = null;
    }
}
