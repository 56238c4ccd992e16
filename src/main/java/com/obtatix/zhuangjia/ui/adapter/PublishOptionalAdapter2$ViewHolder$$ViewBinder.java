/*
 * Wires the adapter's item holder to its views: bind finds each required view by id in the source,
 * casts it to the field's type and stores it, so both fields are set before the holder is used.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

public class PublishOptionalAdapter2$ViewHolder$$ViewBinder<T extends PublishOptionalAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = finder.castView(view, R.id.iv, "field 'iv'");
        view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
        target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    }

    @Override
    public void unbind(T target) {
        // Dropping both references lets the views be freed once the holder is unbound.
        target.iv = null;
        target.ivDelete = null;
    }
}
