/*
 * Connects ActionDetailActivity's view fields and click handling to its inflated layout. bind
 * first lets the parent binder handle the base-class views. It then finds each required view by
 * id, casts it into the matching activity field, and routes five clickable views to the activity's
 * single onClick, which tells them apart by id. unbind clears the same fields after the parent's
 * unbind, so the activity keeps no references to these views once unbound.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type bound lets the binder serve ActionDetailActivity and its subclasses. It writes the
 * target's fields directly, so those fields must be visible from this package rather than private.
 */
public class ActionDetailActivity$$ViewBinder<T extends ActionDetailActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error that names the description string, here "field
    // 'llImages'", if the id is not in the layout. A missing view therefore shows up at bind time
    // instead of as a later null. castView converts the view to the field's declared type and
    // reports a mismatch with the same description.
    view = finder.findRequiredView(source, R.id.ll_images, "field 'llImages'");
    target.llImages = finder.castView(view, R.id.ll_images, "field 'llImages'");
    view = finder.findRequiredView(source, R.id.tv_pic_num, "field 'tvPicNum'");
    target.tvPicNum = finder.castView(view, R.id.tv_pic_num, "field 'tvPicNum'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.im_location, "field 'imLocation'");
    target.imLocation = finder.castView(view, R.id.im_location, "field 'imLocation'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_farm_phone, "field 'tvFarmPhone'");
    target.tvFarmPhone = finder.castView(view, R.id.tv_farm_phone, "field 'tvFarmPhone'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_html, "field 'tvHtml'");
    target.tvHtml = finder.castView(view, R.id.tv_html, "field 'tvHtml'");
    view = finder.findRequiredView(source, R.id.look_sc, "field 'lookSc'");
    target.lookSc = finder.castView(view, R.id.look_sc, "field 'lookSc'");
    view = finder.findRequiredView(source, R.id.tv_staute, "field 'tv_staute'");
    target.tv_staute = finder.castView(view, R.id.tv_staute, "field 'tv_staute'");
    // Clickable views are looked up but not stored in fields. Each one gets its own
    // DebouncingOnClickListener, which filters out rapid repeat clicks before delegating to
    // target.onClick with the clicked view.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_location, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_call, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_destine, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override public void unbind(T target) {
    // The parent's unbind runs first, mirroring bind, where the parent binds its views before this
    // class does.
    super.unbind(target);

    // Only the thirteen fields assigned in bind are cleared. The click listeners set on the views
    // stay attached.
    target.llImages = null;
    target.tvPicNum = null;
    target.tvDescribe = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvTime = null;
    target.imLocation = null;
    target.tvAddress = null;
    target.tvFarmPhone = null;
    target.tvIntroduce = null;
    target.tvHtml = null;
    target.lookSc = null;
    target.tv_staute = null;
  }
}
