/*
 * Connects PeasantRecommendActivity's back image and recycler view to their layout views. bind
 * runs the base-class binding first, then looks up each id as a required view and casts it into
 * the target field. unbind clears the same two fields after the base unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class PeasantRecommendActivity$$ViewBinder<T extends PeasantRecommendActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails, using the quoted description, if the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.peasant_recommend_back_img, "field 'back'");
    target.back = finder.castView(view, R.id.peasant_recommend_back_img, "field 'back'");
    view = finder.findRequiredView(source, R.id.peasant_recommend_recl, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.peasant_recommend_recl, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.back = null;
    target.recyclerView = null;
  }
}
