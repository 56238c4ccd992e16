/*
 * Wires the five views of a knowledge list row into a KnowledgeListAdapter.ViewHolder and clears
 * them again: bind finds each view by id in the source and casts it into the matching holder
 * field, and unbind nulls the same five fields.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class KnowledgeListAdapter$ViewHolder$$ViewBinder<T extends KnowledgeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws, naming the quoted field, when the id is absent from the source,
        // so every id listed here must exist in the row layout the holder is built from.
        view = finder.findRequiredView(source, R.id.iv_image_main, "field 'ivImageMain'");
        target.ivImageMain = finder.castView(view, R.id.iv_image_main, "field 'ivImageMain'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
        target.tvAuthor = finder.castView(view, R.id.tv_author, "field 'tvAuthor'");
        view = finder.findRequiredView(source, R.id.tv_browse_num, "field 'tvBrowseNum'");
        target.tvBrowseNum = finder.castView(view, R.id.tv_browse_num, "field 'tvBrowseNum'");
    }

    @Override
    public void unbind(T target) {
        target.ivImageMain = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvAuthor = null;
        target.tvBrowseNum = null;
    }
}
