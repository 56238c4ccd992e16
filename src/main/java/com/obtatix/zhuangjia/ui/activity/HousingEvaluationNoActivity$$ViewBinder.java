/*
 * Binds the three views of HousingEvaluationNoActivity after the base binder has bound the
 * inherited ones, and nulls them again in unbind. Each lookup uses findRequiredView, so a layout
 * lacking any of the ids throws with the quoted field name instead of leaving a field null. The
 * ids and quoted names must stay in step with the activity's @Bind annotations.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class HousingEvaluationNoActivity$$ViewBinder<T extends HousingEvaluationNoActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.housing_evaluation_no_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.housing_evaluation_no_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.housing_evaluation_no_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.housing_evaluation_no_recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.continue_tv, "field 'continueTv'");
    target.continueTv = finder.castView(view, R.id.continue_tv, "field 'continueTv'");
  }

  /**
   * Runs the base unbind first, then drops the three references so the activity keeps no views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.recyclerView = null;
    target.continueTv = null;
  }
}
