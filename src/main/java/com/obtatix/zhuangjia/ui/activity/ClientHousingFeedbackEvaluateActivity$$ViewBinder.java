/*
 * Binds the views of one activity screen to that activity's fields and click handler, and clears
 * those fields again. bind lets the parent binder attach its own views first, then looks up each
 * required view by resource id in source, casts it to the type of the matching field on target,
 * and stores it. Views that must react to taps get a DebouncingOnClickListener that forwards to
 * the single target.onViewClicked(View), so that one handler tells taps apart by the view it
 * receives. unbind lets the parent clear its fields, then nulls every field this binder assigned.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The bound on T lets this binder serve the activity and its subclasses. Extending the parent
 * binder chains both bind and unbind through the parent's fields before this class's own.
 */
public class ClientHousingFeedbackEvaluateActivity$$ViewBinder<T extends ClientHousingFeedbackEvaluateActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so its views are in place before this screen's fields. A
        // view missing from the parent's bindings aborts bind before any line below runs.
        super.bind(finder, target, source);

        // One local is reused for every lookup. It only carries the found view from
        // findRequiredView to castView and, where needed, to setOnClickListener.
        View view;
        // The third argument is only text for the error message. It names both the field and the
        // handler, so a missing back image reports everything that depends on it.
        view = finder.findRequiredView(source, R.id.client_housing_feedback_evaluate_back_img, "field 'back' and method 'onViewClicked'");
        // castView takes its target type from the declared type of back. If the layout's view has
        // another class, the cast fails with 'back' in the message, so the layout and the field
        // type must change together.
        target.back = finder.castView(view, R.id.client_housing_feedback_evaluate_back_img, "field 'back'");
        // DebouncingOnClickListener drops a tap that arrives before the previous accepted tap has
        // been re-enabled on the main thread, and that state is shared by all such listeners. So a
        // fast double tap, even across back and callLy, reaches onViewClicked once. Trace: a tap
        // on back calls doClick(backView), which calls target.onViewClicked(backView). The handler
        // must check that view or its id, because every clickable view here shares it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the same field-plus-listener pair as back. The p0 passed on is this call_ly
        // view, so the shared handler sees R.id.call_ly as its id.
        view = finder.findRequiredView(source, R.id.call_ly, "field 'callLy' and method 'onViewClicked'");
        target.callLy = finder.castView(view, R.id.call_ly, "field 'callLy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, most views get only a field and no listener, so a tap on them is not
        // routed through this binder.
        view = finder.findRequiredView(source, R.id.drawback_iv_image, "field 'img'");
        target.img= finder.castView(view, R.id.drawback_iv_image, "field 'img'");

        // The field is spelled tltleTv. It is a different field from titleTv, which is bound from
        // R.id.title_tv further down; the two ids fill separate fields.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tltleTv'");
        target.tltleTv= finder.castView(view, R.id.tv_title, "field 'tltleTv'");

        view = finder.findRequiredView(source, R.id.tv_modle, "field 'modleTv'");
        target.modleTv= finder.castView(view, R.id.tv_modle, "field 'modleTv'");

        view = finder.findRequiredView(source, R.id.tv_is_master, "field 'isMasterTv'");
        target.isMasterTv= finder.castView(view, R.id.tv_is_master, "field 'isMasterTv'");

        // lablell holds the view at R.id.ll_label. The three label views after it are looked up
        // separately in the same source, not through lablell.
        view = finder.findRequiredView(source, R.id.ll_label, "field 'lablell'");
        target.lablell= finder.castView(view, R.id.ll_label, "field 'lablell'");

        view = finder.findRequiredView(source, R.id.tv_label1, "field 'label1Tv'");
        target.label1Tv= finder.castView(view, R.id.tv_label1, "field 'label1Tv'");

        view = finder.findRequiredView(source, R.id.tv_label2, "field 'label2Tv'");
        target.label2Tv= finder.castView(view, R.id.tv_label2, "field 'label2Tv'");

        view = finder.findRequiredView(source, R.id.tv_label3, "field 'label3Tv'");
        target.label3Tv= finder.castView(view, R.id.tv_label3, "field 'label3Tv'");

        view = finder.findRequiredView(source, R.id.tv_price, "field 'priceTv'");
        target.priceTv= finder.castView(view, R.id.tv_price, "field 'priceTv'");

        view = finder.findRequiredView(source, R.id.landlord_name_tv, "field 'landlordNameTv'");
        target.landlordNameTv = finder.castView(view, R.id.landlord_name_tv, "field 'landlordNameTv'");

        view = finder.findRequiredView(source, R.id.phone_tv, "field 'phoneTv'");
        target.phoneTv = finder.castView(view, R.id.phone_tv, "field 'phoneTv'");

        // goPayTv is both a field and a tap source. As with back, the handler receives this same
        // view instance, so comparing p0 to target.goPayTv identifies it as well as checking the
        // id does.
        view = finder.findRequiredView(source, R.id.go_pay_tv, "field 'goPayTv' and method 'onViewClicked'");
        target.goPayTv = finder.castView(view, R.id.go_pay_tv, "field 'goPayTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");

        // yesImg and yesTv come from separate ids, img_yes and yes_tv; note the reversed word
        // order when searching the layout.
        view = finder.findRequiredView(source, R.id.img_yes, "field 'yesImg'");
        target.yesImg = finder.castView(view, R.id.img_yes, "field 'yesImg'");

        view = finder.findRequiredView(source, R.id.yes_tv, "field 'yesTv'");
        target.yesTv = finder.castView(view, R.id.yes_tv, "field 'yesTv'");

        view = finder.findRequiredView(source, R.id.threeprice_tv, "field 'threePiceTv'");
        target.threePiceTv = finder.castView(view, R.id.threeprice_tv, "field 'threePiceTv'");

        view = finder.findRequiredView(source, R.id.twoprice_tv, "field 'twopiceTv'");
        target.twopiceTv = finder.castView(view, R.id.twoprice_tv, "field 'twopiceTv'");

        // packRealitymonetTv and packOriginalTv pair the views from pack_reality_money_tv and
        // pack_original_money_tv. The field spellings are used as they stand in unbind too.
        view = finder.findRequiredView(source, R.id.pack_reality_money_tv, "field 'packRealitymonetTv'");
        target.packRealitymonetTv = finder.castView(view, R.id.pack_reality_money_tv, "field 'packRealitymonetTv'");

        view = finder.findRequiredView(source, R.id.pack_original_money_tv, "field 'packOriginalTv'");
        target.packOriginalTv = finder.castView(view, R.id.pack_original_money_tv, "field 'packOriginalTv'");

        // Each of the six prefixes from here to fyfjsx gets three separate required lookups,
        // ending with a checkbox id. Adding such a group to the layout therefore needs three
        // bindings here and three nulls in unbind.
        view = finder.findRequiredView(source, R.id.cqfx_atv, "field 'cqfx_atv'");
        target.cqfx_atv = finder.castView(view, R.id.cqfx_atv, "field 'cqfx_atv'");

        // The cqfx group takes its money view from the plain R.id.money_tv, bound as moneyTv,
        // unlike the later groups, whose money ids carry their prefix.
        view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
        target.moneyTv = finder.castView(view, R.id.money_tv, "field 'moneyTv'");

        view = finder.findRequiredView(source, R.id.cqfx_checkbox, "field 'cqfxCheck'");
        target.cqfxCheck = finder.castView(view, R.id.cqfx_checkbox, "field 'cqfxCheck'");

        view = finder.findRequiredView(source, R.id.fyqs_atv, "field 'fyqs_atv'");
        target.fyqs_atv = finder.castView(view, R.id.fyqs_atv, "field 'fyqs_atv'");

        view = finder.findRequiredView(source, R.id.fyqs_money_tv, "field 'fyqs_money_tv'");
        target.fyqs_money_tv = finder.castView(view, R.id.fyqs_money_tv, "field 'fyqs_money_tv'");

        view = finder.findRequiredView(source, R.id.fyqs_checkbox, "field 'fyqsCheck'");
        target.fyqsCheck = finder.castView(view, R.id.fyqs_checkbox, "field 'fyqsCheck'");

        view = finder.findRequiredView(source, R.id.fysy_atv, "field 'fysy_atv'");
        target.fysy_atv = finder.castView(view, R.id.fysy_atv, "field 'fysy_atv'");

        view = finder.findRequiredView(source, R.id.fysy_money_tv, "field 'fysy_money_tv'");
        target.fysy_money_tv = finder.castView(view, R.id.fysy_money_tv, "field 'fysy_money_tv'");

        // The id here is spelled R.id.fysy_checknox. Renaming it in the layout means renaming it
        // here too, or the lookup throws.
        view = finder.findRequiredView(source, R.id.fysy_checknox, "field 'fysyCheck'");
        target.fysyCheck = finder.castView(view, R.id.fysy_checknox, "field 'fysyCheck'");

        view = finder.findRequiredView(source, R.id.fyczjfba_atv, "field 'fyczjfba_atv'");
        target.fyczjfba_atv = finder.castView(view, R.id.fyczjfba_atv, "field 'fyczjfba_atv'");

        view = finder.findRequiredView(source, R.id.fyczjfba_money_tv, "field 'fyczjfba_money_tv'");
        target.fyczjfba_money_tv = finder.castView(view, R.id.fyczjfba_money_tv, "field 'fyczjfba_money_tv'");

        view = finder.findRequiredView(source, R.id.fyczjfba_checkbox, "field 'fyczjfbaCheck'");
        target.fyczjfbaCheck = finder.castView(view, R.id.fyczjfba_checkbox, "field 'fyczjfbaCheck'");

        view = finder.findRequiredView(source, R.id.fyzljc_atv, "field 'fyzljc_atv'");
        target.fyzljc_atv = finder.castView(view, R.id.fyzljc_atv, "field 'fyzljc_atv'");

        view = finder.findRequiredView(source, R.id.fyzljc_money_tv, "field 'fyzljc_money_tv'");
        target.fyzljc_money_tv = finder.castView(view, R.id.fyzljc_money_tv, "field 'fyzljc_money_tv'");

        view = finder.findRequiredView(source, R.id.fyzljc_checkbox, "field 'fyzljcCheck'");
        target.fyzljcCheck = finder.castView(view, R.id.fyzljc_checkbox, "field 'fyzljcCheck'");

        // In the fyfjsx group, the first view comes from fyfjsx_a_money_tv, not from an _atv id
        // like the groups before it.
        view = finder.findRequiredView(source, R.id.fyfjsx_a_money_tv, "field 'fyfjsx_a_money_tv'");
        target.fyfjsx_a_money_tv = finder.castView(view, R.id.fyfjsx_a_money_tv, "field 'fyfjsx_a_money_tv'");

        view = finder.findRequiredView(source, R.id.fyfjsx_money_tv, "field 'fyfjsx_money_tv'");
        target.fyfjsx_money_tv = finder.castView(view, R.id.fyfjsx_money_tv, "field 'fyfjsx_money_tv'");

        view = finder.findRequiredView(source, R.id.fyfjsx_checkbox, "field 'fyfjsxCheck'");
        target.fyfjsxCheck = finder.castView(view, R.id.fyfjsx_checkbox, "field 'fyfjsxCheck'");

        // numberTv, realityTv and originalCostTv are plain fields bound from ids that match their
        // names.
        view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
        target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");

        view = finder.findRequiredView(source, R.id.reality_tv, "field 'realityTv'");
        target.realityTv = finder.castView(view, R.id.reality_tv, "field 'realityTv'");

        view = finder.findRequiredView(source, R.id.original_cost_tv, "field 'originalCostTv'");
        target.originalCostTv = finder.castView(view, R.id.original_cost_tv, "field 'originalCostTv'");

        // The id is houser_message_ly and the field is houseMessageLv. When tracing the layout,
        // search by the id, not the field name.
        view = finder.findRequiredView(source, R.id.houser_message_ly, "field 'houseMessageLv'");
        target.houseMessageLv = finder.castView(view, R.id.houser_message_ly, "field 'houseMessageLv'");

        // popupRl is clickable itself, while dialogPopupLy below, from R.id.dia_popup, gets no
        // listener. A tap on popupRl reaches onViewClicked with the popup_window view as p0.
        view = finder.findRequiredView(source, R.id.popup_window, "field 'popupRl' and method 'onViewClicked'");
        target.popupRl =finder.castView(view, R.id.popup_window, "field 'popupRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.dia_popup, "field 'dialogPopupLy'");
        target.dialogPopupLy = finder.castView(view, R.id.dia_popup, "field 'dialogPopupLy'");

        // pop_reality_money_tv and pop_original_money_tv keep field names equal to their ids.
        view = finder.findRequiredView(source, R.id.pop_reality_money_tv, "field 'pop_reality_money_tv'");
        target.pop_reality_money_tv = finder.castView(view, R.id.pop_reality_money_tv, "field 'pop_reality_money_tv'");

        view = finder.findRequiredView(source, R.id.pop_original_money_tv, "field 'pop_original_money_tv'");
        target.pop_original_money_tv = finder.castView(view, R.id.pop_original_money_tv, "field 'pop_original_money_tv'");

        // one_ly through six_ly each repeat one block in the same order: a clickable container,
        // two money or reality views, and a radio-button view. Only the container gets a listener
        // here, so onViewClicked is handed the container view for these six. For example, a tap on
        // four_ly passes the four_ly view, whose id is R.id.four_ly.
        view = finder.findRequiredView(source, R.id.one_ly, "field 'one_ly' and method 'onViewClicked'");
        target.one_ly= finder.castView(view, R.id.one_ly, "field 'one_ly'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The ids and fields do not line up by name here: one_ly_one_money_tv fills
        // one_ly_reality_tv, and one_ly_two_money_tv fills one_ly_money_tv.
        view = finder.findRequiredView(source, R.id.one_ly_one_money_tv, "field 'one_ly_reality_tv'");
        target.one_ly_reality_tv = finder.castView(view, R.id.one_ly_one_money_tv, "field 'one_ly_reality_tv'");

        view = finder.findRequiredView(source, R.id.one_ly_two_money_tv, "field 'one_ly_money_tv'");
        target.one_ly_money_tv = finder.castView(view, R.id.one_ly_two_money_tv, "field 'one_ly_money_tv'");

        view = finder.findRequiredView(source, R.id.one_ly_radiobt, "field 'one_ly_radiobt'");
        target.one_ly_radiobt = finder.castView(view, R.id.one_ly_radiobt, "field 'one_ly_radiobt'");

        view = finder.findRequiredView(source, R.id.two_ly, "field 'two_ly' and method 'onViewClicked'");
        target.two_ly= finder.castView(view, R.id.two_ly, "field 'two_ly'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // two_ly's reality view comes from two_ly_reality_money_tv, unlike the _reality_tv ids
        // used in rows three to six.
        view = finder.findRequiredView(source, R.id.two_ly_reality_money_tv, "field 'two_ly_reality_money_tv'");
        target.two_ly_reality_money_tv = finder.castView(view, R.id.two_ly_reality_money_tv, "field 'two_ly_reality_money_tv'");

        view = finder.findRequiredView(source, R.id.two_ly_money_tv, "field 'two_ly_money_tv'");
        target.two_ly_money_tv = finder.castView(view, R.id.two_ly_money_tv, "field 'two_ly_money_tv'");

        view = finder.findRequiredView(source, R.id.two_ly_radiobt, "field 'two_ly_radiobt'");
        target.two_ly_radiobt = finder.castView(view, R.id.two_ly_radiobt, "field 'two_ly_radiobt'");

        view = finder.findRequiredView(source, R.id.three_ly, "field 'three_ly' and method 'onViewClicked'");
        target.three_ly= finder.castView(view, R.id.three_ly, "field 'three_ly'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.three_ly_reality_tv, "field 'three_ly_reality_tv'");
        target.three_ly_reality_tv = finder.castView(view, R.id.three_ly_reality_tv, "field 'three_ly_reality_tv'");

        view = finder.findRequiredView(source, R.id.three_ly_money_tv, "field 'three_ly_money_tv'");
        target.three_ly_money_tv = finder.castView(view, R.id.three_ly_money_tv, "field 'three_ly_money_tv'");

        view = finder.findRequiredView(source, R.id.three_ly_radiobt, "field 'three_ly_radiobt'");
        target.three_ly_radiobt = finder.castView(view, R.id.three_ly_radiobt, "field 'three_ly_radiobt'");

        view = finder.findRequiredView(source, R.id.four_ly, "field 'four_ly' and method 'onViewClicked'");
        target.four_ly= finder.castView(view, R.id.four_ly, "field 'four_ly'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.four_ly_reality_tv, "field 'four_ly_reality_tv'");
        target.four_ly_reality_tv = finder.castView(view, R.id.four_ly_reality_tv, "field 'four_ly_reality_tv'");

        view = finder.findRequiredView(source, R.id.four_ly_money_tv, "field 'four_ly_money_tv'");
        target.four_ly_money_tv = finder.castView(view, R.id.four_ly_money_tv, "field 'four_ly_money_tv'");

        view = finder.findRequiredView(source, R.id.four_ly_radiobt, "field 'four_ly_radiobt'");
        target.four_ly_radiobt = finder.castView(view, R.id.four_ly_radiobt, "field 'four_ly_radiobt'");

        view = finder.findRequiredView(source, R.id.five_ly, "field 'five_ly' and method 'onViewClicked'");
        target.five_ly= finder.castView(view, R.id.five_ly, "field 'five_ly'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.five_ly_reality_tv, "field 'five_ly_reality_tv'");
        target.five_ly_reality_tv = finder.castView(view, R.id.five_ly_reality_tv, "field 'five_ly_reality_tv'");

        view = finder.findRequiredView(source, R.id.five_ly_money_tv, "field 'five_ly_money_tv'");
        target.five_ly_money_tv = finder.castView(view, R.id.five_ly_money_tv, "field 'five_ly_money_tv'");

        view = finder.findRequiredView(source, R.id.five_ly_radiobt, "field 'five_ly_radiobt'");
        target.five_ly_radiobt = finder.castView(view, R.id.five_ly_radiobt, "field 'five_ly_radiobt'");

        view = finder.findRequiredView(source, R.id.six_ly, "field 'six_ly' and method 'onViewClicked'");
        target.six_ly= finder.castView(view, R.id.six_ly, "field 'six_ly'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.six_ly_reality_tv, "field 'six_ly_reality_tv'");
        target.six_ly_reality_tv  = finder.castView(view, R.id.six_ly_reality_tv, "field 'six_ly_reality_tv'");

        view = finder.findRequiredView(source, R.id.six_ly_money_tv, "field 'six_ly_money_tv'");
        target.six_ly_money_tv = finder.castView(view, R.id.six_ly_money_tv, "field 'six_ly_money_tv'");

        view = finder.findRequiredView(source, R.id.six_ly_radiobt, "field 'six_ly_radiobt'");
        target.six_ly_radiobt = finder.castView(view, R.id.six_ly_radiobt, "field 'six_ly_radiobt'");

        // The six group images match the six checkbox groups above by prefix, and the six numbered
        // images after them match the six containers by number. Both sets are fields only, with no
        // listeners.
        view = finder.findRequiredView(source, R.id.cqfx_img, "field 'cqfx_img'");
        target.cqfx_img =finder.castView(view, R.id.cqfx_img, "field 'cqfx_img'");

        view = finder.findRequiredView(source, R.id.fyqs_img, "field 'fyqs_img'");
        target.fyqs_img = finder.castView(view, R.id.fyqs_img, "field 'fyqs_img'");

        view = finder.findRequiredView(source, R.id.fysy_img, "field 'fysy_img'");
        target.fysy_img = finder.castView(view, R.id.fysy_img, "field 'fysy_img'");

        view = finder.findRequiredView(source, R.id.fyczjfba_img, "field 'fyczjfba_img'");
        target.fyczjfba_img =finder.castView(view, R.id.fyczjfba_img, "field 'fyczjfba_img'");

        view = finder.findRequiredView(source, R.id.fyzljc_img, "field 'fyzljc_img'");
        target.fyzljc_img = finder.castView(view, R.id.fyzljc_img, "field 'fyzljc_img'");

        view = finder.findRequiredView(source, R.id.fyfjsx_img, "field 'fyfjsx_img'");
        target.fyfjsx_img = finder.castView(view, R.id.fyfjsx_img, "field 'fyfjsx_img'");

        view = finder.findRequiredView(source, R.id.one_img, "field 'oneImg'");
        target.oneImg =finder.castView(view, R.id.one_img, "field 'oneImg'");

        view = finder.findRequiredView(source, R.id.two_img, "field 'twoImg'");
        target.twoImg = finder.castView(view, R.id.two_img, "field 'twoImg'");

        view = finder.findRequiredView(source, R.id.three_img, "field 'threeImg'");
        target.threeImg =finder.castView(view, R.id.three_img, "field 'threeImg'");

        view = finder.findRequiredView(source, R.id.four_img, "field 'fourImg'");
        target.fourImg = finder.castView(view, R.id.four_img, "field 'fourImg'");

        view = finder.findRequiredView(source, R.id.five_img, "field 'fiveImg'");
        target.fiveImg = finder.castView(view, R.id.five_img, "field 'fiveImg'");

        view = finder.findRequiredView(source, R.id.six_img, "field 'sixImg'");
        target.sixImg = finder.castView(view, R.id.six_img, "field 'sixImg'");

        // vanish_pop is looked up only to attach a listener. No field keeps it, so unbind has
        // nothing to clear for it, and its tap reaches onViewClicked through the same debouncer as
        // the others.
        view = finder.findRequiredView(source, R.id.vanish_pop, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * unbind drops the activity's references to the bound views by setting the fields to null. It
     * does not remove the click listeners that bind set on the views.
     */
    @Override
    public void unbind(T target) {
        // The parent clears its fields first, matching the order used in bind.
        super.unbind(target);

        // Every field assigned in bind is nulled here, in the same order. A field added to bind
        // needs a matching line here, or it keeps its view after unbind. Code that reads these
        // fields after unbind gets null.
        target.back = null;
        target.callLy = null;
        target.img = null;
        target.tltleTv = null;
        target.modleTv = null;
        target.isMasterTv = null;
        target.lablell = null;
        target.label1Tv = null;
        target.label2Tv = null;
        target.label3Tv = null;
        target.priceTv = null;
        target.landlordNameTv = null;
        target.phoneTv = null;
        target.goPayTv = null;
        target.titleTv = null;
        target.yesImg = null;
        target.yesTv = null;
        target.threePiceTv = null;
        target.twopiceTv = null;
        target.packRealitymonetTv = null;
        target.packOriginalTv = null;
        target.cqfx_atv = null;
        target.moneyTv = null;
        target.cqfxCheck = null;
        target.fyqs_atv = null;
        target.fyqs_money_tv = null;
        target.fyqsCheck = null;
        target.fysy_atv = null;
        target.fysy_money_tv = null;
        target.fysyCheck = null;
        target.fyczjfba_atv = null;
        target.fyczjfba_money_tv = null;
        target.fyczjfbaCheck = null;
        target.fyzljc_atv = null;
        target.fyzljc_money_tv = null;
        target.fyzljcCheck = null;
        target.fyfjsx_a_money_tv = null;
        target.fyfjsx_money_tv = null;
        target.fyfjsxCheck = null;
        target.numberTv = null;
        target.realityTv = null;
        target.originalCostTv = null;
        target.houseMessageLv = null;
        target.popupRl = null;
        target.dialogPopupLy = null;
        target.pop_reality_money_tv = null;
        target.pop_original_money_tv = null;
        target.one_ly = null;
        target.one_ly_reality_tv = null;
        target.one_ly_money_tv = null;
        target.one_ly_radiobt = null;
        target.two_ly = null;
        target.two_ly_reality_money_tv = null;
        target.two_ly_money_tv = null;
        target.two_ly_radiobt = null;
        target.three_ly = null;
        target.three_ly_reality_tv = null;
        target.three_ly_money_tv = null;
        target.three_ly_radiobt = null;
        target.four_ly = null;
        target.four_ly_reality_tv = null;
        target.four_ly_money_tv = null;
        target.four_ly_radiobt = null;
        target.five_ly = null;
        target.five_ly_reality_tv = null;
        target.five_ly_money_tv = null;
        target.five_ly_radiobt = null;
        target.six_ly = null;
        target.six_ly_reality_tv = null;
        target.six_ly_money_tv = null;
        target.six_ly_radiobt = null;
        target.cqfx_img = null;
        target.fyqs_img = null;
        target.fysy_img = null;
        target.fyczjfba_img = null;
        target.fyzljc_img = null;
        target.fyfjsx_img = null;
        target.oneImg = null;
        target.twoImg = null;
        target.threeImg = null;
        target.fourImg = null;
        target.fiveImg = null;
        target.sixImg = null;
    }
}
