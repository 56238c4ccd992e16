/*
 * Binds the scoring activity's widgets to its fields after the base activity's binder has run, and
 * releases them again on teardown. bind looks up each required view by resource id, casts it to
 * the type of the field it fills and stores it on the target, then attaches a debounced click
 * handler to the save view that calls the target's onClick. unbind first lets the superclass clear
 * its own fields and then nulls each field set here. Each field assigned in bind has a matching
 * null assignment in unbind.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type parameter lets the binder serve PublishFarmScore or a subclass of it, because every
 * assignment touches only fields declared on PublishFarmScore. Extending the base binder chains in
 * the base activity's own bindings.
 */
public class PublishFarmScore$$ViewBinder<T extends PublishFarmScore> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Each pair of statements below follows the same pattern: it finds one view in source through
   * finder, then casts that view into the target field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds the inherited views first; without this call the base activity's bound
    // fields would stay null.
    super.bind(finder, target, source);

    // One local is reused for every lookup; each value is consumed by the cast that follows before
    // the next lookup overwrites it.
    View view;
    // findRequiredView throws with the quoted description in its message if the id is absent from
    // the layout. An id removed from the layout must therefore also be removed here and from the
    // field.
    view = finder.findRequiredView(source, R.id.cb_property_right0, "field 'cbPropertyRight0'");
    // castView converts the view to the type of the field being assigned (CheckBox here). A layout
    // element of another type makes it throw, with the same description in the message.
    target.cbPropertyRight0 = finder.castView(view, R.id.cb_property_right0, "field 'cbPropertyRight0'");
    view = finder.findRequiredView(source, R.id.cb_property_right1, "field 'cbPropertyRight1'");
    target.cbPropertyRight1 = finder.castView(view, R.id.cb_property_right1, "field 'cbPropertyRight1'");
    view = finder.findRequiredView(source, R.id.cb_property_right2, "field 'cbPropertyRight2'");
    target.cbPropertyRight2 = finder.castView(view, R.id.cb_property_right2, "field 'cbPropertyRight2'");
    view = finder.findRequiredView(source, R.id.cb_property_right3, "field 'cbPropertyRight3'");
    target.cbPropertyRight3 = finder.castView(view, R.id.cb_property_right3, "field 'cbPropertyRight3'");
    view = finder.findRequiredView(source, R.id.cb_property_right4, "field 'cbPropertyRight4'");
    target.cbPropertyRight4 = finder.castView(view, R.id.cb_property_right4, "field 'cbPropertyRight4'");
    // Eight adjacent-environment boxes follow, indexes 0 to 7. These are the positions the
    // activity uses when it joins or splits their codes.
    view = finder.findRequiredView(source, R.id.cb_adjoinEnvir0, "field 'cbAdjoinEnvir0'");
    target.cbAdjoinEnvir0 = finder.castView(view, R.id.cb_adjoinEnvir0, "field 'cbAdjoinEnvir0'");
    view = finder.findRequiredView(source, R.id.cb_adjoinEnvir1, "field 'cbAdjoinEnvir1'");
    target.cbAdjoinEnvir1 = finder.castView(view, R.id.cb_adjoinEnvir1, "field 'cbAdjoinEnvir1'");
    view = finder.findRequiredView(source, R.id.cb_adjoinEnvir2, "field 'cbAdjoinEnvir2'");
    target.cbAdjoinEnvir2 = finder.castView(view, R.id.cb_adjoinEnvir2, "field 'cbAdjoinEnvir2'");
    view = finder.findRequiredView(source, R.id.cb_adjoinEnvir3, "field 'cbAdjoinEnvir3'");
    target.cbAdjoinEnvir3 = finder.castView(view, R.id.cb_adjoinEnvir3, "field 'cbAdjoinEnvir3'");
    view = finder.findRequiredView(source, R.id.cb_adjoinEnvir4, "field 'cbAdjoinEnvir4'");
    target.cbAdjoinEnvir4 = finder.castView(view, R.id.cb_adjoinEnvir4, "field 'cbAdjoinEnvir4'");
    view = finder.findRequiredView(source, R.id.cb_adjoinEnvir5, "field 'cbAdjoinEnvir5'");
    target.cbAdjoinEnvir5 = finder.castView(view, R.id.cb_adjoinEnvir5, "field 'cbAdjoinEnvir5'");
    view = finder.findRequiredView(source, R.id.cb_adjoinEnvir6, "field 'cbAdjoinEnvir6'");
    target.cbAdjoinEnvir6 = finder.castView(view, R.id.cb_adjoinEnvir6, "field 'cbAdjoinEnvir6'");
    view = finder.findRequiredView(source, R.id.cb_adjoinEnvir7, "field 'cbAdjoinEnvir7'");
    target.cbAdjoinEnvir7 = finder.castView(view, R.id.cb_adjoinEnvir7, "field 'cbAdjoinEnvir7'");
    // Five natural-environment boxes follow, indexes 0 to 4.
    view = finder.findRequiredView(source, R.id.cb_naturalEnvir0, "field 'cbNaturalEnvir0'");
    target.cbNaturalEnvir0 = finder.castView(view, R.id.cb_naturalEnvir0, "field 'cbNaturalEnvir0'");
    view = finder.findRequiredView(source, R.id.cb_naturalEnvir1, "field 'cbNaturalEnvir1'");
    target.cbNaturalEnvir1 = finder.castView(view, R.id.cb_naturalEnvir1, "field 'cbNaturalEnvir1'");
    view = finder.findRequiredView(source, R.id.cb_naturalEnvir2, "field 'cbNaturalEnvir2'");
    target.cbNaturalEnvir2 = finder.castView(view, R.id.cb_naturalEnvir2, "field 'cbNaturalEnvir2'");
    view = finder.findRequiredView(source, R.id.cb_naturalEnvir3, "field 'cbNaturalEnvir3'");
    target.cbNaturalEnvir3 = finder.castView(view, R.id.cb_naturalEnvir3, "field 'cbNaturalEnvir3'");
    view = finder.findRequiredView(source, R.id.cb_naturalEnvir4, "field 'cbNaturalEnvir4'");
    target.cbNaturalEnvir4 = finder.castView(view, R.id.cb_naturalEnvir4, "field 'cbNaturalEnvir4'");
    // Seven peripheral-environment boxes follow, indexes 0 to 6.
    view = finder.findRequiredView(source, R.id.cb_peripheralEnvir0, "field 'cbPeripheralEnvir0'");
    target.cbPeripheralEnvir0 = finder.castView(view, R.id.cb_peripheralEnvir0, "field 'cbPeripheralEnvir0'");
    view = finder.findRequiredView(source, R.id.cb_peripheralEnvir1, "field 'cbPeripheralEnvir1'");
    target.cbPeripheralEnvir1 = finder.castView(view, R.id.cb_peripheralEnvir1, "field 'cbPeripheralEnvir1'");
    view = finder.findRequiredView(source, R.id.cb_peripheralEnvir2, "field 'cbPeripheralEnvir2'");
    target.cbPeripheralEnvir2 = finder.castView(view, R.id.cb_peripheralEnvir2, "field 'cbPeripheralEnvir2'");
    view = finder.findRequiredView(source, R.id.cb_peripheralEnvir3, "field 'cbPeripheralEnvir3'");
    target.cbPeripheralEnvir3 = finder.castView(view, R.id.cb_peripheralEnvir3, "field 'cbPeripheralEnvir3'");
    view = finder.findRequiredView(source, R.id.cb_peripheralEnvir4, "field 'cbPeripheralEnvir4'");
    target.cbPeripheralEnvir4 = finder.castView(view, R.id.cb_peripheralEnvir4, "field 'cbPeripheralEnvir4'");
    view = finder.findRequiredView(source, R.id.cb_peripheralEnvir5, "field 'cbPeripheralEnvir5'");
    target.cbPeripheralEnvir5 = finder.castView(view, R.id.cb_peripheralEnvir5, "field 'cbPeripheralEnvir5'");
    view = finder.findRequiredView(source, R.id.cb_peripheralEnvir6, "field 'cbPeripheralEnvir6'");
    target.cbPeripheralEnvir6 = finder.castView(view, R.id.cb_peripheralEnvir6, "field 'cbPeripheralEnvir6'");
    // Six support-facility boxes follow, indexes 0 to 5.
    view = finder.findRequiredView(source, R.id.cb_supportFacilities0, "field 'cbSupportFacilities0'");
    target.cbSupportFacilities0 = finder.castView(view, R.id.cb_supportFacilities0, "field 'cbSupportFacilities0'");
    view = finder.findRequiredView(source, R.id.cb_supportFacilities1, "field 'cbSupportFacilities1'");
    target.cbSupportFacilities1 = finder.castView(view, R.id.cb_supportFacilities1, "field 'cbSupportFacilities1'");
    view = finder.findRequiredView(source, R.id.cb_supportFacilities2, "field 'cbSupportFacilities2'");
    target.cbSupportFacilities2 = finder.castView(view, R.id.cb_supportFacilities2, "field 'cbSupportFacilities2'");
    view = finder.findRequiredView(source, R.id.cb_supportFacilities3, "field 'cbSupportFacilities3'");
    target.cbSupportFacilities3 = finder.castView(view, R.id.cb_supportFacilities3, "field 'cbSupportFacilities3'");
    view = finder.findRequiredView(source, R.id.cb_supportFacilities4, "field 'cbSupportFacilities4'");
    target.cbSupportFacilities4 = finder.castView(view, R.id.cb_supportFacilities4, "field 'cbSupportFacilities4'");
    view = finder.findRequiredView(source, R.id.cb_supportFacilities5, "field 'cbSupportFacilities5'");
    target.cbSupportFacilities5 = finder.castView(view, R.id.cb_supportFacilities5, "field 'cbSupportFacilities5'");
    // The id starts with rb but the field is a RadioGroup, so the cast is to RadioGroup. The view
    // with this id in the layout must be a RadioGroup for the cast to succeed.
    view = finder.findRequiredView(source, R.id.rb_hasCompensation, "field 'rbHasCompensation'");
    target.rbHasCompensation = finder.castView(view, R.id.rb_hasCompensation, "field 'rbHasCompensation'");
    // From here on only the radio groups themselves are bound, never their individual buttons. The
    // activity reaches the buttons through child indexes, tags or label text.
    view = finder.findRequiredView(source, R.id.rg_otherHourse, "field 'rgOtherHourse'");
    target.rgOtherHourse = finder.castView(view, R.id.rg_otherHourse, "field 'rgOtherHourse'");
    view = finder.findRequiredView(source, R.id.rg_livable, "field 'rgLivable'");
    target.rgLivable = finder.castView(view, R.id.rg_livable, "field 'rgLivable'");
    view = finder.findRequiredView(source, R.id.rg_isNorthtown, "field 'rgIsNorthtown'");
    target.rgIsNorthtown = finder.castView(view, R.id.rg_isNorthtown, "field 'rgIsNorthtown'");
    view = finder.findRequiredView(source, R.id.rg_mainStruct, "field 'rgMainStruct'");
    target.rgMainStruct = finder.castView(view, R.id.rg_mainStruct, "field 'rgMainStruct'");
    view = finder.findRequiredView(source, R.id.rg_roofingMaterials, "field 'rgRoofingMaterials'");
    target.rgRoofingMaterials = finder.castView(view, R.id.rg_roofingMaterials, "field 'rgRoofingMaterials'");
    view = finder.findRequiredView(source, R.id.rg_exteriorWall, "field 'rgExteriorWall'");
    target.rgExteriorWall = finder.castView(view, R.id.rg_exteriorWall, "field 'rgExteriorWall'");
    view = finder.findRequiredView(source, R.id.rg_exteriorFloor, "field 'rgExteriorFloor'");
    target.rgExteriorFloor = finder.castView(view, R.id.rg_exteriorFloor, "field 'rgExteriorFloor'");
    view = finder.findRequiredView(source, R.id.rg_door, "field 'rgDoor'");
    target.rgDoor = finder.castView(view, R.id.rg_door, "field 'rgDoor'");
    view = finder.findRequiredView(source, R.id.rg_innerRoof, "field 'rgInnerRoof'");
    target.rgInnerRoof = finder.castView(view, R.id.rg_innerRoof, "field 'rgInnerRoof'");
    view = finder.findRequiredView(source, R.id.rg_innerWall, "field 'rgInnerWall'");
    target.rgInnerWall = finder.castView(view, R.id.rg_innerWall, "field 'rgInnerWall'");
    view = finder.findRequiredView(source, R.id.rg_innerFloor, "field 'rgInnerFloor'");
    target.rgInnerFloor = finder.castView(view, R.id.rg_innerFloor, "field 'rgInnerFloor'");
    view = finder.findRequiredView(source, R.id.rg_hasDispute, "field 'rgHasDispute'");
    target.rgHasDispute = finder.castView(view, R.id.rg_hasDispute, "field 'rgHasDispute'");
    view = finder.findRequiredView(source, R.id.rg_validSight, "field 'rgValidSight'");
    target.rgValidSight = finder.castView(view, R.id.rg_validSight, "field 'rgValidSight'");
    view = finder.findRequiredView(source, R.id.rg_houseYear, "field 'rgHouseYear'");
    target.rgHouseYear = finder.castView(view, R.id.rg_houseYear, "field 'rgHouseYear'");
    // The three text fields hold numbers typed by the user. The activity fills them from a loaded
    // score only when the stored value is nonzero.
    view = finder.findRequiredView(source, R.id.et_distance, "field 'etDistance'");
    target.etDistance = finder.castView(view, R.id.et_distance, "field 'etDistance'");
    view = finder.findRequiredView(source, R.id.et_driveTime, "field 'etDriveTime'");
    target.etDriveTime = finder.castView(view, R.id.et_driveTime, "field 'etDriveTime'");
    view = finder.findRequiredView(source, R.id.et_outMinutes, "field 'etOutMinutes'");
    target.etOutMinutes = finder.castView(view, R.id.et_outMinutes, "field 'etOutMinutes'");
    // These five groups go into m-prefixed fields, and their description strings carry those field
    // names, so renaming a field means updating both strings.
    view = finder.findRequiredView(source, R.id.rg_dangerousBuilding, "field 'mRgDangerousBuilding'");
    target.mRgDangerousBuilding = finder.castView(view, R.id.rg_dangerousBuilding, "field 'mRgDangerousBuilding'");
    view = finder.findRequiredView(source, R.id.rg_directIn, "field 'mRgDirectIn'");
    target.mRgDirectIn = finder.castView(view, R.id.rg_directIn, "field 'mRgDirectIn'");
    view = finder.findRequiredView(source, R.id.rg_needRebuild, "field 'mRgNeedRebuild'");
    target.mRgNeedRebuild = finder.castView(view, R.id.rg_needRebuild, "field 'mRgNeedRebuild'");
    view = finder.findRequiredView(source, R.id.rg_needmajorRepair, "field 'mRgNeedmajorRepair'");
    target.mRgNeedmajorRepair = finder.castView(view, R.id.rg_needmajorRepair, "field 'mRgNeedmajorRepair'");
    view = finder.findRequiredView(source, R.id.rg_houseLooks, "field 'mRgHouseLooks'");
    target.mRgHouseLooks = finder.castView(view, R.id.rg_houseLooks, "field 'mRgHouseLooks'");
    // The save view is looked up only to attach a listener and is never stored on the target,
    // which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_save_message, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread. A fast double tap therefore produces one onClick and one save request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Calls the activity's no-argument handler; the clicked view passed in as p0 is not
        // forwarded.
        target.onClick();
      }
    });
  }

  /**
   * Reverses bind so the target holds no view references after teardown: the superclass clears the
   * inherited fields, then each field this binder assigned is set to null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Fields are cleared in the same order they were bound. A field added to bind needs its own
    // line here, or it keeps pointing at the old view.
    target.cbPropertyRight0 = null;
    target.cbPropertyRight1 = null;
    target.cbPropertyRight2 = null;
    target.cbPropertyRight3 = null;
    target.cbPropertyRight4 = null;
    target.cbAdjoinEnvir0 = null;
    target.cbAdjoinEnvir1 = null;
    target.cbAdjoinEnvir2 = null;
    target.cbAdjoinEnvir3 = null;
    target.cbAdjoinEnvir4 = null;
    target.cbAdjoinEnvir5 = null;
    target.cbAdjoinEnvir6 = null;
    target.cbAdjoinEnvir7 = null;
    target.cbNaturalEnvir0 = null;
    target.cbNaturalEnvir1 = null;
    target.cbNaturalEnvir2 = null;
    target.cbNaturalEnvir3 = null;
    target.cbNaturalEnvir4 = null;
    target.cbPeripheralEnvir0 = null;
    target.cbPeripheralEnvir1 = null;
    target.cbPeripheralEnvir2 = null;
    target.cbPeripheralEnvir3 = null;
    target.cbPeripheralEnvir4 = null;
    target.cbPeripheralEnvir5 = null;
    target.cbPeripheralEnvir6 = null;
    target.cbSupportFacilities0 = null;
    target.cbSupportFacilities1 = null;
    target.cbSupportFacilities2 = null;
    target.cbSupportFacilities3 = null;
    target.cbSupportFacilities4 = null;
    target.cbSupportFacilities5 = null;
    // The remaining radio groups, text fields and m-prefixed groups are cleared the same way. The
    // save view's listener is left on the view itself.
    target.rbHasCompensation = null;
    target.rgOtherHourse = null;
    target.rgLivable = null;
    target.rgIsNorthtown = null;
    target.rgMainStruct = null;
    target.rgRoofingMaterials = null;
    target.rgExteriorWall = null;
    target.rgExteriorFloor = null;
    target.rgDoor = null;
    target.rgInnerRoof = null;
    target.rgInnerWall = null;
    target.rgInnerFloor = null;
    target.rgHasDispute = null;
    target.rgValidSight = null;
    target.rgHouseYear = null;
    target.etDistance = null;
    target.etDriveTime = null;
    target.etOutMinutes = null;
    target.mRgDangerousBuilding = null;
    target.mRgDirectIn = null;
    target.mRgNeedRebuild = null;
    target.mRgNeedmajorRepair = null;
    target.mRgHouseLooks = null;
  }
}
