/*
 * Binds PublishFarmBase's page indicator and view pager after the base activity binder has run.
 * Clicks on the call button go to onViewClicked through a debouncing listener, so taps in quick
 * succession fire once. unbind clears the two view fields after the base fields.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.CustomIndicator;

public class PublishFarmBase$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.publish.PublishFarmBase> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    // The explicit type argument makes castView return a CustomIndicator. A view of another class
    // at this id fails the cast with an error naming the field.
    target.indicator = finder.<CustomIndicator>castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.<ViewPager>castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.iv_call, "method 'onViewClicked'");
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

    target.indicator = null;
    target.vp = null;
  }
}
