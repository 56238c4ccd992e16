/*
 * Fills the back and message fields of an HjzHobbiesAdapter5 row holder from its item view in
 * bind, and sets both to null in unbind so the holder no longer references those views.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

public class HjzHobbiesAdapter5$ViewHolder$$ViewBinder<T extends com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzHobbiesAdapter5.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // A missing id, or a view that is not of the field's type, raises an error that quotes the
        // field description given here.
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = (RadiusRelativeLayout) finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.message, "field 'message'");
        target.message = (TextView) finder.castView(view, R.id.message, "field 'message'");
    }

    @Override
    public void unbind(T target) {
        target.back = null;
        target.message = null;
    }
}
