/*
 * Fills the view fields of SystemAdapter.ViewHolder from a row layout for ButterKnife. bind looks
 * up each of the eight ids in the source and casts the view into its field; unbind sets the same
 * eight fields back to null. findRequiredView throws with the given field description when an id
 * is missing, so the layout must contain every one of these views.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class SystemAdapter$ViewHolder$$ViewBinder<T extends SystemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for each lookup, and the lookups run in the same order as the fields
        // are declared.
        View view;
        // The quoted text only names the field in the error raised when this id is not found.
        view = finder.findRequiredView(source, R.id.item_mesage_backlog_img, "field 'typeImg'");
        // castView casts to the field's declared type, so an id that points at a different widget
        // class fails here.
        target.typeImg = finder.castView(view, R.id.item_mesage_backlog_img, "field 'typeImg'");
        view = finder.findRequiredView(source, R.id.red_dot_img, "field 'dotImg'");
        target.dotImg = finder.castView(view, R.id.red_dot_img, "field 'dotImg'");
        view = finder.findRequiredView(source, R.id.item_message_backlog_title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.item_message_backlog_title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.item_message_backlog_time_tv, "field 'tiemTv'");
        target.tiemTv = finder.castView(view, R.id.item_message_backlog_time_tv, "field 'tiemTv'");
        view = finder.findRequiredView(source, R.id.item_message_backlog_content_tv, "field 'contentTv'");
        target.contentTv = finder.castView(view, R.id.item_message_backlog_content_tv, "field 'contentTv'");
        view = finder.findRequiredView(source, R.id.item_message_backlog_one_button, "field 'oneButtonTv'");
        target.oneButtonTv = finder.castView(view, R.id.item_message_backlog_one_button, "field 'oneButtonTv'");
        view = finder.findRequiredView(source, R.id.item_message_backlog_two_button, "field 'twoButtonTv'");
        target.twoButtonTv = finder.castView(view, R.id.item_message_backlog_two_button, "field 'twoButtonTv'");
        view = finder.findRequiredView(source, R.id.select_button_ly, "field 'selectLy'");
        target.selectLy = finder.castView(view, R.id.select_button_ly, "field 'selectLy'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the row's views be collected independently of the holder
        // object.
        target.typeImg = null;
        target.dotImg = null;
        target.titleTv = null;
        target.tiemTv = null;
        target.contentTv = null;
        target.oneButtonTv = null;
        target.twoButtonTv = null;
        target.selectLy = null;
    }
}
