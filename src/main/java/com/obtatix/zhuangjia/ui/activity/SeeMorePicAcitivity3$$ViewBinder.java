/*
 * Fills the activity's view pager, title and indicator fields from the layout once the parent
 * binder has bound its own views. It sends back-view clicks to target.onClick() through a
 * debouncing listener. unbind first lets the parent unbind and then clears those three fields, so
 * the activity keeps no view references afterwards.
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

public class SeeMorePicAcitivity3$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.SeeMorePicAcitivity3>
  extends SwipeRefreshBaseActivity$$ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    super.bind(finder, target, source);
    // findRequiredView raises an error naming the quoted field if the id is not in the layout, and
    // castView converts the found view to the field's type.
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
