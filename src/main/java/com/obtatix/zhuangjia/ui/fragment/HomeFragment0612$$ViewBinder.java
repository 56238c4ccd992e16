package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.BaseSuperFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.MySwipeRefreshLayout;
import com.obtatix.zhuangjia.widget.VerticalRecycleView;

public class HomeFragment0612$$ViewBinder<T extends HomeFragment0612> extends BaseSuperFragment$$ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = (VerticalRecycleView) finder.castView(view, R.id.rv, "field 'mRv'");
    view = (View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (MySwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRv = null;
    target.swipeRefreshLayout = null;
  }
}
