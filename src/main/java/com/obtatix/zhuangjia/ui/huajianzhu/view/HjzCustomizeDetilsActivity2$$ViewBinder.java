/*
 * Binds the activity's views by id when bind is called and releases them in unbind, as ButterKnife
 * view binders do. bind lets the parent binder run first, then looks up each required view in
 * source, casts it to the field's declared type and stores it on target. Four of the views also
 * get a debounced click listener that forwards to target.onClick. unbind mirrors this: the parent
 * clears its own fields, then every field set here is nulled so the activity no longer holds the
 * view hierarchy.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class HjzCustomizeDetilsActivity2$$ViewBinder<T extends HjzCustomizeDetilsActivity2> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    /**
     * findRequiredView throws if an id is missing from source, and the quoted description only
     * feeds that error message, so every id used here must exist in the inflated layout or binding
     * fails at startup rather than leaving a null field.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Runs before the lookups below so whatever the parent binder binds is already in place
        // when this class's fields are set.
        super.bind(finder, target, source);
        // One local reused for each lookup; it always holds the most recently found view, which is
        // what each setOnClickListener call below relies on.
        View view;
        view = (View) finder.findRequiredView(source, R.id.order_type1, "field 'order_type1'");
        target.order_type1 = finder.castView(view, R.id.order_type1, "field 'order_type1'");
        view = (View) finder.findRequiredView(source, R.id.check_money_tv, "field 'check_moneyTv'");
        target.check_moneyTv = finder.castView(view, R.id.check_money_tv, "field 'check_moneyTv'");
        view = (View) finder.findRequiredView(source, R.id.type_name_tv1, "field 'type_name_tv1'");
        target.type_name_tv1 = finder.castView(view, R.id.type_name_tv1, "field 'type_name_tv1'");
        view = (View) finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
        view = (View) finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
        view = (View) finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
        view = (View) finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
        view = (View) finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
        view = (View) finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
        target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
        view = (View) finder.findRequiredView(source, R.id.tv6, "field 'tv6'");
        target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
        view = (View) finder.findRequiredView(source, R.id.order_people_name, "field 'order_people_name'");
        target.order_people_name = finder.castView(view, R.id.order_people_name, "field 'order_people_name'");
        view = (View) finder.findRequiredView(source, R.id.order_people_phone, "field 'order_people_phone'");
        target.order_people_phone = finder.castView(view, R.id.order_people_phone, "field 'order_people_phone'");
        view = (View) finder.findRequiredView(source, R.id.send_email, "field 'send_email'");
        target.send_email = finder.castView(view, R.id.send_email, "field 'send_email'");
        view = (View) finder.findRequiredView(source, R.id.order_serial_number, "field 'order_serial_number'");
        target.order_serial_number = finder.castView(view, R.id.order_serial_number, "field 'order_serial_number'");
        // ima_copy is both stored in a field and given a click handler, so its description names
        // both, and the listener below attaches to this same view.
        view = (View) finder.findRequiredView(source, R.id.ima_copy, "field 'ima_copy' and method 'onClick'");
        target.ima_copy = finder.castView(view, R.id.ima_copy, "field 'ima_copy'");
        // Debounced listener: taps arriving before the previous click has been handled are
        // dropped, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.order_time, "field 'order_time'");
        target.order_time = finder.castView(view, R.id.order_time, "field 'order_time'");
        view = (View) finder.findRequiredView(source, R.id.pay_type_ly, "field 'pay_type_ly'");
        target.pay_type_ly = finder.castView(view, R.id.pay_type_ly, "field 'pay_type_ly'");
        view = (View) finder.findRequiredView(source, R.id.order_pay_type, "field 'order_pay_type'");
        target.order_pay_type = finder.castView(view, R.id.order_pay_type, "field 'order_pay_type'");
        view = (View) finder.findRequiredView(source, R.id.pay_time_ly, "field 'pay_time_ly'");
        target.pay_time_ly = finder.castView(view, R.id.pay_time_ly, "field 'pay_time_ly'");
        view = (View) finder.findRequiredView(source, R.id.order_pay_time, "field 'order_pay_time'");
        target.order_pay_time = finder.castView(view, R.id.order_pay_time, "field 'order_pay_time'");
        view = (View) finder.findRequiredView(source, R.id.again_order_tv, "field 'againTv' and method 'onClick'");
        target.againTv = finder.castView(view, R.id.again_order_tv, "field 'againTv'");
        // Same debouncing on the pay or comment button, where a repeated tap would otherwise start
        // a second payment or open the comment screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The back and service icons have no field on the activity; only a click listener is
        // attached, so unbind has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.call_service_img, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Parent fields are cleared first, then each field this binder assigned in bind is set back to
     * null; the listeners stay on the views themselves.
     */
    public void unbind(T target) {
        super.unbind(target);
        target.order_type1 = null;
        target.check_moneyTv = null;
        target.type_name_tv1 = null;
        target.titleTv = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.order_people_name = null;
        target.order_people_phone = null;
        target.send_email = null;
        target.order_serial_number = null;
        target.ima_copy = null;
        target.order_time = null;
        target.pay_type_ly = null;
        target.order_pay_type = null;
        target.pay_time_ly = null;
        target.order_pay_time = null;
        target.againTv = null;
    }
}
