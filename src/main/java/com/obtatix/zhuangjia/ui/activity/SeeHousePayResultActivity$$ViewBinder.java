/*
 * Generated ButterKnife binder for SeeHousePayResultActivity: after the base binder runs, it looks
 * up three required views by id, casts them to the field types and stores them. unbind clears the
 * same fields. No click handlers are bound here, because the activity sets its own listeners.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class SeeHousePayResultActivity$$ViewBinder<T extends SeeHousePayResultActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.pay_result_back_img, "field 'banckImg'");
    target.banckImg = finder.castView(view, R.id.pay_result_back_img, "field 'banckImg'");
    view = finder.findRequiredView(source, R.id.pay_result_submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.pay_result_submit_tv, "field 'submitTv'");
    // The id call_lv is stored in recyclerView; a missing id or a view of another class makes
    // binding fail.
    view = finder.findRequiredView(source, R.id.call_lv, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.call_lv, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.banckImg = null;
    target.submitTv = null;
    target.recyclerView = null;
  }
}
