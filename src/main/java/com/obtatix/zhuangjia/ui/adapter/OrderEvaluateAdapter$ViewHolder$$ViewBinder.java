/*
 * Binds the four views of an evaluation row holder to its fields by resource id, and clears them
 * again. bind looks up each required view under source and casts it to the field's type; unbind
 * sets the same four fields to null so the holder stops referring to the row's views.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderEvaluateAdapter$ViewHolder$$ViewBinder<T extends OrderEvaluateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only labels the error ButterKnife raises when the layout has no view
    // with this id.
    view = finder.findRequiredView(source, R.id.tv_evaluate_phone, "field 'tvEvaluatePhone'");
    target.tvEvaluatePhone = finder.castView(view, R.id.tv_evaluate_phone, "field 'tvEvaluatePhone'");
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
    target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
    view = finder.findRequiredView(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'");
    target.tvEvaluateTime = finder.castView(view, R.id.tv_evaluate_time, "field 'tvEvaluateTime'");
    view = finder.findRequiredView(source, R.id.civ_head, "field 'civHead'");
    target.civHead = finder.castView(view, R.id.civ_head, "field 'civHead'");
  }

  @Override
  public void unbind(T target) {
    // Sets back to null exactly the fields that bind filled.
    target.tvEvaluatePhone = null;
    target.tvEvaluate = null;
    target.tvEvaluateTime = null;
    target.civHead = null;
  }
}
