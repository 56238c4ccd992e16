/*
 * Fills the listing screen's view fields from the inflated layout and clears them again. bind
 * first lets the parent binder fill the inherited fields, then looks up each view by resource id,
 * casts it to the field's declared type and stores it on the target activity. unbind reverses this
 * by nulling every field this class set, after the parent clears its own.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Binds exactly the view fields declared on HousingRentalInheritanceSecurityActivity; the type
 * bound lets the same binder serve a subclass of that activity.
 */
public class HousingRentalInheritanceSecurityActivity$$ViewBinder<T extends HousingRentalInheritanceSecurityActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    /**
     * Runs the same two-step pattern for each field: findRequiredView looks the id up in source
     * and throws, naming the quoted field, if it is absent; castView then converts it to the
     * field's type and throws on a mismatch. So a layout missing any of these ids, or holding a
     * different widget type, fails here rather than later.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first so fields inherited from SwipeRefreshBaseActivity are set
        // before this class's own.
        super.bind(finder, target, source);

        // One local is reused for every lookup because each view is stored on target right after
        // its cast.
        View view;
        view = finder.findRequiredView(source, R.id.housing_rental_inheritance_security_back_img, "field 'backImg'");
        target.backImg = finder.castView(view, R.id.housing_rental_inheritance_security_back_img, "field 'backImg'");
        view = finder.findRequiredView(source, R.id.house_number_et, "field 'houseNumberEt'");
        target.houseNumberEt = finder.castView(view, R.id.house_number_et, "field 'houseNumberEt'");
        view = finder.findRequiredView(source, R.id.housing_rental_inheritance_security_add_tv, "field 'addTv'");
        target.addTv = finder.castView(view, R.id.housing_rental_inheritance_security_add_tv, "field 'addTv'");
        view = finder.findRequiredView(source, R.id.housing_rental_inheritance_security_submit_tv, "field 'submitTv'");
        target.submitTv = finder.castView(view, R.id.housing_rental_inheritance_security_submit_tv, "field 'submitTv'");
        // This ImageView is where initViewOne loads the listing's main picture.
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
        // The eight row containers are bound together; the add button later reveals rows four to
        // eight one per tap.
        view = finder.findRequiredView(source, R.id.one_ly, "field 'one_ly'");
        target.one_ly = finder.castView(view, R.id.one_ly, "field 'one_ly'");
        view = finder.findRequiredView(source, R.id.two_ly, "field 'two_ly'");
        target.two_ly = finder.castView(view, R.id.two_ly, "field 'two_ly'");
        view = finder.findRequiredView(source, R.id.three_ly, "field 'three_ly'");
        target.three_ly = finder.castView(view, R.id.three_ly, "field 'three_ly'");
        view = finder.findRequiredView(source, R.id.four_ly, "field 'four_ly'");
        target.four_ly = finder.castView(view, R.id.four_ly, "field 'four_ly'");
        view = finder.findRequiredView(source, R.id.five_ly, "field 'five_ly'");
        target.five_ly = finder.castView(view, R.id.five_ly, "field 'five_ly'");
        view = finder.findRequiredView(source, R.id.six_ly, "field 'six_ly'");
        target.six_ly = finder.castView(view, R.id.six_ly, "field 'six_ly'");
        view = finder.findRequiredView(source, R.id.seven_ly, "field 'seven_ly'");
        target.seven_ly = finder.castView(view, R.id.seven_ly, "field 'seven_ly'");
        view = finder.findRequiredView(source, R.id.eight_ly, "field 'eight_ly'");
        target.eight_ly = finder.castView(view, R.id.eight_ly, "field 'eight_ly'");
        // Order does not matter here, so the eighth name field being bound before the first has no
        // effect; each lookup is independent.
        view = finder.findRequiredView(source, R.id.eight_name_et, "field 'eight_name_et'");
        target.eight_name_et = finder.castView(view, R.id.eight_name_et, "field 'eight_name_et'");
        view = finder.findRequiredView(source, R.id.one_name_et, "field 'one_name_et'");
        target.one_name_et = finder.castView(view, R.id.one_name_et, "field 'one_name_et'");
        view = finder.findRequiredView(source, R.id.two_name_et, "field 'two_name_et'");
        target.two_name_et = finder.castView(view, R.id.two_name_et, "field 'two_name_et'");
        view = finder.findRequiredView(source, R.id.three_name_et, "field 'three_name_et'");
        target.three_name_et = finder.castView(view, R.id.three_name_et, "field 'three_name_et'");
        view = finder.findRequiredView(source, R.id.four_name_et, "field 'four_name_et'");
        target.four_name_et = finder.castView(view, R.id.four_name_et, "field 'four_name_et'");
        view = finder.findRequiredView(source, R.id.five_name_et, "field 'five_name_et'");
        target.five_name_et = finder.castView(view, R.id.five_name_et, "field 'five_name_et'");
        view = finder.findRequiredView(source, R.id.six_name_et, "field 'six_name_et'");
        target.six_name_et = finder.castView(view, R.id.six_name_et, "field 'six_name_et'");
        view = finder.findRequiredView(source, R.id.seven_name_et, "field 'seven_name_et'");
        target.seven_name_et = finder.castView(view, R.id.seven_name_et, "field 'seven_name_et'");
        // The confirmation panel and its two buttons are bound last; the activity shows this panel
        // when the second or third name is blank.
        view = finder.findRequiredView(source, R.id.dialog_rl, "field 'dialogRl'");
        target.dialogRl = finder.castView(view, R.id.dialog_rl, "field 'dialogRl'");
        view = finder.findRequiredView(source, R.id.no_click, "field 'noClick'");
        target.noClick = finder.castView(view, R.id.no_click, "field 'noClick'");
        view = finder.findRequiredView(source, R.id.yes_click, "field 'yeClick'");
        target.yeClick = finder.castView(view, R.id.yes_click, "field 'yeClick'");
    }

    /**
     * Every field that bind assigned is nulled here, so the activity drops its view references
     * once unbinding happens.
     */
    @Override public void unbind(T target) {
        // The parent binder clears the inherited fields.
        super.unbind(target);

        target.backImg = null;
        target.houseNumberEt = null;
        target.addTv = null;
        target.submitTv = null;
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
        target.one_ly = null;
        target.two_ly = null;
        target.three_ly = null;
        target.four_ly = null;
        target.five_ly = null;
        target.six_ly = null;
        target.seven_ly = null;
        target.eight_ly = null;
        target.eight_name_et = null;
        target.one_name_et = null;
        target.two_name_et = null;
        target.three_name_et = null;
        target.four_name_et = null;
        target.five_name_et = null;
        target.six_name_et = null;
        target.seven_name_et = null;
        target.dialogRl = null;
        target.noClick = null;
        target.yeClick = null;
    }
}
