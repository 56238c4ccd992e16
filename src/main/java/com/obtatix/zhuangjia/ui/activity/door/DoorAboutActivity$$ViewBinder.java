/*
 * Wires DoorAboutActivity's eleven TextView fields to their views in the layout, then clears them
 * again on unbind. Before either step it runs the SwipeRefreshBaseActivity binder, so the base
 * class's own bindings are handled first.
 */
package com.obtatix.zhuangjia.ui.activity.door;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class DoorAboutActivity$$ViewBinder<T extends DoorAboutActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs before this class binds its own fields. unbind keeps the same order.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if source has no view with this id, and its error message names the
    // quoted field. castView then casts the view to the field's TextView type and fails the same
    // way on a mismatch. So every one of these eleven ids must exist in the layout as a TextView,
    // or binding stops at the first bad one.
    view = finder.findRequiredView(source, R.id.tv_serial_number, "field 'tvSerialNumber'");
    target.tvSerialNumber = finder.castView(view, R.id.tv_serial_number, "field 'tvSerialNumber'");
    view = finder.findRequiredView(source, R.id.tv_pinpai, "field 'tvPinpai'");
    target.tvPinpai = finder.castView(view, R.id.tv_pinpai, "field 'tvPinpai'");
    view = finder.findRequiredView(source, R.id.tv_model, "field 'tvModel'");
    target.tvModel = finder.castView(view, R.id.tv_model, "field 'tvModel'");
    view = finder.findRequiredView(source, R.id.tv_firmware_version, "field 'tvFirmwareVersion'");
    target.tvFirmwareVersion = finder.castView(view, R.id.tv_firmware_version, "field 'tvFirmwareVersion'");
    view = finder.findRequiredView(source, R.id.tv_software_number, "field 'tvSoftwareNumber'");
    target.tvSoftwareNumber = finder.castView(view, R.id.tv_software_number, "field 'tvSoftwareNumber'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_electricity, "field 'tvElectricity'");
    target.tvElectricity = finder.castView(view, R.id.tv_electricity, "field 'tvElectricity'");
    view = finder.findRequiredView(source, R.id.tv_open_mode, "field 'tvOpenMode'");
    target.tvOpenMode = finder.castView(view, R.id.tv_open_mode, "field 'tvOpenMode'");
    view = finder.findRequiredView(source, R.id.tv_language, "field 'tvLanguage'");
    target.tvLanguage = finder.castView(view, R.id.tv_language, "field 'tvLanguage'");
    view = finder.findRequiredView(source, R.id.tv_card_num, "field 'tvCardNum'");
    target.tvCardNum = finder.castView(view, R.id.tv_card_num, "field 'tvCardNum'");
    view = finder.findRequiredView(source, R.id.tv_password_num, "field 'tvPasswordNum'");
    target.tvPasswordNum = finder.castView(view, R.id.tv_password_num, "field 'tvPasswordNum'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Every field set in bind is set back to null here, so the activity holds no view references
    // after unbinding. A field added to bind must also be cleared in this list, or that view stays
    // referenced.
    target.tvSerialNumber = null;
    target.tvPinpai = null;
    target.tvModel = null;
    target.tvFirmwareVersion = null;
    target.tvSoftwareNumber = null;
    target.tvTime = null;
    target.tvElectricity = null;
    target.tvOpenMode = null;
    target.tvLanguage = null;
    target.tvCardNum = null;
    target.tvPasswordNum = null;
  }
}
