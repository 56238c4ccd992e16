/*
 * Binds the image, name and plain view fields of DetailBuildEnjoyAdapter.ViewHolder by id, and
 * clears them in unbind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class DetailBuildEnjoyAdapter$ViewHolder$$ViewBinder<T extends DetailBuildEnjoyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.<ImageView>castView(view, R.id.iv_image, "field 'ivImage'");
        // The view field is a plain View, so it is assigned without a cast.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.<TextView>castView(view, R.id.tv_name, "field 'tvName'");
    }

    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.view = null;
        target.tvName = null;
    }
}
