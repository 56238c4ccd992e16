/*
 * Fills the bound view fields of ToPayForActivity from a layout source and clears them again, in
 * the form ButterKnife expects of a view binder. bind runs the parent binder first, so the
 * swipe-refresh base's fields are set, and then resolves each id with findRequiredView, which
 * fails when the view is absent. It then casts the view into the field of the same name. unbind
 * also calls the parent first and then nulls the same fields, so the activity stops holding its
 * views. Any code that reads these fields needs bind to have run first.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Generic over T, so the one binder serves ToPayForActivity and any subclass; extending the base
 * activity's binder lets the inherited fields be bound by the same chain of calls.
 */
public class ToPayForActivity$$ViewBinder<T extends ToPayForActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds first, so the base class's fields are already set before any field below is
    // assigned.
    super.bind(finder, target, source);

    View view;
    // The quoted text only names the field in the error that findRequiredView or castView raises
    // when the id is missing or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.buy_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.buy_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'");
    target.titleNameTv = finder.castView(view, R.id.title_name_tv, "field 'titleNameTv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_modle, "field 'tvModle'");
    target.tvModle = finder.castView(view, R.id.tv_modle, "field 'tvModle'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'tvIsMaster'");
    target.tvIsMaster = finder.castView(view, R.id.tv_is_master, "field 'tvIsMaster'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2'");
    target.tvLabel2 = finder.castView(view, R.id.tv_label2, "field 'tvLabel2'");
    view = finder.findRequiredView(source, R.id.tv_label3, "field 'tvLabel3'");
    target.tvLabel3 = finder.castView(view, R.id.tv_label3, "field 'tvLabel3'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
    // The id ratingBar is cast to whatever type the field declares, which in ToPayForActivity is a
    // TextView, so the layout view under this id must be a TextView.
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime'");
    target.tvUseTime = finder.castView(view, R.id.tv_use_time, "field 'tvUseTime'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_priceyear, "field 'tvpriceyear'");
    target.tvpriceyear = finder.castView(view, R.id.tv_priceyear, "field 'tvpriceyear'");
    view = finder.findRequiredView(source, R.id.tv_ups, "field 'tvUps'");
    target.tvUps = finder.castView(view, R.id.tv_ups, "field 'tvUps'");
    // Several field names differ from their ids, here drawback_iv_image into img; each id/field
    // pair must match the @Bind annotations in ToPayForActivity.
    view = finder.findRequiredView(source, R.id.drawback_iv_image, "field 'img'");
    target.img = finder.castView(view, R.id.drawback_iv_image, "field 'img'");
    view = finder.findRequiredView(source, R.id.red_shizhu_money, "field 'red_shizhu_money'");
    target.red_shizhu_money = finder.castView(view, R.id.red_shizhu_money, "field 'red_shizhu_money'");
    view = finder.findRequiredView(source, R.id.red_money, "field 'redMoney'");
    target.redMoney = finder.castView(view, R.id.red_money, "field 'redMoney'");
    view = finder.findRequiredView(source, R.id.tv_price_coupon, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.tv_price_coupon, "field 'priceTv'");
    // The id yellow_shizhu_money fills yellow_a_piace and yellow_money fills yellow_b_money; the
    // ids and the field names do not line up one to one by name.
    view = finder.findRequiredView(source, R.id.yellow_shizhu_money, "field 'yellow_a_piace'");
    target.yellow_a_piace = finder.castView(view, R.id.yellow_shizhu_money, "field 'yellow_a_piace'");
    view = finder.findRequiredView(source, R.id.yellow_money, "field 'yellow_b_money'");
    target.yellow_b_money = finder.castView(view, R.id.yellow_money, "field 'yellow_b_money'");
    view = finder.findRequiredView(source, R.id.green_money, "field 'greenMoney'");
    target.greenMoney = finder.castView(view, R.id.green_money, "field 'greenMoney'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    // The id et_user_name_tv holds the contact phone field phoneEd, which is cast to EditText
    // because the activity reads its text.
    view = finder.findRequiredView(source, R.id.et_user_name_tv, "field 'phoneEd'");
    target.phoneEd = finder.castView(view, R.id.et_user_name_tv, "field 'phoneEd'");
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.phone_tv, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.et_remarks, "field 'remarksEt'");
    target.remarksEt = finder.castView(view, R.id.et_remarks, "field 'remarksEt'");
    view = finder.findRequiredView(source, R.id.green_ly, "field 'greenLy'");
    target.greenLy = finder.castView(view, R.id.green_ly, "field 'greenLy'");
    view = finder.findRequiredView(source, R.id.yellow_ly, "field 'yellowLy'");
    target.yellowLy = finder.castView(view, R.id.yellow_ly, "field 'yellowLy'");
    view = finder.findRequiredView(source, R.id.red_ly, "field 'redLy'");
    target.redLy = finder.castView(view, R.id.red_ly, "field 'redLy'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.time_lly, "field 'time_lly'");
    target.time_lly = finder.castView(view, R.id.time_lly, "field 'time_lly'");
    view = finder.findRequiredView(source, R.id.red_headline_tv, "field 'redheadLineTv'");
    target.redheadLineTv = finder.castView(view, R.id.red_headline_tv, "field 'redheadLineTv'");
    view = finder.findRequiredView(source, R.id.day_tv, "field 'datTv'");
    target.datTv = finder.castView(view, R.id.day_tv, "field 'datTv'");
  }

  @Override public void unbind(T target) {
    // The parent unbind runs first and clears the base class's fields; the list below clears only
    // this class's own fields.
    super.unbind(target);

    // Each field set in bind is set to null here in the same order; a field added to bind but left
    // out here would keep its view after unbind.
    target.backImg = null;
    target.titleNameTv = null;
    target.tvTitle = null;
    target.tvModle = null;
    target.tvIsMaster = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.llLabel = null;
    target.ratingBar = null;
    target.tvUseTime = null;
    target.tvPrice = null;
    target.tvpriceyear = null;
    target.tvUps = null;
    target.img = null;
    target.red_shizhu_money = null;
    target.redMoney = null;
    target.priceTv = null;
    target.yellow_a_piace = null;
    target.yellow_b_money = null;
    target.greenMoney = null;
    target.timeTv = null;
    target.phoneEd = null;
    target.phoneTv = null;
    target.remarksEt = null;
    target.greenLy = null;
    target.yellowLy = null;
    target.redLy = null;
    target.btnSubmit = null;
    target.time_lly = null;
    target.redheadLineTv = null;
    target.datTv = null;
  }
}
