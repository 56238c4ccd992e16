/*
 * Binds PublishFarmBaseRentFragment's views onto its fields after the SwipeRefreshBaseFragment
 * binding. It also routes taps on a set of rows and buttons to the fragment's single
 * onClick(View), which can tell them apart only by the view passed in. Some ids are bound only to
 * a field, some to both a field and the click handler, and rl_location, btn_next, iv_close,
 * rl_choose_address, rl_useProperty, btn_submit, rl_price, rl_build_status and rl_land_warrant
 * only to the handler. unbind nulls every field bound here but leaves the click listeners on their
 * views.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class PublishFarmBaseRentFragment$$ViewBinder<T extends PublishFarmBaseRentFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  /**
   * Each required lookup throws, naming the field or method in its message, if the id is missing
   * from the layout, so removing a view from the layout also requires removing its binding here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Super runs first so the base fragment's fields are in place before these are set.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_contact, "field 'etContact'");
    target.etContact = finder.castView(view, R.id.et_contact, "field 'etContact'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_payment, "field 'tvPayment'");
    target.tvPayment = finder.castView(view, R.id.tv_payment, "field 'tvPayment'");
    // One lookup serves two bindings, which is why the description names both the field and
    // onClick.
    view = finder.findRequiredView(source, R.id.rl_payment, "field 'rlPayment' and method 'onClick'");
    target.rlPayment = finder.castView(view, R.id.rl_payment, "field 'rlPayment'");
    // ButterKnife's DebouncingOnClickListener keeps a flag shared by all its instances and ignores
    // clicks until a runnable posted on the view re-enables it. A quick second tap, even on
    // another bound view, therefore does not reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field and click share one view here too; onClick receives this row itself.
    view = finder.findRequiredView(source, R.id.rl_exchanageProperty, "field 'rlExchanageProperty' and method 'onClick'");
    target.rlExchanageProperty = finder.castView(view, R.id.rl_exchanageProperty, "field 'rlExchanageProperty'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain field with no click handler.
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.et_wholeArea, "field 'etWholeArea'");
    target.etWholeArea = finder.castView(view, R.id.et_wholeArea, "field 'etWholeArea'");
    view = finder.findRequiredView(source, R.id.et_hourseArea, "field 'etHourseArea'");
    target.etHourseArea = finder.castView(view, R.id.et_hourseArea, "field 'etHourseArea'");
    view = finder.findRequiredView(source, R.id.et_location, "field 'etLocation'");
    target.etLocation = finder.castView(view, R.id.et_location, "field 'etLocation'");
    view = finder.findRequiredView(source, R.id.et_exchanageProperty, "field 'etExchanageProperty'");
    target.etExchanageProperty = finder.castView(view, R.id.et_exchanageProperty, "field 'etExchanageProperty'");
    // The image is both stored and clickable, so onClick sees ivIsMyself as the passed view.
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
    // The id et_land_warrant is stored in tvLandWarrant; the names differ, so trace this field by
    // its id.
    view = finder.findRequiredView(source, R.id.et_land_warrant, "field 'tvLandWarrant'");
    target.tvLandWarrant = finder.castView(view, R.id.et_land_warrant, "field 'tvLandWarrant'");
    // The field is named rlUserYea while the id is rl_user_year; the message string uses the field
    // name.
    view = finder.findRequiredView(source, R.id.rl_user_year, "field 'rlUserYea' and method 'onClick'");
    target.rlUserYea = finder.castView(view, R.id.rl_user_year, "field 'rlUserYea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike rl_user_year, the rl_user_year_rent row is bound as a field only and gets no click
    // handler.
    view = finder.findRequiredView(source, R.id.rl_user_year_rent, "field 'rlUserYeaEent'");
    target.rlUserYeaEent = finder.castView(view, R.id.rl_user_year_rent, "field 'rlUserYeaEent'");
    view = finder.findRequiredView(source, R.id.et_user_year_rent, "field 'etUserYearRent'");
    target.etUserYearRent = finder.castView(view, R.id.et_user_year_rent, "field 'etUserYearRent'");
    // From here on, ids are wired only to onClick; the fragment keeps no field for them and can
    // identify them only through the view it receives.
    view = finder.findRequiredView(source, R.id.rl_location, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_next and btn_submit both reach the same onClick as every row above.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onClick'");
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
   * super.unbind clears the base fields first, then only the references set in bind are nulled;
   * the listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.etAddress = null;
    target.etName = null;
    target.etContact = null;
    target.tvPrice = null;
    target.tvPayment = null;
    target.rlPayment = null;
    target.rlExchanageProperty = null;
    target.tv = null;
    target.etWholeArea = null;
    target.etHourseArea = null;
    target.etLocation = null;
    target.etExchanageProperty = null;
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
    target.etUserYearRent = null;
  }
}
