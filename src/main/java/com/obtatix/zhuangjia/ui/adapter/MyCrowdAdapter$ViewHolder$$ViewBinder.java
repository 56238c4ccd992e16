/*
 * Wires the five view fields of MyCrowdAdapter.ViewHolder to the views of one item layout under
 * the ButterKnife.ViewBinder contract: bind looks up each id as a required view and casts it to
 * the field's type, and unbind sets the same fields back to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class MyCrowdAdapter$ViewHolder$$ViewBinder<T extends MyCrowdAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source; the quoted field name only
        // serves to describe that failure.
        view = finder.findRequiredView(source, R.id.iv_main_pic, "field 'ivMainPic'");
        target.ivMainPic = (ImageView) finder.castView(view, R.id.iv_main_pic, "field 'ivMainPic'");
        view = finder.findRequiredView(source, R.id.iv_state_pic, "field 'ivStatePic'");
        target.ivStatePic = (ImageView) finder.castView(view, R.id.iv_state_pic, "field 'ivStatePic'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
        target.tvDescribe = (TextView) finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the holder stop referencing the views.
        target.ivMainPic = null;
        target.ivStatePic = null;
        target.tvName = null;
        target.tvDescribe = null;
        target.tvTime = null;
    }
}
