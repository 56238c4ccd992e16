/*
 * Connects the views of the PublishFarmStep1 layout to the screen object. bind looks up each view
 * by resource id in source through the finder, stores it in the matching field of the target and,
 * for clickable views, attaches a debounced listener that forwards to the target's single onClick
 * method. unbind nulls the same fields again after the superclass has cleared its own. bind has to
 * run before the target reads any of these fields. After unbind they read as null, so target code
 * that runs later must not touch them.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Generic over T so this binder also serves subclasses of PublishFarmStep1. Extending the base
 * binder lets the same bind and unbind calls handle the fields declared by the base activity.
 */
public class PublishFarmStep1$$ViewBinder<T extends PublishFarmStep1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Every lookup here is required. If the layout lacks any of these ids, bind throws with that
   * entry's description string in the message, and the target is left with only the fields bound
   * before the failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the base activity's fields are set before this class's own. unbind mirrors
    // this by calling the superclass before clearing fields here.
    super.bind(finder, target, source);

    // One local is reused for every lookup. It only carries the found view into the cast and
    // listener steps that follow it.
    View view;
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    // castView converts the found view to the declared type of the field. If the layout uses a
    // different view class for this id, the cast fails and bind throws, naming the field in the
    // message.
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_contact, "field 'etContact'");
    target.etContact = finder.castView(view, R.id.et_contact, "field 'etContact'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_payment, "field 'tvPayment'");
    target.tvPayment = finder.castView(view, R.id.tv_payment, "field 'tvPayment'");
    // A view that both fills a field and takes clicks is looked up once. The description names
    // both bindings, so a missing id reports each one that depends on it.
    view = finder.findRequiredView(source, R.id.rl_payment, "field 'rlPayment' and method 'onClick'");
    target.rlPayment = finder.castView(view, R.id.rl_payment, "field 'rlPayment'");
    // DebouncingOnClickListener ignores a click that arrives while clicks are briefly disabled
    // after an earlier one. That way a quick double tap calls onClick once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every listener in this method forwards to the same onClick, so the target has to tell
        // the views apart by the id of the view passed in. Adding a clickable id here needs a
        // matching branch there.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_exchanageProperty, "field 'rlExchanageProperty' and method 'onClick'");
    target.rlExchanageProperty = finder.castView(view, R.id.rl_exchanageProperty, "field 'rlExchanageProperty'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is named tv and is bound like the rest; only its declared type decides what
    // castView must produce.
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.tv_rent, "field 'tvRent' and method 'onClick'");
    target.tvRent = finder.castView(view, R.id.tv_rent, "field 'tvRent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onClick'");
    target.tvSale = finder.castView(view, R.id.tv_sale, "field 'tvSale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_wholeArea, "field 'etWholeArea'");
    target.etWholeArea = finder.castView(view, R.id.et_wholeArea, "field 'etWholeArea'");
    view = finder.findRequiredView(source, R.id.et_hourseArea, "field 'etHourseArea'");
    target.etHourseArea = finder.castView(view, R.id.et_hourseArea, "field 'etHourseArea'");
    view = finder.findRequiredView(source, R.id.et_location, "field 'etLocation'");
    target.etLocation = finder.castView(view, R.id.et_location, "field 'etLocation'");
    view = finder.findRequiredView(source, R.id.et_exchanageProperty, "field 'etExchanageProperty'");
    target.etExchanageProperty = finder.castView(view, R.id.et_exchanageProperty, "field 'etExchanageProperty'");
    view = finder.findRequiredView(source, R.id.tv_tishi, "field 'tvTishi'");
    target.tvTishi = finder.castView(view, R.id.tv_tishi, "field 'tvTishi'");
    view = finder.findRequiredView(source, R.id.iv_is_myself, "field 'ivIsMyself' and method 'onClick'");
    target.ivIsMyself = finder.castView(view, R.id.iv_is_myself, "field 'ivIsMyself'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_houser, "field 'llHouser'");
    target.llHouser = finder.castView(view, R.id.ll_houser, "field 'llHouser'");
    view = finder.findRequiredView(source, R.id.et_accountName, "field 'etAccountName'");
    target.etAccountName = finder.castView(view, R.id.et_accountName, "field 'etAccountName'");
    view = finder.findRequiredView(source, R.id.et_idCardNo, "field 'etIdCardNo'");
    target.etIdCardNo = finder.castView(view, R.id.et_idCardNo, "field 'etIdCardNo'");
    view = finder.findRequiredView(source, R.id.et_ownerPhone, "field 'etOwnerPhone'");
    target.etOwnerPhone = finder.castView(view, R.id.et_ownerPhone, "field 'etOwnerPhone'");
    view = finder.findRequiredView(source, R.id.et_useProperty, "field 'etUseProperty'");
    target.etUseProperty = finder.castView(view, R.id.et_useProperty, "field 'etUseProperty'");
    view = finder.findRequiredView(source, R.id.et_user_year, "field 'etUserYear'");
    target.etUserYear = finder.castView(view, R.id.et_user_year, "field 'etUserYear'");
    view = finder.findRequiredView(source, R.id.et_build_status, "field 'etBuildStatus'");
    target.etBuildStatus = finder.castView(view, R.id.et_build_status, "field 'etBuildStatus'");
    view = finder.findRequiredView(source, R.id.et_land_warrant, "field 'tvLandWarrant'");
    target.tvLandWarrant = finder.castView(view, R.id.et_land_warrant, "field 'tvLandWarrant'");
    view = finder.findRequiredView(source, R.id.rl_user_year, "field 'rlUserYea' and method 'onClick'");
    target.rlUserYea = finder.castView(view, R.id.rl_user_year, "field 'rlUserYea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_user_year_rent, "field 'rlUserYeaEent'");
    target.rlUserYeaEent = finder.castView(view, R.id.rl_user_year_rent, "field 'rlUserYeaEent'");
    view = finder.findRequiredView(source, R.id.et_user_year_rent, "field 'etUserYearRent'");
    target.etUserYearRent = finder.castView(view, R.id.et_user_year_rent, "field 'etUserYearRent'");
    // From here on, views are bound for clicks only. No field is assigned, so unbind has nothing
    // to clear for these ids, while their listeners keep a reference to the target.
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
    // The next and submit buttons both route to the same onClick as the rows above. Which step
    // each one triggers is decided entirely by the target's handling of their ids.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_choose_address, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_call, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_useProperty, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_price, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_build_status, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_land_warrant, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the view references held by the target. The click listeners attached in bind stay on
   * the views and still point at the target.
   */
  @Override public void unbind(T target) {
    // The superclass clears its fields before this class clears its own, the reverse of no
    // particular dependency but matching the order used in bind.
    super.unbind(target);

    // Each field assigned in bind is set to null here. A field newly bound above needs its own
    // line in this list, or the target keeps the view after unbind.
    target.etAddress = null;
    target.etName = null;
    target.etContact = null;
    target.tvPrice = null;
    target.tvPayment = null;
    target.rlPayment = null;
    target.rlExchanageProperty = null;
    target.tv = null;
    target.tvRent = null;
    target.tvSale = null;
    target.etWholeArea = null;
    target.etHourseArea = null;
    target.etLocation = null;
    target.etExchanageProperty = null;
    target.tvTishi = null;
    target.ivIsMyself = null;
    target.llHouser = null;
    target.etAccountName = null;
    target.etIdCardNo = null;
    target.etOwnerPhone = null;
    target.etUseProperty = null;
    target.etUserYear = null;
    target.etBuildStatus = null;
    target.tvLandWarrant = null;
    target.rlUserYea = null;
    target.rlUserYeaEent = null;
    // The last field cleared matches the last field assigned in bind. The click-only ids bound
    // after it have no fields to reset.
    target.etUserYearRent = null;
  }
}
