/*
 * Binds VipProtocolActivity's title text, protocol image and explanation layout from the inflated
 * view tree, and routes clicks on the back area and the call icon to the activity's onClick. bind
 * runs the parent binder first, then looks up each required view by id and casts it to its field
 * type. unbind only clears the three field assignments to null, after the parent clears its own;
 * the click listeners stay attached to their views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class VipProtocolActivity$$ViewBinder<T extends VipProtocolActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_protocol, "field 'ivProtocol'");
    target.ivProtocol = finder.castView(view, R.id.iv_protocol, "field 'ivProtocol'");
    view = finder.findRequiredView(source, R.id.ll_shuoming, "field 'llShuoming'");
    target.llShuoming = finder.castView(view, R.id.ll_shuoming, "field 'llShuoming'");
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_call, "method 'onClick'");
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

    target.tvTitle = null;
    target.ivProtocol = null;
    target.llShuoming = null;
  }
}
