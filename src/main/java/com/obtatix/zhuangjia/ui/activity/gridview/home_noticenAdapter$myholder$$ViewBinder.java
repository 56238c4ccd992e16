/*
 * Binds the four row views of home_noticenAdapter.myholder (image, name, tag and time) to their
 * layout ids through ButterKnife's ViewBinder. bind finds and casts each required view into its
 * field, and unbind nulls the fields.
 */
package com.obtatix.zhuangjia.ui.activity.gridview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class home_noticenAdapter$myholder$$ViewBinder<T extends home_noticenAdapter.myholder> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView fails with the quoted field name when an id is missing, so the row layout
     * must contain all four ids.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.tag, "field 'tag'");
        target.tag = finder.castView(view, R.id.tag, "field 'tag'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
    }

    @Override
    public void unbind(T target) {
        target.img = null;
        target.name = null;
        target.tag = null;
        target.time = null;
    }
}
