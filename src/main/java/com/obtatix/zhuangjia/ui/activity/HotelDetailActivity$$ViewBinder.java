/*
 * Binds the hotel detail activity's views and click handlers after the base activity's views are
 * bound. `bind` looks up each required view in `source` and casts it to the type of its field on
 * `target`. For seven views it attaches a debouncing click listener that forwards to
 * `target.onClick`, which tells the views apart by id. `unbind` clears the view fields again once
 * the base class has cleared its own. Both methods call the superclass first, so base fields are
 * always handled before the ones here.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * `T` is bound to `HotelDetailActivity` so the binder can assign the activity's package-private
 * view fields directly. It lives in the same package for that reason.
 */
public class HotelDetailActivity$$ViewBinder<T extends HotelDetailActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Binds the base activity's views first, so a missing base view fails before any field here is
    // touched.
    super.bind(finder, target, source);
    View view;
    // `findRequiredView` fails with the quoted description when the id is not in `source`.
    // `castView` then converts the found `View` to the declared field type, and a type mismatch is
    // reported with the same description. The pattern repeats for each field below.
    view = finder.findRequiredView(source, R.id.ll_images, "field 'llImages'");
    target.llImages = finder.castView(view, R.id.ll_images, "field 'llImages'");
    view = finder.findRequiredView(source, R.id.fl_banners, "field 'flBanners'");
    target.flBanners = finder.castView(view, R.id.fl_banners, "field 'flBanners'");
    view = finder.findRequiredView(source, R.id.tv_pic_num, "field 'tvPicNum'");
    target.tvPicNum = finder.castView(view, R.id.tv_pic_num, "field 'tvPicNum'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view = finder.findRequiredView(source, R.id.tv_price_unit, "field 'tvPriceUnit'");
    target.tvPriceUnit = finder.castView(view, R.id.tv_price_unit, "field 'tvPriceUnit'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.rv_label, "field 'rvLabel'");
    target.rvLabel = finder.castView(view, R.id.rv_label, "field 'rvLabel'");
    view = finder.findRequiredView(source, R.id.tv_acreage, "field 'tvAcreage'");
    target.tvAcreage = finder.castView(view, R.id.tv_acreage, "field 'tvAcreage'");
    view = finder.findRequiredView(source, R.id.tv_people_number, "field 'tvPeopleNumber'");
    target.tvPeopleNumber = finder.castView(view, R.id.tv_people_number, "field 'tvPeopleNumber'");
    view = finder.findRequiredView(source, R.id.im_location, "field 'imLocation'");
    target.imLocation = finder.castView(view, R.id.im_location, "field 'imLocation'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_html, "field 'tvHtml'");
    target.tvHtml = finder.castView(view, R.id.tv_html, "field 'tvHtml'");
    view = finder.findRequiredView(source, R.id.tv_in_time, "field 'tvInTime'");
    target.tvInTime = finder.castView(view, R.id.tv_in_time, "field 'tvInTime'");
    view = finder.findRequiredView(source, R.id.tv_out_time, "field 'tvOutTime'");
    target.tvOutTime = finder.castView(view, R.id.tv_out_time, "field 'tvOutTime'");
    view = finder.findRequiredView(source, R.id.look_sc, "field 'lookSc'");
    target.lookSc = finder.castView(view, R.id.look_sc, "field 'lookSc'");
    view = finder.findRequiredView(source, R.id.im_share, "field 'imShare'");
    target.imShare = finder.castView(view, R.id.im_share, "field 'imShare'");
    // The description names both the field and `onClick` because this view is stored on the target
    // and also made clickable. A lookup failure then reports both uses.
    view = finder.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onClick'");
    target.rlShare = finder.castView(view, R.id.rl_share, "field 'rlShare'");
    // `target` is final so the anonymous listener can capture it. The debouncing base class drops
    // a second tap posted before the first has been handled, so `onClick` is not run twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_collection, "field 'imCollection'");
    target.imCollection = finder.castView(view, R.id.im_collection, "field 'imCollection'");
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection'");
    target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'");
    view = finder.findRequiredView(source, R.id.rl_collection, "field 'rlCollection' and method 'onClick'");
    target.rlCollection = finder.castView(view, R.id.rl_collection, "field 'rlCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, five views get only a click listener and no field, since the activity never
    // reads them. All of them funnel into the same `onClick`, whose switch on the view id chooses
    // the action.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_location, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_careful, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_choose_time, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_destine, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each of the 22 fields assigned in `bind`, after the base class unbinds its own. The
   * click listeners stay attached to their views; only the activity's references are dropped.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.llImages = null;
    target.flBanners = null;
    target.tvPicNum = null;
    target.tvDescribe = null;
    target.tvName = null;
    target.tvUnit = null;
    target.tvPriceUnit = null;
    target.tvPrice = null;
    target.rvLabel = null;
    target.tvAcreage = null;
    target.tvPeopleNumber = null;
    target.imLocation = null;
    target.tvAddress = null;
    target.tvHtml = null;
    target.tvInTime = null;
    target.tvOutTime = null;
    target.lookSc = null;
    target.imShare = null;
    target.rlShare = null;
    target.imCollection = null;
    target.tvCollection = null;
    target.rlCollection = null;
  }
}
