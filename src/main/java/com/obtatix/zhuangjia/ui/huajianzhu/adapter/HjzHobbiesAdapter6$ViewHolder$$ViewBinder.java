/*
 * Fills the back container, the three text fields tv1 to tv3 and the img icon of an
 * HjzHobbiesAdapter6 row holder from its item view in bind. unbind sets all five fields to null so
 * the holder no longer references those views.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HjzHobbiesAdapter6$ViewHolder$$ViewBinder<T extends com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzHobbiesAdapter6.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // Each lookup raises an error that quotes the field description if the id is missing or
        // the view has another type.
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = (LinearLayout) finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = (TextView) finder.castView(view, R.id.tv1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.tv2 = (TextView) finder.castView(view, R.id.tv2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
        target.tv3 = (TextView) finder.castView(view, R.id.tv3, "field 'tv3'");


        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    }

    @Override
    public void unbind(T target) {
        target.back = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.img = null;
    }
}
