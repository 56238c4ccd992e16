/*
 * Attaches each view field of BuyHousingInformationActivity to the view with the matching id
 * inside source, and clears those fields again on unbind. bind lets the parent binder fill the
 * fields inherited from SwipeRefreshBaseActivity first, then for each field finds a required view
 * and casts it to the field's declared type. unbind also runs the parent first and then sets every
 * field bound here to null, so the activity stops holding references to its views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * T is bounded by the activity so the assignments below can reach its package-private fields; the
 * superclass takes care of the base-class fields.
 */
public class BuyHousingInformationActivity$$ViewBinder<T extends BuyHousingInformationActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Parent first, so inherited views are in place before the fields of this screen are
        // filled.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws when no view with this id exists under source; the quoted text
        // names the field in that error so the broken binding can be found.
        view = finder.findRequiredView(source, R.id.buy_back_img, "field 'backImg'");
        // castView returns the view typed as the field it is assigned to, here ImageView; a view
        // of another type fails with the same field description instead of a later
        // ClassCastException in the activity.
        target.backImg = finder.castView(view, R.id.buy_back_img, "field 'backImg'");
        view = finder.findRequiredView(source, R.id.buy_call_tv, "field 'buyCallTv'");
        target.buyCallTv = finder.castView(view, R.id.buy_call_tv, "field 'buyCallTv'");
        view = finder.findRequiredView(source, R.id.drawback_iv_image, "field 'drawbackImg'");
        target.drawbackImg = finder.castView(view, R.id.drawback_iv_image, "field 'drawbackImg'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.tv_modle, "field 'modleTv'");
        target.modleTv = finder.castView(view, R.id.tv_modle, "field 'modleTv'");
        view = finder.findRequiredView(source, R.id.tv_is_master, "field 'masterTv'");
        target.masterTv = finder.castView(view, R.id.tv_is_master, "field 'masterTv'");
        view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
        target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
        view = finder.findRequiredView(source, R.id.tv_label1, "field 'lable1Tv'");
        target.lable1Tv = finder.castView(view, R.id.tv_label1, "field 'lable1Tv'");
        view = finder.findRequiredView(source, R.id.tv_label2, "field 'lable2Tv'");
        target.lable2Tv = finder.castView(view, R.id.tv_label2, "field 'lable2Tv'");
        view = finder.findRequiredView(source, R.id.tv_label3, "field 'lable3Tv'");
        target.lable3Tv = finder.castView(view, R.id.tv_label3, "field 'lable3Tv'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'priceTv'");
        target.priceTv = finder.castView(view, R.id.tv_price, "field 'priceTv'");
        view = finder.findRequiredView(source, R.id.landlord_name_tv, "field 'landordNameTv'");
        target.landordNameTv = finder.castView(view, R.id.landlord_name_tv, "field 'landordNameTv'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'numberTv'");
        target.numberTv = finder.castView(view, R.id.tv_number, "field 'numberTv'");
        view = finder.findRequiredView(source, R.id.pay_number_tv, "field 'payNumberTv'");
        target.payNumberTv = finder.castView(view, R.id.pay_number_tv, "field 'payNumberTv'");
        view = finder.findRequiredView(source, R.id.how_many_times_tv, "field 'howManyTimesTv'");
        target.howManyTimesTv = finder.castView(view, R.id.how_many_times_tv, "field 'howManyTimesTv'");
        // This EditText is the field the activity reads the buyer's name from when the pay button
        // is tapped.
        view = finder.findRequiredView(source, R.id.et_user_name_tv, "field 'et'");
        target.et = finder.castView(view, R.id.et_user_name_tv, "field 'et'");
        view = finder.findRequiredView(source, R.id.phone_tv, "field 'phoneTv'");
        target.phoneTv = finder.castView(view, R.id.phone_tv, "field 'phoneTv'");
        view = finder.findRequiredView(source, R.id.clause_tv, "field 'clauseTv'");
        target.clauseTv = finder.castView(view, R.id.clause_tv, "field 'clauseTv'");
        view = finder.findRequiredView(source, R.id.money_number_tv, "field 'moneyNumberTv'");
        target.moneyNumberTv = finder.castView(view, R.id.money_number_tv, "field 'moneyNumberTv'");
        view = finder.findRequiredView(source, R.id.go_pay_tv, "field 'goPayTv'");
        target.goPayTv = finder.castView(view, R.id.go_pay_tv, "field 'goPayTv'");
    }

    @Override
    public void unbind(T target) {
        // Mirrors bind: the parent clears its fields before this class clears its own.
        super.unbind(target);

        // After unbind, any use of these fields in the activity sees null, so callbacks arriving
        // later must not touch them.
        target.backImg = null;
        target.buyCallTv = null;
        target.drawbackImg = null;
        target.titleTv = null;
        target.modleTv = null;
        target.masterTv = null;
        target.llLabel = null;
        target.lable1Tv = null;
        target.lable2Tv = null;
        target.lable3Tv = null;
        target.priceTv = null;
        target.landordNameTv = null;
        target.numberTv = null;
        target.payNumberTv = null;
        target.howManyTimesTv = null;
        target.et = null;
        target.phoneTv = null;
        target.clauseTv = null;
        target.moneyNumberTv = null;
        target.goPayTv = null;
    }
}
