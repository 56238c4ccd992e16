/*
 * Binds the village publishing screen's views for Butter Knife. bind first lets the base-activity
 * binder run, then looks up each required view in the source by resource id and casts it into the
 * matching field on the target. Clickable views also get a debouncing listener, and every one of
 * those forwards to the target's single onViewClicked(View). unbind runs the base unbind, then
 * nulls each field that bind assigned.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The bound T extends PublishVillageActivity, so the binder writes the activity's annotated fields
 * directly. Those fields therefore cannot be private.
 */
public class PublishVillageActivity$$ViewBinder<T extends PublishVillageActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass call comes first, so the views the base activity declares are bound before
    // this screen's own fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails if the layout has no view with this id. The quoted description names
    // the field in that failure message; castView uses it the same way when the view's type does
    // not match the field.
    view = finder.findRequiredView(source, R.id.et_location, "field 'etLocation'");
    target.etLocation = finder.castView(view, R.id.et_location, "field 'etLocation'");
    view = finder.findRequiredView(source, R.id.tv_village_name, "field 'tvVillageName'");
    target.tvVillageName = finder.castView(view, R.id.tv_village_name, "field 'tvVillageName'");
    view = finder.findRequiredView(source, R.id.rl_choose_address, "field 'rlChooseAddress'");
    target.rlChooseAddress = finder.castView(view, R.id.rl_choose_address, "field 'rlChooseAddress'");
    view = finder.findRequiredView(source, R.id.tv_choose_village, "field 'tvChooseVillage'");
    target.tvChooseVillage = finder.castView(view, R.id.tv_choose_village, "field 'tvChooseVillage'");
    view = finder.findRequiredView(source, R.id.tv_location_village, "field 'tvLocationVillage'");
    target.tvLocationVillage = finder.castView(view, R.id.tv_location_village, "field 'tvLocationVillage'");
    // The description names both the field and the click method because this one view serves both.
    // A missing view would break both bindings.
    view = finder.findRequiredView(source, R.id.rl_choose_village, "field 'rlChooseVillage' and method 'onViewClicked'");
    target.rlChooseVillage = finder.castView(view, R.id.rl_choose_village, "field 'rlChooseVillage'");
    // Butter Knife's DebouncingOnClickListener drops further clicks until the main thread runs the
    // re-enable it posts after a click. A quick double tap on any of these views reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onViewClicked'");
    target.rlLocation = finder.castView(view, R.id.rl_location, "field 'rlLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.et_advantage, "field 'etAdvantage'");
    target.etAdvantage = finder.castView(view, R.id.et_advantage, "field 'etAdvantage'");
    view = finder.findRequiredView(source, R.id.iv_main_pic, "field 'ivMainPic' and method 'onViewClicked'");
    target.ivMainPic = finder.castView(view, R.id.iv_main_pic, "field 'ivMainPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_traffic, "field 'etTraffic'");
    target.etTraffic = finder.castView(view, R.id.et_traffic, "field 'etTraffic'");
    view = finder.findRequiredView(source, R.id.et_periphery, "field 'etPeriphery'");
    target.etPeriphery = finder.castView(view, R.id.et_periphery, "field 'etPeriphery'");
    view = finder.findRequiredView(source, R.id.et_introduce, "field 'etIntroduce'");
    target.etIntroduce = finder.castView(view, R.id.et_introduce, "field 'etIntroduce'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.tv_duties, "field 'tvDuties'");
    target.tvDuties = finder.castView(view, R.id.tv_duties, "field 'tvDuties'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_data_sources, "field 'tvDataSources'");
    target.tvDataSources = finder.castView(view, R.id.tv_data_sources, "field 'tvDataSources'");
    view = finder.findRequiredView(source, R.id.tv_pic_tip, "field 'tvPicTip'");
    target.tvPicTip = finder.castView(view, R.id.tv_pic_tip, "field 'tvPicTip'");
    view = finder.findRequiredView(source, R.id.rl_data_sources, "field 'rlDataSources' and method 'onViewClicked'");
    target.rlDataSources = finder.castView(view, R.id.rl_data_sources, "field 'rlDataSources'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back, iv_call, rl_duties and rl_advantage are bound only for clicks and have no field, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_call, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_duties, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_advantage, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // The base binder clears its own fields before this class clears the screen's fields.
    super.unbind(target);

    // Each field assigned in bind is set back to null here, so the activity no longer refers to
    // its views after unbinding.
    target.etLocation = null;
    target.tvVillageName = null;
    target.rlChooseAddress = null;
    target.tvChooseVillage = null;
    target.tvLocationVillage = null;
    target.rlChooseVillage = null;
    target.etAddress = null;
    target.rlLocation = null;
    target.tvAddress = null;
    target.etAdvantage = null;
    target.ivMainPic = null;
    target.etTraffic = null;
    target.etPeriphery = null;
    target.etIntroduce = null;
    target.etName = null;
    target.tvDuties = null;
    target.etPhone = null;
    target.tvDataSources = null;
    target.tvPicTip = null;
    target.rlDataSources = null;
    target.btnSubmit = null;
    target.btnNext = null;
  }
}
