/*
 * Connects each view of a CourtyardDataAdapter row to its holder field. bind looks up ten views by
 * id in the row, casts each to its field's type and assigns it, and unbind sets the same ten
 * fields back to null. The image field is cast to RoundCornerImageView and the other nine to
 * TextView.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

public class CourtyardDataAdapter$viewHolder$$ViewBinder<T extends CourtyardDataAdapter.viewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is followed by a cast. findRequiredView throws if the id is not in the row, and
   * castView throws if the view found is not of the field's type; both put the quoted field name
   * in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.item_courtyard_data_img, "field 'img'");
    target.img = (RoundCornerImageView) finder.castView(view, R.id.item_courtyard_data_img, "field 'img'");
    // The name field comes from an id with a decoration-design prefix and the coding field comes
    // from tv_label2, so the courtyard row layout must declare both of these ids.
    view = (View) finder.findRequiredView(source, R.id.item_decoration_design_name_tv, "field 'nameTv'");
    target.nameTv = (TextView) finder.castView(view, R.id.item_decoration_design_name_tv, "field 'nameTv'");
    view = (View) finder.findRequiredView(source, R.id.item_courtyard_data_number_tv, "field 'numberTv'");
    target.numberTv = (TextView) finder.castView(view, R.id.item_courtyard_data_number_tv, "field 'numberTv'");
    view = (View) finder.findRequiredView(source, R.id.tv_label2, "field 'codingTv'");
    target.codingTv = (TextView) finder.castView(view, R.id.tv_label2, "field 'codingTv'");
    view = (View) finder.findRequiredView(source, R.id.item_courtyard_data_time, "field 'timeTv'");
    target.timeTv = (TextView) finder.castView(view, R.id.item_courtyard_data_time, "field 'timeTv'");
    view = (View) finder.findRequiredView(source, R.id.item_courtyard_data_page_view_tv, "field 'pageViewTv'");
    target.pageViewTv = (TextView) finder.castView(view, R.id.item_courtyard_data_page_view_tv, "field 'pageViewTv'");
    view = (View) finder.findRequiredView(source, R.id.item_courtyard_data_field_visit_tv, "field 'fieldVisitTv'");
    target.fieldVisitTv = (TextView) finder.castView(view, R.id.item_courtyard_data_field_visit_tv, "field 'fieldVisitTv'");
    view = (View) finder.findRequiredView(source, R.id.item_courtyard_data_consult_tv, "field 'consultTv'");
    target.consultTv = (TextView) finder.castView(view, R.id.item_courtyard_data_consult_tv, "field 'consultTv'");
    view = (View) finder.findRequiredView(source, R.id.item_courtyard_data_whether_tv, "field 'whetherTv'");
    target.whetherTv = (TextView) finder.castView(view, R.id.item_courtyard_data_whether_tv, "field 'whetherTv'");
    view = (View) finder.findRequiredView(source, R.id.item_courtyard_data_look_courtyard_tv, "field 'lookCourtyardTv'");
    target.lookCourtyardTv = (TextView) finder.castView(view, R.id.item_courtyard_data_look_courtyard_tv, "field 'lookCourtyardTv'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views, so the holder must not
   * be used to draw a row after unbind.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.nameTv = null;
    target.numberTv = null;
    target.codingTv = null;
    target.timeTv = null;
    target.pageViewTv = null;
    target.fieldVisitTv = null;
    target.consultTv = null;
    target.whetherTv = null;
    target.lookCourtyardTv = null;
  }
}
