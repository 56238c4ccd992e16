/*
 * Binds the seven text views of the crowd-fund order detail screen onto the activity's fields, and
 * clears them again in unbind. ButterKnife calls bind with a Finder that looks each id up in the
 * source. The parent binder runs first in both bind and unbind, so the base activity's own
 * bindings are handled alongside these.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class OrderCrowdFundDetail$$ViewBinder<T extends OrderCrowdFundDetail> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Delegating first lets the base activity's bound views be set before this class adds its own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the layout lacks the id, and the quoted text names the field in
    // that error. castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'");
    target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin'");
    target.tvWeixin = finder.castView(view, R.id.tv_weixin, "field 'tvWeixin'");
    view = finder.findRequiredView(source, R.id.tv_real_price, "field 'tvRealPrice'");
    target.tvRealPrice = finder.castView(view, R.id.tv_real_price, "field 'tvRealPrice'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Dropping the references lets the views be collected once the activity is unbound.
    target.tvNo = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvWeixin = null;
    target.tvRealPrice = null;
    target.tvRemark = null;
  }
}
