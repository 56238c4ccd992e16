/*
 * Binds the three views of HjzAmendDrawingAdapter.ViewHolder, the background layout, the icon and
 * the name, by resource id, and nulls them again in `unbind`.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HjzAmendDrawingAdapter$ViewHolder$$ViewBinder<T extends HjzAmendDrawingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup resolves an id in `source` and casts it to the field's declared type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_bg_1, "field 'itembg1'");
        target.itembg1 = (RelativeLayout) finder.castView(view, R.id.item_bg_1, "field 'itembg1'");
        view = finder.findRequiredView(source, R.id.item_type_image1, "field 'imag1'");
        target.imag1 = (ImageView) finder.castView(view, R.id.item_type_image1, "field 'imag1'");
        view = finder.findRequiredView(source, R.id.type_name_tv1, "field 'tvName1'");
        target.tvName1 = (TextView) finder.castView(view, R.id.type_name_tv1, "field 'tvName1'");
    }

    /**
     * Clears the same three fields that `bind` filled.
     */
    @Override public void unbind(T target) {
        target.itembg1 = null;
        target.imag1 = null;
        target.tvName1 = null;
    }
}
