/*
 * Binds the views of the refund-application screen to the activity's fields and clears them again.
 * bind first lets the parent binder bind the shared views, then looks up each of seventeen views
 * by id and stores it in the matching field, cast to that field's type. unbind clears the parent's
 * fields and then nulls the same seventeen fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type bound T lets one binder serve the activity or any subclass of it. Extending the parent
 * binder keeps the base screen's own bindings in the same chain.
 */
public class ApplicationForDrawbackActivity$$ViewBinder<T extends ApplicationForDrawbackActivity>
  extends SwipeRefreshBaseActivity$$ViewBinder<T>
{


  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent bind runs before these lookups, so the base activity's views are already set when
    // this class's fields are filled.
    super.bind(finder, target, source);

    View view;
    // findRequiredView is given the field description so that a missing id fails with a message
    // naming the field. castView then casts the found view to the field's declared type, ImageView
    // or TextView, and uses the same id and text in its error.
    view = finder.findRequiredView(source, R.id.drawback_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.drawback_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.drawback_iv_image, "field 'tvImg'");
    target.tvImg = finder.castView(view, R.id.drawback_iv_image, "field 'tvImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_modle, "field 'modleTv'");
    target.modleTv = finder.castView(view, R.id.tv_modle, "field 'modleTv'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'masterTv'");
    target.masterTv = finder.castView(view, R.id.tv_is_master, "field 'masterTv'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'labellTv'");
    target.labellTv = finder.castView(view, R.id.tv_label1, "field 'labellTv'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'labell2Tv'");
    target.labell2Tv = finder.castView(view, R.id.tv_label2, "field 'labell2Tv'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'labell3Tv'");
    target.labell3Tv = finder.castView(view, R.id.tv_label3, "field 'labell3Tv'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.tv_number, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'pricaTv'");
    target.pricaTv = finder.castView(view, R.id.tv_price, "field 'pricaTv'");
    view = finder.findRequiredView(source, R.id.order_numbertv, "field 'orderNumberTv'");
    target.orderNumberTv = finder.castView(view, R.id.order_numbertv, "field 'orderNumberTv'");
    view = finder.findRequiredView(source, R.id.order_timetv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.order_timetv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.usernametv, "field 'userNameTv'");
    target.userNameTv = finder.castView(view, R.id.usernametv, "field 'userNameTv'");
    view = finder.findRequiredView(source, R.id.phonetv, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.phonetv, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.moneytv, "field 'moneyTv'");
    target.moneyTv = finder.castView(view, R.id.moneytv, "field 'moneyTv'");
    view = finder.findRequiredView(source, R.id.call_phone_tv, "field 'callPhoneTv'");
    target.callPhoneTv = finder.castView(view, R.id.call_phone_tv, "field 'callPhoneTv'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
  }

  /**
   * Drops every reference set by bind, the parent's fields first, so the target no longer points
   * at its views.
   */
  @Override 
  public void unbind(T target) {
    super.unbind(target);

    // Each field bound above is set back to null here. A field added to bind must also be cleared
    // here, or the target keeps its view after unbinding.
    target.backImg = null;
    target.tvImg = null;
    target.titleTv = null;
    target.modleTv = null;
    target.masterTv = null;
    target.labellTv = null;
    target.labell2Tv = null;
    target.labell3Tv = null;
    target.numberTv = null;
    target.pricaTv = null;
    target.orderNumberTv = null;
    target.timeTv = null;
    target.userNameTv = null;
    target.phoneTv = null;
    target.moneyTv = null;
    target.callPhoneTv = null;
    target.submitTv = null;
  }
}
