/*
 * Fills the four view fields of DesignerListAdapter.ViewHolder from one item view by id, and
 * unbind clears them again. findRequiredView fails with the quoted field description when an id is
 * not found, and castView does the same when a view is not of the field's type.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class DesignerListAdapter$ViewHolder$$ViewBinder<T extends DesignerListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.<ImageView>castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.<TextView>castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_country, "field 'tvCountry'");
        target.tvCountry = finder.<TextView>castView(view, R.id.tv_country, "field 'tvCountry'");
        view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
        target.tvIntroduce = finder.<TextView>castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the holder drop its view references, so bind must run again
        // before they are used.
        target.ivImage = null;
        target.tvName = null;
        target.tvCountry = null;
        target.tvIntroduce = null;
    }
}
