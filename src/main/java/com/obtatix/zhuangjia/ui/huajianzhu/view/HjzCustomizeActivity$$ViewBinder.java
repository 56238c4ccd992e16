/*
 * Binds the customize screen's views into the activity's fields and sends clicks on the back
 * image, call text and submit text to the activity's single onClick handler. Unbinding clears the
 * same five fields. In both bind and unbind the superclass binder runs first, so views declared in
 * the base activity are handled before this class's own.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class HjzCustomizeActivity$$ViewBinder<T extends HjzCustomizeActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling the parent binder first fills the fields that SwipeRefreshBaseActivity declares,
    // which this binder does not touch.
    super.bind(finder, target, source);
    View view;
    // This is a required lookup, so a layout without this id stops binding with an error that
    // quotes the given field and method description.
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recycler and the price text are only bound and get no click listener, because onClick
    // does not list their ids.
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
    target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");
    view = finder.findRequiredView(source, R.id.call_phone_tv, "field 'callTv' and method 'onClick'");
    target.callTv = finder.castView(view, R.id.call_phone_tv, "field 'callTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_see_house, "field 'submitTv' and method 'onClick'");
    target.submitTv = finder.castView(view, R.id.btn_see_house, "field 'submitTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    // Nulling the fields drops the activity's references to views that are no longer bound.
    target.backImg = null;
    target.recycler = null;
    target.price_tv = null;
    target.callTv = null;
    target.submitTv = null;
  }
}
