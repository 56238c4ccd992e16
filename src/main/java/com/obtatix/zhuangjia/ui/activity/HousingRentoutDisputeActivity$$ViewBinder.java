/*
 * Connects the dispute screen's views to its fields at bind time and clears them again at unbind.
 * bind first lets the base class binder fill the inherited fields, then looks up each of twelve
 * views by its layout id, casts it to the field's type and stores it on the target. unbind calls
 * the base unbind and then sets the same twelve fields back to null. A field added to the activity
 * with a view annotation needs a matching find, cast and null line here, or it stays null.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class HousingRentoutDisputeActivity$$ViewBinder<T extends HousingRentoutDisputeActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Runs after the layout is set, so every id below must be in that layout or the target's base
   * layout. findRequiredView fails with an exception that includes the given field text when an id
   * is missing, so a layout without one of these views stops the screen at startup instead of
   * leaving a null field. castView then converts the view to the field's declared type, such as
   * ImageView, TextView or LinearLayout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder must run first so the inherited swipe-refresh views are set before this
    // class's own fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.housing_rentout_dispute_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.housing_rentout_dispute_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.housing_rentout_dispute_one_tv, "field 'oneTv'");
    target.oneTv = finder.castView(view, R.id.housing_rentout_dispute_one_tv, "field 'oneTv'");
    view = finder.findRequiredView(source, R.id.drawback_iv_image, "field 'drawbackImg'");
    target.drawbackImg = finder.castView(view, R.id.drawback_iv_image, "field 'drawbackImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_modle, "field 'modleTv'");
    target.modleTv = finder.castView(view, R.id.tv_modle, "field 'modleTv'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'lablell'");
    target.lablell = finder.castView(view, R.id.ll_label, "field 'lablell'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'isMasterTv'");
    target.isMasterTv = finder.castView(view, R.id.tv_is_master, "field 'isMasterTv'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'label1Tv'");
    target.label1Tv = finder.castView(view, R.id.tv_label1, "field 'label1Tv'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'label2Tv'");
    target.label2Tv = finder.castView(view, R.id.tv_label2, "field 'label2Tv'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'label3Tv'");
    target.label3Tv = finder.castView(view, R.id.tv_label3, "field 'label3Tv'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.tv_number, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'privceTv'");
    target.privceTv = finder.castView(view, R.id.tv_price, "field 'privceTv'");
  }

  /**
   * Called when the views are released, so the activity no longer holds references to them; fields
   * must not be used after this.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.oneTv = null;
    target.drawbackImg = null;
    target.titleTv = null;
    target.modleTv = null;
    target.lablell = null;
    target.isMasterTv = null;
    target.label1Tv = null;
    target.label2Tv = null;
    target.label3Tv = null;
    target.numberTv = null;
    target.privceTv = null;
  }
}
