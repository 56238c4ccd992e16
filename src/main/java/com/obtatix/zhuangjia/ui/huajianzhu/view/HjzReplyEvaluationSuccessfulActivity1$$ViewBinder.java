/*
 * Connects the six views of the success screen's layout to the activity's annotated fields after
 * the base activity binder runs, and nulls the same six fields on unbind. Each lookup is a
 * required view, so a missing id or a mismatched widget type fails when bind runs.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;

import com.obtatix.zhuangjia.R;

public class HjzReplyEvaluationSuccessfulActivity1$$ViewBinder<T extends com.obtatix.zhuangjia.ui.huajianzhu.view.HjzReplyEvaluationSuccessfulActivity1> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // The base SwipeRefreshBaseActivity binder fills its fields before this one does.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    // The field is named iSeeTbv but is bound from i_see_tv; the quoted name is only used in error
    // messages.
    view = finder.findRequiredView(source, R.id.i_see_tv, "field 'iSeeTbv'");
    target.iSeeTbv = finder.castView(view, R.id.i_see_tv, "field 'iSeeTbv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.number_ly, "field 'numberLy'");
    target.numberLy = finder.castView(view, R.id.number_ly, "field 'numberLy'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
    target.moneyTv = finder.castView(view, R.id.money_tv, "field 'moneyTv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // The fields are cleared after the superclass unbinds, in the same order they were bound.
    target.backImg = null;
    target.iSeeTbv = null;
    target.titleTv = null;
    target.numberLy = null;
    target.numberTv = null;
    target.moneyTv = null;
  }
}
