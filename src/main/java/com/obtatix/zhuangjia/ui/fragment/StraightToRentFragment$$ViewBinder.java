/*
 * Binds StraightToRentFragment's single RecyclerView field to the straight_to_rent_recyclerview
 * view after the base binder runs, requiring that id to exist, and sets the field back to null in
 * unbind after the base unbind.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class StraightToRentFragment$$ViewBinder<T extends StraightToRentFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.straight_to_rent_recyclerview, "field 'straightToRentRecyclerview'");
    target.straightToRentRecyclerview = finder.castView(view, R.id.straight_to_rent_recyclerview, "field 'straightToRentRecyclerview'");

  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.straightToRentRecyclerview = null;

  }
}
