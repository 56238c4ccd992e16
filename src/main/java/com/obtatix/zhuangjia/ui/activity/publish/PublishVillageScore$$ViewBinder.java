/*
 * Connects PublishVillageScore's widget fields to views in its layout, and clears them again. bind
 * first lets the base binder bind its own fields. It then looks up each required view by id, casts
 * it to the field's type and assigns it. Last, it wires the save view's clicks to
 * target.onClick(). unbind reverses only the field part: after the base unbind it sets each field
 * bound here to null, so the fields are usable only between the two calls.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * T is bounded by the activity type, so target exposes exactly the fields assigned below.
 * Extending the base binder chains the base class's bindings through the super calls.
 */
public class PublishVillageScore$$ViewBinder<T extends PublishVillageScore> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * finder hides how views are looked up in source, which here is the activity, and target
   * receives the results. target is final because the click listener created at the end captures
   * it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the base class's fields are in place before this class's. An exception thrown
    // there stops the rest of this binding.
    super.bind(finder, target, source);

    View view;
    // A required lookup throws, naming the quoted field, when the id is absent from the layout. A
    // layout that lacks any of these widgets therefore fails at bind time, not later with a null
    // field. The seven info-source boxes are numbered 0 to 6, matching the positions in the
    // activity's informatSourcesArr.
    view = finder.findRequiredView(source, R.id.cb_info_sources0, "field 'cbInfoSources0'");
    // castView casts the found view to the field's declared type, here CheckBox. A view of another
    // type makes it fail with the same field description.
    target.cbInfoSources0 = finder.castView(view, R.id.cb_info_sources0, "field 'cbInfoSources0'");
    view = finder.findRequiredView(source, R.id.cb_info_sources1, "field 'cbInfoSources1'");
    target.cbInfoSources1 = finder.castView(view, R.id.cb_info_sources1, "field 'cbInfoSources1'");
    view = finder.findRequiredView(source, R.id.cb_info_sources2, "field 'cbInfoSources2'");
    target.cbInfoSources2 = finder.castView(view, R.id.cb_info_sources2, "field 'cbInfoSources2'");
    view = finder.findRequiredView(source, R.id.cb_info_sources3, "field 'cbInfoSources3'");
    target.cbInfoSources3 = finder.castView(view, R.id.cb_info_sources3, "field 'cbInfoSources3'");
    view = finder.findRequiredView(source, R.id.cb_info_sources4, "field 'cbInfoSources4'");
    target.cbInfoSources4 = finder.castView(view, R.id.cb_info_sources4, "field 'cbInfoSources4'");
    view = finder.findRequiredView(source, R.id.cb_info_sources5, "field 'cbInfoSources5'");
    target.cbInfoSources5 = finder.castView(view, R.id.cb_info_sources5, "field 'cbInfoSources5'");
    view = finder.findRequiredView(source, R.id.cb_info_sources6, "field 'cbInfoSources6'");
    target.cbInfoSources6 = finder.castView(view, R.id.cb_info_sources6, "field 'cbInfoSources6'");
    // The checking, basic and living-cost widgets are bound as RadioGroup, not as separate
    // buttons. The activity reads the tag of the selected button inside each group.
    view = finder.findRequiredView(source, R.id.rg_checking, "field 'rgChecking'");
    target.rgChecking = finder.castView(view, R.id.rg_checking, "field 'rgChecking'");
    view = finder.findRequiredView(source, R.id.rg_basic, "field 'rgBasic'");
    target.rgBasic = finder.castView(view, R.id.rg_basic, "field 'rgBasic'");
    // Eight potential boxes, 0 to 7, one for each entry of villageDevelopmentPotentialArr.
    view = finder.findRequiredView(source, R.id.cb_potential0, "field 'cbPotential0'");
    target.cbPotential0 = finder.castView(view, R.id.cb_potential0, "field 'cbPotential0'");
    view = finder.findRequiredView(source, R.id.cb_potential1, "field 'cbPotential1'");
    target.cbPotential1 = finder.castView(view, R.id.cb_potential1, "field 'cbPotential1'");
    view = finder.findRequiredView(source, R.id.cb_potential2, "field 'cbPotential2'");
    target.cbPotential2 = finder.castView(view, R.id.cb_potential2, "field 'cbPotential2'");
    view = finder.findRequiredView(source, R.id.cb_potential3, "field 'cbPotential3'");
    target.cbPotential3 = finder.castView(view, R.id.cb_potential3, "field 'cbPotential3'");
    view = finder.findRequiredView(source, R.id.cb_potential4, "field 'cbPotential4'");
    target.cbPotential4 = finder.castView(view, R.id.cb_potential4, "field 'cbPotential4'");
    view = finder.findRequiredView(source, R.id.cb_potential5, "field 'cbPotential5'");
    target.cbPotential5 = finder.castView(view, R.id.cb_potential5, "field 'cbPotential5'");
    view = finder.findRequiredView(source, R.id.cb_potential6, "field 'cbPotential6'");
    target.cbPotential6 = finder.castView(view, R.id.cb_potential6, "field 'cbPotential6'");
    view = finder.findRequiredView(source, R.id.cb_potential7, "field 'cbPotential7'");
    target.cbPotential7 = finder.castView(view, R.id.cb_potential7, "field 'cbPotential7'");
    // Five position boxes, 0 to 4, paired with villagePositionArr.
    view = finder.findRequiredView(source, R.id.cb_position0, "field 'cbPosition0'");
    target.cbPosition0 = finder.castView(view, R.id.cb_position0, "field 'cbPosition0'");
    view = finder.findRequiredView(source, R.id.cb_position1, "field 'cbPosition1'");
    target.cbPosition1 = finder.castView(view, R.id.cb_position1, "field 'cbPosition1'");
    view = finder.findRequiredView(source, R.id.cb_position2, "field 'cbPosition2'");
    target.cbPosition2 = finder.castView(view, R.id.cb_position2, "field 'cbPosition2'");
    view = finder.findRequiredView(source, R.id.cb_position3, "field 'cbPosition3'");
    target.cbPosition3 = finder.castView(view, R.id.cb_position3, "field 'cbPosition3'");
    view = finder.findRequiredView(source, R.id.cb_position4, "field 'cbPosition4'");
    target.cbPosition4 = finder.castView(view, R.id.cb_position4, "field 'cbPosition4'");
    // Three humanity boxes, 0 to 2, paired with humanityEnvirArr.
    view = finder.findRequiredView(source, R.id.cb_humanity0, "field 'cbHumanity0'");
    target.cbHumanity0 = finder.castView(view, R.id.cb_humanity0, "field 'cbHumanity0'");
    view = finder.findRequiredView(source, R.id.cb_humanity1, "field 'cbHumanity1'");
    target.cbHumanity1 = finder.castView(view, R.id.cb_humanity1, "field 'cbHumanity1'");
    view = finder.findRequiredView(source, R.id.cb_humanity2, "field 'cbHumanity2'");
    target.cbHumanity2 = finder.castView(view, R.id.cb_humanity2, "field 'cbHumanity2'");
    // Eight natural-environment boxes, 0 to 7, paired with naturalEnvirArr.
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
    view = finder.findRequiredView(source, R.id.cb_naturalEnvir5, "field 'cbNaturalEnvir5'");
    target.cbNaturalEnvir5 = finder.castView(view, R.id.cb_naturalEnvir5, "field 'cbNaturalEnvir5'");
    view = finder.findRequiredView(source, R.id.cb_naturalEnvir6, "field 'cbNaturalEnvir6'");
    target.cbNaturalEnvir6 = finder.castView(view, R.id.cb_naturalEnvir6, "field 'cbNaturalEnvir6'");
    view = finder.findRequiredView(source, R.id.cb_naturalEnvir7, "field 'cbNaturalEnvir7'");
    target.cbNaturalEnvir7 = finder.castView(view, R.id.cb_naturalEnvir7, "field 'cbNaturalEnvir7'");
    // Nine facility boxes, 0 to 8. The count must stay equal to supportFacilitiesArr's length,
    // because the activity indexes that array by box number.
    view = finder.findRequiredView(source, R.id.cb_facilities0, "field 'cbFacilities0'");
    target.cbFacilities0 = finder.castView(view, R.id.cb_facilities0, "field 'cbFacilities0'");
    view = finder.findRequiredView(source, R.id.cb_facilities1, "field 'cbFacilities1'");
    target.cbFacilities1 = finder.castView(view, R.id.cb_facilities1, "field 'cbFacilities1'");
    view = finder.findRequiredView(source, R.id.cb_facilities2, "field 'cbFacilities2'");
    target.cbFacilities2 = finder.castView(view, R.id.cb_facilities2, "field 'cbFacilities2'");
    view = finder.findRequiredView(source, R.id.cb_facilities3, "field 'cbFacilities3'");
    target.cbFacilities3 = finder.castView(view, R.id.cb_facilities3, "field 'cbFacilities3'");
    view = finder.findRequiredView(source, R.id.cb_facilities4, "field 'cbFacilities4'");
    target.cbFacilities4 = finder.castView(view, R.id.cb_facilities4, "field 'cbFacilities4'");
    view = finder.findRequiredView(source, R.id.cb_facilities5, "field 'cbFacilities5'");
    target.cbFacilities5 = finder.castView(view, R.id.cb_facilities5, "field 'cbFacilities5'");
    view = finder.findRequiredView(source, R.id.cb_facilities6, "field 'cbFacilities6'");
    target.cbFacilities6 = finder.castView(view, R.id.cb_facilities6, "field 'cbFacilities6'");
    view = finder.findRequiredView(source, R.id.cb_facilities7, "field 'cbFacilities7'");
    target.cbFacilities7 = finder.castView(view, R.id.cb_facilities7, "field 'cbFacilities7'");
    view = finder.findRequiredView(source, R.id.cb_facilities8, "field 'cbFacilities8'");
    target.cbFacilities8 = finder.castView(view, R.id.cb_facilities8, "field 'cbFacilities8'");
    // Living cost is a RadioGroup like rgChecking and rgBasic, so it holds a single choice.
    view = finder.findRequiredView(source, R.id.rg_living_cost, "field 'rgLivingCost'");
    target.rgLivingCost = finder.castView(view, R.id.rg_living_cost, "field 'rgLivingCost'");
    // The save view is looked up only to attach a listener and is not stored on the target. unbind
    // therefore has no field to clear for it.
    view = finder.findRequiredView(source, R.id.tv_save_message, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run its next
    // pass, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // The clicked view p0 is dropped, because the activity's onClick takes no parameters.
        target.onClick();
      }
    });
  }

  /**
   * Clears the fields so the target stops holding references to the views. The listener attached
   * to the save view stays on that view.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Each field assigned in bind is nulled here, so a widget added to bind needs a matching line
    // here. Reading any of these fields after unbind gives null.
    target.cbInfoSources0 = null;
    target.cbInfoSources1 = null;
    target.cbInfoSources2 = null;
    target.cbInfoSources3 = null;
    target.cbInfoSources4 = null;
    target.cbInfoSources5 = null;
    target.cbInfoSources6 = null;
    target.rgChecking = null;
    target.rgBasic = null;
    target.cbPotential0 = null;
    target.cbPotential1 = null;
    target.cbPotential2 = null;
    target.cbPotential3 = null;
    target.cbPotential4 = null;
    target.cbPotential5 = null;
    target.cbPotential6 = null;
    target.cbPotential7 = null;
    target.cbPosition0 = null;
    target.cbPosition1 = null;
    target.cbPosition2 = null;
    target.cbPosition3 = null;
    target.cbPosition4 = null;
    target.cbHumanity0 = null;
    target.cbHumanity1 = null;
    target.cbHumanity2 = null;
    target.cbNaturalEnvir0 = null;
    target.cbNaturalEnvir1 = null;
    target.cbNaturalEnvir2 = null;
    target.cbNaturalEnvir3 = null;
    target.cbNaturalEnvir4 = null;
    target.cbNaturalEnvir5 = null;
    target.cbNaturalEnvir6 = null;
    target.cbNaturalEnvir7 = null;
    target.cbFacilities0 = null;
    target.cbFacilities1 = null;
    target.cbFacilities2 = null;
    target.cbFacilities3 = null;
    target.cbFacilities4 = null;
    target.cbFacilities5 = null;
    target.cbFacilities6 = null;
    target.cbFacilities7 = null;
    target.cbFacilities8 = null;
    target.rgLivingCost = null;
  }
}
