/*
 * Binds MassegeFragment1's tab views to its fields and sends taps on the four tab labels to
 * onViewClicked. The parent binder runs first, so views declared by the base fragment are bound
 * before these. unbind clears the fields again, so the fragment holds no view references after its
 * view is gone.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class MassegeFragment1$$ViewBinder<T extends MassegeFragment1> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is absent from the layout and uses this description string
    // in the message. castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.message_viewpage, "field 'messageViewpage'");
    target.messageViewpage = finder.castView(view, R.id.message_viewpage, "field 'messageViewpage'");
    view = finder.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = finder.castView(view, R.id.btn_1, "field 'btn1'");
    // All four tabs share a debounced handler, so a burst of taps collapses into one onViewClicked
    // call. The handler tells the tabs apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = finder.castView(view, R.id.btn_2, "field 'btn2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_3, "field 'btn3' and method 'onViewClicked'");
    target.btn3 = finder.castView(view, R.id.btn_3, "field 'btn3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_4, "field 'btn4' and method 'onViewClicked'");
    target.btn4 = finder.castView(view, R.id.btn_4, "field 'btn4'");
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

    // Only the field references are nulled here; the click listeners stay attached to the views.
    target.messageViewpage = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
  }
}
