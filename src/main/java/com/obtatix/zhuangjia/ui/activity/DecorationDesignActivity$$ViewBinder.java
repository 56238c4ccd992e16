/*
 * Copies view references from the activity's inflated layout into the fields of a
 * DecorationDesignActivity, and clears them again later, so the activity can use its filter bar,
 * search box, list and option panels without looking views up itself. bind runs the base class
 * binding first. Then, for each field, it finds the view by resource id and casts it to the
 * field's type. unbind runs the base class unbinding and then nulls the same fields. Both methods
 * must cover the same set of fields, and bind must run before any of those fields is read.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type bound lets one binder serve DecorationDesignActivity and any subclass of it. Extending
 * the base activity's binder keeps the fields declared in the base class bound as well.
 */
public class DecorationDesignActivity$$ViewBinder<T extends DecorationDesignActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * finder decides how source is searched, and target is the object whose fields get filled.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the fields the base class owns are set before this class's own fields; without
    // it those fields would stay null.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws, naming the quoted field, when no view with that id exists. A layout
    // edit that drops any of these ids therefore breaks at bind time, not later as a null field.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'backRl'");
    // castView converts the found view to the declared field type; a view of an incompatible class
    // under that id fails here with the same field description.
    target.backRl = finder.castView(view, R.id.ll_back, "field 'backRl'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.et_search, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.option_ly, "field 'optionLy'");
    target.optionLy = finder.castView(view, R.id.option_ly, "field 'optionLy'");
    view = finder.findRequiredView(source, R.id.all_tv, "field 'allTv'");
    target.allTv = finder.castView(view, R.id.all_tv, "field 'allTv'");
    view = finder.findRequiredView(source, R.id.area_option_tv, "field 'area_option_tv'");
    target.area_option_tv = finder.castView(view, R.id.area_option_tv, "field 'area_option_tv'");
    view = finder.findRequiredView(source, R.id.money_option_tv, "field 'money_option_tv'");
    target.money_option_tv = finder.castView(view, R.id.money_option_tv, "field 'money_option_tv'");
    view = finder.findRequiredView(source, R.id.style_option_tv, "field 'style_option_tv'");
    target.style_option_tv = finder.castView(view, R.id.style_option_tv, "field 'style_option_tv'");
    view = finder.findRequiredView(source, R.id.structure_option_tv, "field 'structure_option_tv'");
    target.structure_option_tv = finder.castView(view, R.id.structure_option_tv, "field 'structure_option_tv'");
    view = finder.findRequiredView(source, R.id.stylist_option_tv, "field 'stylist_option_tv'");
    target.stylist_option_tv = finder.castView(view, R.id.stylist_option_tv, "field 'stylist_option_tv'");
    view = finder.findRequiredView(source, R.id.mode_option_tv, "field 'mode_option_tv'");
    target.mode_option_tv = finder.castView(view, R.id.mode_option_tv, "field 'mode_option_tv'");
    view = finder.findRequiredView(source, R.id.seach_tv, "field 'seachTv'");
    target.seachTv = finder.castView(view, R.id.seach_tv, "field 'seachTv'");
    // The id and field name differ here (decoration_design_recyclerView goes into recyclerView),
    // so renaming either side means editing both the id reference and the description string.
    view = finder.findRequiredView(source, R.id.decoration_design_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.decoration_design_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.a_ly, "field 'aLy'");
    target.aLy = finder.castView(view, R.id.a_ly, "field 'aLy'");
    view = finder.findRequiredView(source, R.id.report_radioGroup1, "field 'report_radioGroup1'");
    target.report_radioGroup1 = finder.castView(view, R.id.report_radioGroup1, "field 'report_radioGroup1'");
    view = finder.findRequiredView(source, R.id.report_radioGroup2, "field 'report_radioGroup2'");
    target.report_radioGroup2 = finder.castView(view, R.id.report_radioGroup2, "field 'report_radioGroup2'");
    view = finder.findRequiredView(source, R.id.b_ly, "field 'bLy'");
    target.bLy = finder.castView(view, R.id.b_ly, "field 'bLy'");
    view = finder.findRequiredView(source, R.id.b_report_radioGroup1, "field 'bReportRadioGroup1'");
    target.bReportRadioGroup1 = finder.castView(view, R.id.b_report_radioGroup1, "field 'bReportRadioGroup1'");
    view = finder.findRequiredView(source, R.id.b_report_radioGroup2, "field 'bReportRadioGroup2'");
    target.bReportRadioGroup2 = finder.castView(view, R.id.b_report_radioGroup2, "field 'bReportRadioGroup2'");
    view = finder.findRequiredView(source, R.id.c_ly, "field 'cLy'");
    target.cLy = finder.castView(view, R.id.c_ly, "field 'cLy'");
    view = finder.findRequiredView(source, R.id.c_report_radioGroup1, "field 'cReportRadioGroup1'");
    target.cReportRadioGroup1 = finder.castView(view, R.id.c_report_radioGroup1, "field 'cReportRadioGroup1'");
    view = finder.findRequiredView(source, R.id.c_report_radioGroup2, "field 'cReportRadioGroup2'");
    target.cReportRadioGroup2 = finder.castView(view, R.id.c_report_radioGroup2, "field 'cReportRadioGroup2'");
    view = finder.findRequiredView(source, R.id.d_ly, "field 'dLy'");
    target.dLy = finder.castView(view, R.id.d_ly, "field 'dLy'");
    view = finder.findRequiredView(source, R.id.d_report_radioGroup1, "field 'dReportRadioGroup1'");
    target.dReportRadioGroup1 = finder.castView(view, R.id.d_report_radioGroup1, "field 'dReportRadioGroup1'");
    view = finder.findRequiredView(source, R.id.e_ly, "field 'eLy'");
    target.eLy = finder.castView(view, R.id.e_ly, "field 'eLy'");
    view = finder.findRequiredView(source, R.id.e_report_radioGroup1, "field 'eReportRadioGroup1'");
    target.eReportRadioGroup1 = finder.castView(view, R.id.e_report_radioGroup1, "field 'eReportRadioGroup1'");
    view = finder.findRequiredView(source, R.id.f_ly, "field 'fLy'");
    target.fLy = finder.castView(view, R.id.f_ly, "field 'fLy'");
    view = finder.findRequiredView(source, R.id.f_report_radioGroup1, "field 'fReportRadioGroup1'");
    target.fReportRadioGroup1 = finder.castView(view, R.id.f_report_radioGroup1, "field 'fReportRadioGroup1'");
  }

  /**
   * Reverses bind, so the activity stops holding references to the views.
   */
  @Override public void unbind(T target) {
    // Lets the base binder clear its own fields before this class clears the ones it added.
    super.unbind(target);

    // Every field set in bind is nulled here, and a field added to bind needs a matching line in
    // this list; after this, any read of these fields gives null.
    target.backRl = null;
    target.searchEt = null;
    target.optionLy = null;
    target.allTv = null;
    target.area_option_tv = null;
    target.money_option_tv = null;
    target.style_option_tv = null;
    target.structure_option_tv = null;
    target.stylist_option_tv = null;
    target.mode_option_tv = null;
    target.seachTv = null;
    target.recyclerView = null;
    target.aLy = null;
    target.report_radioGroup1 = null;
    target.report_radioGroup2 = null;
    target.bLy = null;
    target.bReportRadioGroup1 = null;
    target.bReportRadioGroup2 = null;
    target.cLy = null;
    target.cReportRadioGroup1 = null;
    target.cReportRadioGroup2 = null;
    target.dLy = null;
    target.dReportRadioGroup1 = null;
    target.eLy = null;
    target.eReportRadioGroup1 = null;
    target.fLy = null;
    target.fReportRadioGroup1 = null;
  }
}
