/*
 * Looks up the farm valuation result screen's views, stores four of them on the activity's fields
 * and routes clicks on the back area and the publish button to the activity's single click
 * handler. unbind clears those fields. The superclass binder runs first in both directions, so
 * base-class views are handled before these.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class FarmAssessSucessActivity$$ViewBinder<T extends FarmAssessSucessActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // binding stops here rather than leaving rlBack null.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    // The back area and the publish button share one handler, which tells them apart by view id.
    // The debouncing listener drops further taps that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.rv_xiangsi, "field 'rvXiangsi'");
    target.rvXiangsi = finder.castView(view, R.id.rv_xiangsi, "field 'rvXiangsi'");
    // The publish button is found only so the listener can be attached. No field keeps it, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.bt_publish, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.rlBack = null;
    target.tvAddress = null;
    target.tvPrice = null;
    target.rvXiangsi = null;
  }
}
