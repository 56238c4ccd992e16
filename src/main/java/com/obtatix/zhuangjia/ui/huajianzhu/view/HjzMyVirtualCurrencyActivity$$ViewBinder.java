/*
 * Generated ButterKnife binder that looks up the screen's back image, two text views and the
 * record list by resource id and stores them in the activity's fields, then clears them again on
 * unbind.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class HjzMyVirtualCurrencyActivity$$ViewBinder<T extends HjzMyVirtualCurrencyActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the swipe-refresh views of the base activity are bound
    // before this screen's own fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the layout; the quoted field name is the
    // text used in that error.
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'back'");
    target.back = finder.castView(view, R.id.finish_back_img, "field 'back'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
    target.moneyTv = finder.castView(view, R.id.money_tv, "field 'moneyTv'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recyclerview, "field 'recycler'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's references to the views once unbound.
    target.back = null;
    target.numberTv = null;
    target.moneyTv = null;
    target.recycler = null;
  }
}
