/*
 * Binds the holder's nested RecyclerView by resource id, failing if the id is absent from the row
 * view, and nulls it on unbind.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class RecommendCustomersAdapter$XinshouViewHolder$$ViewBinder<T extends RecommendCustomersAdapter.XinshouViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.xinshou_recyclerview, "field 'xinshouRecyclerview'");
    target.xinshouRecyclerview = finder.castView(view, R.id.xinshou_recyclerview, "field 'xinshouRecyclerview'");
  }

  @Override public void unbind(T target) {
    target.xinshouRecyclerview = null;
  }
}
