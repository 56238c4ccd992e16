/*
 * Binds the views of MySourceDetialActivity after the base class has bound its own views. bind()
 * looks up each required view in the source by id, casts it into the matching field of the target,
 * and gives four views (iv_manage, iv_back, tv_message_more and btn_intro) debouncing click
 * listeners that all call target.onClick. unbind() clears the same fields, so bind must run before
 * the activity touches any of them and unbind only after it stops using them.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Typed on the activity subclass so that every field write and the onClick call compile against
 * the concrete activity, while the superclass handles the fields declared in
 * SwipeRefreshBaseActivity.
 */
public class MySourceDetialActivity$$ViewBinder<T extends MySourceDetialActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the base class's views are bound before this class's own lookups begin.
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails with an exception that quotes the description string if the id is
    // missing from the layout, so each of these ids must exist in activity_my_source_detail.
    view = finder.findRequiredView(source, R.id.slider, "field 'slider'");
    target.slider = finder.castView(view, R.id.slider, "field 'slider'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
    // iv_manage is both stored in a field and made clickable, which is why its description names
    // both the field and the method.
    view = finder.findRequiredView(source, R.id.iv_manage, "field 'ivManage' and method 'onClick'");
    target.ivManage = finder.castView(view, R.id.iv_manage, "field 'ivManage'");
    // DebouncingOnClickListener collapses rapid repeated taps into one doClick, so a double tap
    // opens only one dialog.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_source_name, "field 'tvSourceName'");
    target.tvSourceName = finder.castView(view, R.id.tv_source_name, "field 'tvSourceName'");
    view = finder.findRequiredView(source, R.id.tv_discont_price, "field 'tvDiscontPrice'");
    target.tvDiscontPrice = finder.castView(view, R.id.tv_discont_price, "field 'tvDiscontPrice'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'tvLabel1'");
    target.tvLabel1 = finder.castView(view, R.id.tv_label1, "field 'tvLabel1'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2'");
    target.tvLabel2 = finder.castView(view, R.id.tv_label2, "field 'tvLabel2'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'tvLabel3'");
    target.tvLabel3 = finder.castView(view, R.id.tv_label3, "field 'tvLabel3'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.fukuanleixing, "field 'fukuanleixing'");
    target.fukuanleixing = finder.castView(view, R.id.fukuanleixing, "field 'fukuanleixing'");
    view = finder.findRequiredView(source, R.id.fangwumianji, "field 'fangwumianji'");
    target.fangwumianji = finder.castView(view, R.id.fangwumianji, "field 'fangwumianji'");
    view = finder.findRequiredView(source, R.id.tudishiyong, "field 'tudishiyong'");
    target.tudishiyong = finder.castView(view, R.id.tudishiyong, "field 'tudishiyong'");
    view = finder.findRequiredView(source, R.id.churangleibie, "field 'churangleibie'");
    target.churangleibie = finder.castView(view, R.id.churangleibie, "field 'churangleibie'");
    view = finder.findRequiredView(source, R.id.zhengtimianji, "field 'zhengtimianji'");
    target.zhengtimianji = finder.castView(view, R.id.zhengtimianji, "field 'zhengtimianji'");
    view = finder.findRequiredView(source, R.id.shifoujieshouchangzu, "field 'shifoujieshouchangzu'");
    target.shifoujieshouchangzu = finder.castView(view, R.id.shifoujieshouchangzu, "field 'shifoujieshouchangzu'");
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
    view = finder.findRequiredView(source, R.id.tv_source_address, "field 'tvSourceAddress'");
    target.tvSourceAddress = finder.castView(view, R.id.tv_source_address, "field 'tvSourceAddress'");
    view = finder.findRequiredView(source, R.id.ll_map, "field 'llMap'");
    target.llMap = finder.castView(view, R.id.ll_map, "field 'llMap'");
    view = finder.findRequiredView(source, R.id.iv_map_snapshot, "field 'ivMapSnapshot'");
    target.ivMapSnapshot = finder.castView(view, R.id.iv_map_snapshot, "field 'ivMapSnapshot'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    // These three views have no field and are found only to attach the shared onClick handler,
    // which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_message_more, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_intro, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views, which still
   * refer to the target.
   */
  @Override public void unbind(T target) {
    // The base class clears its own fields as well, mirroring the super.bind call.
    super.unbind(target);
    target.slider = null;
    target.tvSize = null;
    target.ivManage = null;
    target.tvSourceName = null;
    target.tvDiscontPrice = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.llLabel = null;
    target.tvArea = null;
    target.fukuanleixing = null;
    target.fangwumianji = null;
    target.tudishiyong = null;
    target.churangleibie = null;
    target.zhengtimianji = null;
    target.shifoujieshouchangzu = null;
    target.tvIntro = null;
    target.tvSourceAddress = null;
    target.llMap = null;
    target.ivMapSnapshot = null;
    target.mTvPrice = null;
  }
}
