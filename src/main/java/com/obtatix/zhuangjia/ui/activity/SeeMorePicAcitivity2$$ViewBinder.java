/*
 * Copies three views from the layout into the activity's fields after the parent binder has done
 * its own binding. It also sends clicks on the back view to target.onClick() through a debouncing
 * listener. unbind clears the same three fields after the parent unbinds, so bind must run before
 * the activity reads them.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.HorizontalRecycleView;

public class SeeMorePicAcitivity2$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.SeeMorePicAcitivity2>
  extends SwipeRefreshBaseActivity$$ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    super.bind(finder, target, source);
    // findRequiredView fails if the id is absent from the layout, and the quoted text names the
    // field in that error. castView converts the found view to the field's type.
    target.viewPager = ((ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'"));
    target.tvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'"));
    target.rvIndicator = ((HorizontalRecycleView)finder.castView((View)finder.findRequiredView(source, R.id.rv_indicator, "field 'rvIndicator'"), R.id.rv_indicator, "field 'rvIndicator'"));
    ((View)finder.findRequiredView(source, R.id.iv_back, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
      	target.onClick();
      }
    });
  }
  
  @Override
  public void unbind(T target)
  {
    super.unbind(target);
    target.viewPager = null;
    target.tvTitle = null;
    target.rvIndicator = null;
  }
}
