/*
 * Fills the activity's view fields and click handling once its layout exists. bind first runs the
 * superclass binder, then looks up each required view by id in source, casts it to the field's
 * type and stores it on target. It then gives each of the four clickable rows its own debouncing
 * listener that forwards to target.onClick. unbind undoes only the field part: after the
 * superclass clears its own fields, every field set here is set back to null. Fields must not be
 * read before bind runs or after unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class KnowledgeDetialActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.KnowledgeDetialActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> 
{

  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The superclass binder runs first so the base activity's own fields are ready before this
    // class's fields are filled.
    super.bind(finder, target, source);
    View view;
    // findRequiredView does not return null for a missing id; it raises an error whose message
    // quotes the description string, so a layout without this id fails at bind time.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView converts the found View to the declared field type, here TextView; a layout widget
    // of another type makes bind fail here.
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
    view = finder.findRequiredView(source, R.id.tv_browse_num, "field 'tv_browse_num'");
    target.tv_browse_num = finder.castView(view, R.id.tv_browse_num, "field 'tv_browse_num'");
    view = finder.findRequiredView(source, R.id.wv_content, "field 'wvContent'");
    target.wvContent = finder.castView(view, R.id.wv_content, "field 'wvContent'");
    view = finder.findRequiredView(source, R.id.rv_other_house, "field 'rvOtherHouse'");
    target.rvOtherHouse = finder.castView(view, R.id.rv_other_house, "field 'rvOtherHouse'");
    // The four row ids all forward to the same target.onClick, which tells them apart by the
    // clicked view's id.
    view = finder.findRequiredView(source, R.id.rl_toolbar_back, "method 'onClick'");
    // DebouncingOnClickListener ignores a second click that arrives before the main thread has
    // finished with the first one, so a quick double tap triggers doClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {

        @Override
        public void doClick(
          View p0
        ) {
          // p0 is the clicked row view; its id selects the branch inside onClick.
          target.onClick(p0);
        }

      });
    view = finder.findRequiredView(source, R.id.rl_zan, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {

        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }

      });
    view = finder.findRequiredView(source, R.id.rl_write_comment, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {

        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }

      });
    view = finder.findRequiredView(source, R.id.rl_share, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {

        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }

      });
  }

  /**
   * Clears only the fields bound in this class; the click listeners stay set on their views.
   */
  public void unbind(T target) {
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
    target.tv_browse_num = null;
    target.wvContent = null;
    target.rvOtherHouse = null;
  }
}
