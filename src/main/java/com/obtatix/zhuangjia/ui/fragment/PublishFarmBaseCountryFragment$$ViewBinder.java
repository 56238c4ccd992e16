/*
 * Connects PublishFarmBaseCountryFragment to its inflated layout. bind first lets the superclass
 * binder attach its own views. It then looks up each required view by id, casts it into the
 * matching fragment field, and attaches click listeners that forward to the fragment's
 * onViewClicked handlers. unbind clears the same sixteen fields after the superclass clears its
 * own, so the fragment keeps no view references once its view is gone. bind must run before the
 * fragment reads any of these fields.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

/**
 * The type bound lets bind and unbind assign the fragment's package-private fields directly, which
 * works because this binder sits in the same package as the fragment.
 */
public class PublishFarmBaseCountryFragment$$ViewBinder<T extends PublishFarmBaseCountryFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Binds the base fragment's views too; without this call the fields declared in
    // SwipeRefreshBaseFragment would stay null.
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id used
    // here must exist in the fragment's layout; the description names the field and, where there
    // is one, the click method.
    view = finder.findRequiredView(source, R.id.tv_choose_village, "field 'tvChooseVillage'");
    target.tvChooseVillage = finder.castView(view, R.id.tv_choose_village, "field 'tvChooseVillage'");
    view = finder.findRequiredView(source, R.id.tv_location_village, "field 'tvLocationVillage'");
    target.tvLocationVillage = finder.castView(view, R.id.tv_location_village, "field 'tvLocationVillage'");
    view = finder.findRequiredView(source, R.id.rl_choose_village, "field 'rlChooseVillage' and method 'onViewClicked'");
    target.rlChooseVillage = finder.castView(view, R.id.rl_choose_village, "field 'rlChooseVillage'");
    // Debouncing listeners drop a repeat click that arrives before the previous one has finished
    // dispatching, so a double tap does not run the handler twice; the clicked view is passed on
    // so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onViewClicked'");
    target.rlLocation = finder.castView(view, R.id.rl_location, "field 'rlLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.iv_main_pic, "field 'ivMainPic' and method 'onViewClicked'");
    target.ivMainPic = finder.castView(view, R.id.iv_main_pic, "field 'ivMainPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_pics, "field 'rvPics'");
    target.rvPics = finder.castView(view, R.id.rv_pics, "field 'rvPics'");
    view = finder.findRequiredView(source, R.id.lable1, "field 'lable1'");
    target.lable1 = finder.castView(view, R.id.lable1, "field 'lable1'");
    view = finder.findRequiredView(source, R.id.lable2, "field 'lable2'");
    target.lable2 = finder.castView(view, R.id.lable2, "field 'lable2'");
    view = finder.findRequiredView(source, R.id.lable3, "field 'lable3'");
    target.lable3 = finder.castView(view, R.id.lable3, "field 'lable3'");
    view = finder.findRequiredView(source, R.id.tv_detail_info, "field 'tvDetailInfo'");
    target.tvDetailInfo = finder.castView(view, R.id.tv_detail_info, "field 'tvDetailInfo'");
    view = finder.findRequiredView(source, R.id.tv_periphery, "field 'tvPeriphery'");
    target.tvPeriphery = finder.castView(view, R.id.tv_periphery, "field 'tvPeriphery'");
    view = finder.findRequiredView(source, R.id.tv_traffic, "field 'tvTraffic'");
    target.tvTraffic = finder.castView(view, R.id.tv_traffic, "field 'tvTraffic'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id and the four after it get a click listener only, because the fragment declares no
    // field for them.
    view = finder.findRequiredView(source, R.id.rl_traffic, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_detail_info, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_periphery, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_advantage, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close button goes to the no-argument onViewClicked overload, which finishes the host
    // activity, instead of the id switch.
    view = finder.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind stay on the views themselves.
    super.unbind(target);
    target.tvChooseVillage = null;
    target.tvLocationVillage = null;
    target.rlChooseVillage = null;
    target.etAddress = null;
    target.rlLocation = null;
    target.tvAddress = null;
    target.ivMainPic = null;
    target.rvPics = null;
    target.lable1 = null;
    target.lable2 = null;
    target.lable3 = null;
    target.tvDetailInfo = null;
    target.tvPeriphery = null;
    target.tvTraffic = null;
    target.btnSubmit = null;
    target.btnNext = null;
  }
}
