/*
 * Binds the four views of a list row holder by resource id and clears them again. bind looks up
 * each required view in the source and casts it into the matching holder field, and unbind nulls
 * the same four fields so the holder no longer references the row's views.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class Home_HelpFarmerAdapter$myholder$$ViewBinder<T extends Home_HelpFarmerAdapter.myholder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent from the
        // inflated row layout.
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
        view = finder.findRequiredView(source, R.id.tv_priceyear, "field 'priceyearTv'");
        target.priceyearTv = finder.castView(view, R.id.tv_priceyear, "field 'priceyearTv'");
    }

    @Override public void unbind(T target) {
        target.img = null;
        target.name = null;
        target.tv_price = null;
        target.priceyearTv = null;
    }
}
