/*
 * A ButterKnife view binder for the building detail activity. bind finds each view by resource id
 * in the given source, casts it to the field's declared type and stores it on the target. It then
 * gives four clickable containers debounced listeners, and each listener forwards to the target's
 * single onClick. unbind clears the same fields again. The superclass binder runs first in both
 * directions, so fields declared by the base activity are handled alongside the ones listed here.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;

public class BuildDetialActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.BuildDetialActivity>
    extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Binding the base class first fills the inherited views on the target; without this call
    // those fields would stay null.
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails with an error naming the quoted description when the layout lacks the
    // id, so a removed or renamed view id surfaces at bind time rather than as a later null
    // access.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView converts the found View to the field's declared type, so a layout element of a
    // different widget class fails here.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_zan, "field 'ivZan'");
    target.ivZan = finder.castView(view, R.id.iv_zan, "field 'ivZan'");
    view = finder.findRequiredView(source, R.id.tv_zan, "field 'tvZan'");
    target.tvZan = finder.castView(view, R.id.tv_zan, "field 'tvZan'");
    view = finder.findRequiredView(source, R.id.iv_write_comment, "field 'ivWriteComment'");
    target.ivWriteComment = finder.castView(view, R.id.iv_write_comment, "field 'ivWriteComment'");
    view = finder.findRequiredView(source, R.id.tv_write_comment, "field 'tvWriteComment'");
    target.tvWriteComment = finder.castView(view, R.id.tv_write_comment, "field 'tvWriteComment'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    view = finder.findRequiredView(source, R.id.tv_create_by, "field 'tvCreateBy'");
    target.tvCreateBy = finder.castView(view, R.id.tv_create_by, "field 'tvCreateBy'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.lv_tuijian, "field 'lvTuijian'");
    target.lvTuijian = finder.castView(view, R.id.lv_tuijian, "field 'lvTuijian'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollview, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.wv_content, "field 'wvContent'");
    target.wvContent = finder.castView(view, R.id.wv_content, "field 'wvContent'");
    view = finder.findRequiredView(source, R.id.rv_other_house, "field 'rvOtherHouse'");
    target.rvOtherHouse = finder.castView(view, R.id.rv_other_house, "field 'rvOtherHouse'");
    // These four containers have no field; only their clicks matter, and each listener passes the
    // clicked view so onClick can branch on its id.
    view = finder.findRequiredView(source, R.id.rl_toolbar_back, "method 'onClick'");
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // dispatched, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_zan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_write_comment, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared; the listeners set in bind remain on the views themselves.
    super.unbind(target);
    target.tvTitle = null;
    target.ivZan = null;
    target.tvZan = null;
    target.ivWriteComment = null;
    target.tvWriteComment = null;
    target.ivShare = null;
    target.tvShare = null;
    target.tvCreateBy = null;
    target.tvCreateTime = null;
    target.lvTuijian = null;
    target.scrollView = null;
    target.tvToolbarTitle = null;
    target.wvContent = null;
    target.rvOtherHouse = null;
  }
}
