/*
 * Attaches the six row views of home_noticen_selectAdapter.myholder to their layout ids through
 * ButterKnife's ViewBinder. bind looks up each required view and casts it into its holder field.
 * unbind nulls every field so the holder stops referring to the row.
 */
package com.obtatix.zhuangjia.ui.activity.gridview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class home_noticen_selectAdapter$myholder$$ViewBinder<T extends home_noticen_selectAdapter.myholder> implements ButterKnife.ViewBinder<T> {

    /**
     * Field names and ids do not always match: tv_pice feeds tvPrice and tv_mj feeds mj.
     * findRequiredView fails with the quoted field name if an id is absent.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_image, "field 'img'");
        target.img = finder.castView(view, R.id.iv_image, "field 'img'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'name'");
        target.name = finder.castView(view, R.id.tv_name, "field 'name'");
        view = finder.findRequiredView(source, R.id.tv_mode, "field 'tvMode'");
        target.tvMode = finder.castView(view, R.id.tv_mode, "field 'tvMode'");
        view = finder.findRequiredView(source, R.id.tv_year, "field 'year'");
        target.year = finder.castView(view, R.id.tv_year, "field 'year'");
        view = finder.findRequiredView(source, R.id.tv_mj, "field 'mj'");
        target.mj = finder.castView(view, R.id.tv_mj, "field 'mj'");
        view = finder.findRequiredView(source, R.id.tv_pice, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_pice, "field 'tvPrice'");
    }

    @Override
    public void unbind(T target) {
        target.img = null;
        target.name = null;
        target.tvMode = null;
        target.year = null;
        target.mj = null;
        target.tvPrice = null;
    }
}
