/*
 * Connects the views of one full-comment row to AllCommentAdapter.ViewHolder. bind looks up the
 * phone, comment and time text views and the round head image by id, each one required, and casts
 * them to the field types; unbind clears all four so the holder keeps no view references.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllCommentAdapter$ViewHolder$$ViewBinder<T extends AllCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_evaluate_phone, "field 'tvEvaluatePhone'");
        target.tvEvaluatePhone = finder.castView(view, R.id.tv_evaluate_phone, "field 'tvEvaluatePhone'");
        view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
        target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
        view = finder.findRequiredView(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'");
        target.tvEvaluateTime = finder.castView(view, R.id.tv_evaluate_time, "field 'tvEvaluateTime'");
        view = finder.findRequiredView(source, R.id.civ_head, "field 'civHead'");
        // castView yields a CircleImageView here because civHead is declared with that type, so
        // the layout's view at civ_head must be one.
        target.civHead = finder.castView(view, R.id.civ_head, "field 'civHead'");
    }

    @Override
    public void unbind(T target) {
        target.tvEvaluatePhone = null;
        target.tvEvaluate = null;
        target.tvEvaluateTime = null;
        target.civHead = null;
    }
}
