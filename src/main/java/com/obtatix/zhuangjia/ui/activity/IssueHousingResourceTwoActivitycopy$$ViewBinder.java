/*
 * Connects a form screen's layout to its activity. bind looks up each required view by resource ID
 * under the given source, casts it to the field's widget type and stores it on the target. It then
 * attaches listeners that forward check-state changes, and one click, to methods on the target.
 * The base binder runs first in both bind and unbind, so the swipe-refresh base activity's fields
 * are handled before this form's. Every lookup is required, so an ID absent from the inflated
 * layout stops binding with an error that names the field. unbind clears each field that bind set;
 * the listeners stay on their views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

/**
 * T may be the activity type or any subclass of it, so one binder serves them all, while the
 * parent binder type covers the fields of the swipe-refresh base activity. Every field and handler
 * used here is read, written or called directly in Java. It therefore has to stay accessible from
 * this package, and renaming one on the activity means changing it here too.
 */
public class IssueHousingResourceTwoActivitycopy$$ViewBinder<T extends IssueHousingResourceTwoActivitycopy> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    /**
     * Runs once per screen, after the views exist. finder decides how a view is searched for under
     * source. Each step uses the same pattern: one required lookup, then one typed cast into a
     * target field, plus a listener when a handler method is involved.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Binding the parent's fields first keeps the base activity's views ready before these
        // form fields are assigned; unbind calls its parent first in the same way.
        super.bind(finder, target, source);

        // One local is reused for every lookup and overwritten by the next one. Any listener for a
        // view must be attached, through this local, before the next findRequiredView call
        // replaces it, which is why each listener call sits directly after its own lookup.
        View view;
        // findRequiredView fails rather than returning null when the ID is not under source. The
        // quoted description becomes part of that failure message, so it should name the field
        // being filled.
        view = (View) finder.findRequiredView(source, R.id.mobile_phone_bak_et, "field 'mobilePhoneBakEt'");
        // castView checks the view already found against the field's type. If the layout declares
        // a different widget under this ID, binding fails here with the same description, not
        // later at first use.
        target.mobilePhoneBakEt = (EditText) finder.castView(view, R.id.mobile_phone_bak_et, "field 'mobilePhoneBakEt'");

        view = (View) finder.findRequiredView(source, R.id.top_center, "field 'topCenter'");
        // Only the reference is stored. No text or listener is set for the title view here, so
        // what it shows is decided by the target's own code.
        target.topCenter = (TextView) finder.castView(view, R.id.top_center, "field 'topCenter'");

        // Seven list views are bound one after another from here, none with a listener; three more
        // of the same widget type are bound near the end of bind.
        view = (View) finder.findRequiredView(source,R.id.jcss_recycle,"field 'jcss_recycle'");
        // Only the cast to the app's own list widget happens in this binder. Adapters, layout
        // managers and empty-state views are not attached here, so the target must set them up
        // after bind returns.
        target.jcss_recycle = (EmptyRecyclerView) finder.castView(view,R.id.jcss_recycle,"field 'jcss_recycle'");

        view = (View) finder.findRequiredView(source,R.id.ylss_recycle,"field 'ylss_recycle'");
        target.ylss_recycle = (EmptyRecyclerView) finder.castView(view,R.id.ylss_recycle,"field 'ylss_recycle'");

        view = (View) finder.findRequiredView(source,R.id.zbhj_recycle,"field 'zbhj_recycle'");
        target.zbhj_recycle = (EmptyRecyclerView) finder.castView(view,R.id.zbhj_recycle,"field 'zbhj_recycle'");

        view = (View) finder.findRequiredView(source,R.id.shyt_recycle,"field 'shyt_recycle'");
        target.shyt_recycle = (EmptyRecyclerView) finder.castView(view,R.id.shyt_recycle,"field 'shyt_recycle'");

        view = (View) finder.findRequiredView(source,R.id.fjsl_recycle,"field 'fjsl_recycle'");
        target.fjsl_recycle = (EmptyRecyclerView) finder.castView(view,R.id.fjsl_recycle,"field 'fjsl_recycle'");

        view = (View) finder.findRequiredView(source,R.id.rzrs_recycle,"field 'rzrs_recycle'");
        target.rzrs_recycle = (EmptyRecyclerView) finder.castView(view,R.id.rzrs_recycle,"field 'rzrs_recycle'");

        view = (View) finder.findRequiredView(source,R.id.fyzt_recycle,"field 'fyzt_recycle'");
        target.fyzt_recycle = (EmptyRecyclerView) finder.castView(view,R.id.fyzt_recycle,"field 'fyzt_recycle'");

        view =(View) finder.findRequiredView(source,R.id.et_fjsl,"field 'et_fjsl'");
        // Text inputs such as this one get no text watcher from the binder. Their contents are
        // only seen by code on the target that reads the field directly.
        target.et_fjsl = (EditText) finder.castView(view,R.id.et_fjsl,"field 'et_fjsl'");

        view =(View) finder.findRequiredView(source,R.id.et_rzrs,"field 'et_rzrs'");
        target.et_rzrs = (EditText) finder.castView(view,R.id.et_rzrs,"field 'et_rzrs'");
        // 提交按钮
        view = (View) finder.findRequiredView(source,R.id.btn_submit,"field 'btn_submit'");
        // The submit control is held as a TextView, so the layout may place any TextView subclass,
        // a Button included, under this ID. No click listener is set for it in this binder.
        target.btn_submit = (TextView)finder.castView(view,R.id.btn_submit,"field 'btn_submit'");

        // The field name and the layout ID differ here: the view comes from drafts_tv but is
        // stored in btn_drafts. Because the description names the field, a missing drafts_tv is
        // reported as btn_drafts.
        view = (View) finder.findRequiredView(source,R.id.drafts_tv,"field 'btn_drafts'");
        target.btn_drafts = (TextView)finder.castView(view,R.id.drafts_tv,"field 'btn_drafts'");

        // 单选
        view = (View) finder.findRequiredView(source,R.id.radiogroup_one,"field 'radioGroupOne'");
        // Both groups are stored only as references for the target to read or reset. Selections
        // inside them reach the target through the per-button listeners below, never through a
        // group-level listener.
        target.radioGroupOne = (RadioGroup)finder.castView(view,R.id.radiogroup_one,"field 'radioGroupOne'");
        view = (View) finder.findRequiredView(source,R.id.radiogroup_two,"field 'radioGroupTwo'");
        target.radioGroupTwo = (RadioGroup)finder.castView(view,R.id.radiogroup_two,"field 'radioGroupTwo'");

        // When one view both fills a field and drives a method, the description names both. A
        // missing rbt_one therefore reports rbtOne and viewOnCheck together.
        view=(View) finder.findRequiredView(source,R.id.rbt_one,"field 'rbtOne' and method 'viewOnCheck'");
        target.rbtOne = (RadioButton) finder.castView(view,R.id.rbt_one,"field 'rbtOne'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // OnCheckedChangeListener fires on every change of checked state, unchecking
                // included. viewOnCheck therefore receives false as well as true and has to test
                // isChecked. The button that changed arrives as compoundButton, which lets one
                // handler tell apart all seven buttons, rbtOne through rbtSeven, that forward to
                // it.
                target.viewOnCheck(compoundButton, isChecked);
            }
        });

        // setOnCheckedChangeListener keeps a single listener per button. If code on the target
        // later sets its own listener on one of these buttons, it replaces this forwarding to
        // viewOnCheck.
        view=(View) finder.findRequiredView(source,R.id.rbt_two,"field 'rbtTwo' and method 'viewOnCheck'");
        target.rbtTwo=(RadioButton) finder.castView(view,R.id.rbt_two,"field 'rbtTwo'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.viewOnCheck(compoundButton, isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.rbt_three,"field 'rbtThree' and method 'viewOnCheck'");
        // The cast to CompoundButton is done on the local view, not on the field. It cannot fail
        // once castView has accepted a RadioButton, since RadioButton extends CompoundButton.
        target.rbtThree=(RadioButton) finder.castView(view,R.id.rbt_three,"field 'rbtThree'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.viewOnCheck(compoundButton, isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.rbt_four,"field 'rbtFour' and method 'viewOnCheck'");
        target.rbtFour=(RadioButton) finder.castView(view,R.id.rbt_four,"field 'rbtFour'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.viewOnCheck(compoundButton, isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.rbt_five,"field 'rbtFive' and method 'viewOnCheck'");
        target.rbtFive=(RadioButton) finder.castView(view,R.id.rbt_five,"field 'rbtFive'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // With a plain boolean per call, one tap that moves a selection between buttons of
                // the same RadioGroup can cause two calls: true for the newly checked button and
                // false for the one that lost its check.
                target.viewOnCheck(compoundButton, isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.rbt_six,"field 'rbtSix' and method 'viewOnCheck'");
        target.rbtSix=(RadioButton) finder.castView(view,R.id.rbt_six,"field 'rbtSix'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.viewOnCheck(compoundButton, isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.rbt_seven,"field 'rbtSeven' and method 'viewOnCheck'");
        // rbtSeven is the seventh and last button forwarding to viewOnCheck. Adding an eighth
        // means a lookup, a cast, a listener here, and a matching null in unbind.
        target.rbtSeven=(RadioButton) finder.castView(view,R.id.rbt_seven,"field 'rbtSeven'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.viewOnCheck(compoundButton, isChecked);
            }
        });

        view= (View) finder.findRequiredView(source,R.id.square_et,"field 'squareEt'");
        // The area input stands alone between the two button sets. It has no listener, so its text
        // is only read when the target asks for it.
        target.squareEt=(EditText) finder.castView(view,R.id.square_et,"field 'squareEt'");

        view=(View) finder.findRequiredView(source,R.id.year_radiogroup_one,"field 'year_radiogroup_one'");
        // This group holds the references for the four year buttons that follow. Each button
        // forwards to yearRadioBUttonOncheck, whose exact spelling, odd capitals included, must
        // match the target's method because it is a direct Java call.
        target.year_radiogroup_one=(RadioGroup)finder.castView(view,R.id.year_radiogroup_one,"field 'year_radiogroup_one'");

        view=(View) finder.findRequiredView(source,R.id.year_rbt_one,"field 'yearRatOne' and method 'yearRadioBUttonOncheck'");
        target.yearRatOne=(RadioButton)finder.castView(view,R.id.year_rbt_one,"field 'yearRatOne'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Same pattern as viewOnCheck: the handler receives the changed button and its new
                // state, and has to ignore or act on false calls itself.
                target.yearRadioBUttonOncheck(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.year_rbt_two,"field 'yearRatTwo' and method 'yearRadioBUttonOncheck'");
        target.yearRatTwo=(RadioButton)finder.castView(view,R.id.year_rbt_two,"field 'yearRatTwo'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.yearRadioBUttonOncheck(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.year_rbt_three,"field 'yearRatThree' and method 'yearRadioBUttonOncheck'");
        target.yearRatThree=(RadioButton)finder.castView(view, R.id.year_rbt_three, "field 'yearRatThree'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.yearRadioBUttonOncheck(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.year_rbt_four,"field 'yearRatFour' and method 'yearRadioBUttonOncheck'");
        // yearRatFour is the fourth and last year button; all four share one handler, so the
        // handler can only tell them apart by comparing compoundButton with the yearRat fields.
        target.yearRatFour=(RadioButton)finder.castView(view, R.id.year_rbt_four, "field 'yearRatFour'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.yearRadioBUttonOncheck(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.year_et,"field 'yearEt'");
        // The free-text year input is bound after its buttons. Lookups do not depend on one
        // another, so this order has no effect beyond which missing view would be reported first.
        target.yearEt=(EditText)finder.castView(view,R.id.year_et,"field 'yearEt'");

        view=(View) finder.findRequiredView(source,R.id.year_rent_radiogroup_one,"field 'year_rent_radiogroup_one'");
        target.year_rent_radiogroup_one=(RadioGroup)finder.castView(view,R.id.year_rent_radiogroup_one,"field 'year_rent_radiogroup_one'");

        view=(View) finder.findRequiredView(source,R.id.year_rent_radiogroup_two,"field 'year_rent_radiogroup_two'");
        // The year-rent choices are split over two groups held in separate fields. Which of the
        // eight buttons sits in which group is set by the layout, not by this binder.
        target.year_rent_radiogroup_two=(RadioGroup)finder.castView(view,R.id.year_rent_radiogroup_two,"field 'year_rent_radiogroup_two'");

        view=(View) finder.findRequiredView(source,R.id.year_rent_rbt_three,"field 'year_rent_rbt_three' and method 'radioButtonOnCheck'");
        // The eight year-rent buttons are bound in the order three through eight, then one and
        // two. Since each binding is independent, that order only decides which missing ID fails
        // first.
        target.year_rent_rbt_three=(RadioButton)finder.castView(view,R.id.year_rent_rbt_three, "field 'year_rent_rbt_three'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // All eight year-rent buttons share radioButtonOnCheck, so the handler identifies
                // the source only through compoundButton, for example by comparing it with
                // year_rent_rbt_one.
                target.radioButtonOnCheck(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.year_rent_rbt_four,"field 'year_rent_rbt_four' and method 'radioButtonOnCheck'");
        target.year_rent_rbt_four=(RadioButton)finder.castView(view, R.id.year_rent_rbt_four, "field 'year_rent_rbt_four'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.radioButtonOnCheck(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.year_rent_rbt_five,"field 'year_rent_rbt_five' and method 'radioButtonOnCheck'");
        target.year_rent_rbt_five=(RadioButton)finder.castView(view, R.id.year_rent_rbt_five, "field 'year_rent_rbt_five'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.radioButtonOnCheck(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.year_rent_rbt_six,"field 'year_rent_rbt_six' and method 'radioButtonOnCheck'");
        target.year_rent_rbt_six=(RadioButton)finder.castView(view, R.id.year_rent_rbt_six, "field 'year_rent_rbt_six'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.radioButtonOnCheck(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.year_rent_rbt_seven,"field 'year_rent_rbt_seven' and method 'radioButtonOnCheck'");
        target.year_rent_rbt_seven=(RadioButton)finder.castView(view, R.id.year_rent_rbt_seven, "field 'year_rent_rbt_seven'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.radioButtonOnCheck(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.year_rent_rbt_eight,"field 'year_rent_rbt_eight' and method 'radioButtonOnCheck'");
        target.year_rent_rbt_eight=(RadioButton)finder.castView(view, R.id.year_rent_rbt_eight, "field 'year_rent_rbt_eight'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.radioButtonOnCheck(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.year_rent_rbt_one,"field 'year_rent_rbt_one' and method 'radioButtonOnCheck'");
        // year_rent_rbt_one and year_rent_rbt_two come last in bind even though unbind and their
        // names list them in another order; nothing here relies on the order.
        target.year_rent_rbt_one=(RadioButton)finder.castView(view, R.id.year_rent_rbt_one, "field 'year_rent_rbt_one'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.radioButtonOnCheck(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.year_rent_rbt_two,"field 'year_rent_rbt_two' and method 'radioButtonOnCheck'");
        target.year_rent_rbt_two=(RadioButton)finder.castView(view, R.id.year_rent_rbt_two, "field 'year_rent_rbt_two'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.radioButtonOnCheck(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.year_rent_et,"field 'yearRentEt'");
        // The year-rent text input follows its eight buttons and, like the other inputs, gets no
        // listener from the binder.
        target.yearRentEt=(EditText)finder.castView(view,R.id.year_rent_et,"field 'yearRentEt'");

        // 付款方式
        view=(View) finder.findRequiredView(source,R.id.pay_way_radiogroup_one,"field 'PayRadOne'");
        // PayRadOne and PayRadTwo hold the two groups for the five pay-way buttons bound next.
        // Their field names start with a capital letter, so these assignments must keep that exact
        // spelling.
        target.PayRadOne=(RadioGroup)finder.castView(view,R.id.pay_way_radiogroup_one,"field 'PayRadOne'");

        view=(View) finder.findRequiredView(source,R.id.pay_way_radiogroup_two,"field 'PayRadTwo'");
        target.PayRadTwo=(RadioGroup)finder.castView(view,R.id.pay_way_radiogroup_two,"field 'PayRadTwo'");

        view=(View) finder.findRequiredView(source,R.id.pay_way_rbt_one,"field 'payWayRbtOne' and method 'payWayradioButtonOnCheck'");
        target.payWayRbtOne=(RadioButton)finder.castView(view,R.id.pay_way_rbt_one,"field 'payWayRbtOne'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // All five pay-way buttons forward to payWayradioButtonOnCheck with the changed
                // button and its new state, so unchecking also reaches the handler.
                target.payWayradioButtonOnCheck(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.pay_way_rbt_two,"field 'payWayRbtTwo' and method 'payWayradioButtonOnCheck'");
        target.payWayRbtTwo=(RadioButton)finder.castView(view,R.id.pay_way_rbt_two,"field 'payWayRbtTwo'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.payWayradioButtonOnCheck(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.pay_way_rbt_three,"field 'payWayRbtThree' and method 'payWayradioButtonOnCheck'");
        target.payWayRbtThree=(RadioButton)finder.castView(view,R.id.pay_way_rbt_three,"field 'payWayRbtThree'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.payWayradioButtonOnCheck(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.pay_way_rbt_four,"field 'payWayRbtFour' and method 'payWayradioButtonOnCheck'");
        target.payWayRbtFour=(RadioButton)finder.castView(view,R.id.pay_way_rbt_four,"field 'payWayRbtFour'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.payWayradioButtonOnCheck(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.pay_way_rbt_five,"field 'payWayRbtFive' and method 'payWayradioButtonOnCheck'");
        target.payWayRbtFive=(RadioButton)finder.castView(view,R.id.pay_way_rbt_five,"field 'payWayRbtFive'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.payWayradioButtonOnCheck(compoundButton,isChecked);
            }
        });

        // House Site
        view=(View)finder.findRequiredView(source,R.id.house_site_radiogroup_one,"field 'houseSiteOne'");
        // houseSiteOne and houseSiteTwo are stored as group references only. The seven site
        // buttons below carry the listeners.
        target.houseSiteOne=(RadioGroup)finder.castView(view,R.id.house_site_radiogroup_one,"field 'houseSiteOne'");

        view=(View)finder.findRequiredView(source,R.id.house_site_radiogroup_two,"field 'houseSiteTwo'");
        target.houseSiteTwo=(RadioGroup)finder.castView(view,R.id.house_site_radiogroup_two,"field 'houseSiteTwo'");

        view=(View) finder.findRequiredView(source,R.id.house_site_rbt_one,"field 'houseRbtOne' and method 'houseSiteRadioButtonOnCheck'");
        target.houseRbtOne=(RadioButton)finder.castView(view,R.id.house_site_rbt_one,"field 'houseRbtOne'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Each of the seven site buttons, houseRbtOne through houseRbtSeven, forwards
                // here. A tap that moves the choice can bring a false call for the old button as
                // well as a true call for the new one.
                target.houseSiteRadioButtonOnCheck(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.house_site_rbt_two,"field 'houseRbtTwo' and method 'houseSiteRadioButtonOnCheck'");
        target.houseRbtTwo=(RadioButton)finder.castView(view,R.id.house_site_rbt_two,"field 'houseRbtTwo'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.houseSiteRadioButtonOnCheck(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.house_site_rbt_three,"field 'houseRbtThree' and method 'houseSiteRadioButtonOnCheck'");
        target.houseRbtThree=(RadioButton)finder.castView(view,R.id.house_site_rbt_three,"field 'houseRbtThree'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.houseSiteRadioButtonOnCheck(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.house_site_rbt_four,"field 'houseRbtFour' and method 'houseSiteRadioButtonOnCheck'");
        target.houseRbtFour=(RadioButton)finder.castView(view,R.id.house_site_rbt_four,"field 'houseRbtFour'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.houseSiteRadioButtonOnCheck(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.house_site_rbt_five,"field 'houseRbtFive' and method 'houseSiteRadioButtonOnCheck'");
        target.houseRbtFive=(RadioButton)finder.castView(view,R.id.house_site_rbt_five,"field 'houseRbtFive'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.houseSiteRadioButtonOnCheck(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.house_site_rbt_six,"field 'houseRbtSix' and method 'houseSiteRadioButtonOnCheck'");
        target.houseRbtSix=(RadioButton)finder.castView(view,R.id.house_site_rbt_six,"field 'houseRbtSix'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.houseSiteRadioButtonOnCheck(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.house_site_rbt_seven,"field 'houseRbtSeven' and method 'houseSiteRadioButtonOnCheck'");
        target.houseRbtSeven=(RadioButton)finder.castView(view,R.id.house_site_rbt_seven,"field 'houseRbtSeven'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.houseSiteRadioButtonOnCheck(compoundButton,isChecked);
            }
        });

        // land type
        view=(View)finder.findRequiredView(source,R.id.land_type_radiogroup_one,"field 'landTypeRadiGroup'");
        // A single group covers the two land-type buttons. Its field name, landTypeRadiGroup, is
        // spelled as on the target and must stay that way for the assignment to compile.
        target.landTypeRadiGroup=(RadioGroup)finder.castView(view,R.id.land_type_radiogroup_one,"field 'landTypeRadiGroup'");

        view=(View)finder.findRequiredView(source,R.id.land_type_rbt_one,"field 'landTypeOne' and method 'landTypeonCheckedChanged'");
        target.landTypeOne=(RadioButton)finder.castView(view,R.id.land_type_rbt_one,"field 'landTypeOne'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Both land-type buttons call landTypeonCheckedChanged, so the handler sees each
                // check change of either button, unchecking included.
                target.landTypeonCheckedChanged(compoundButton,isChecked);
            }
        });

        view=(View)finder.findRequiredView(source,R.id.land_type_rbt_two,"field 'landTypeTwo' and method 'landTypeonCheckedChanged'");
        target.landTypeTwo=(RadioButton)finder.castView(view,R.id.land_type_rbt_two,"field 'landTypeTwo'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.landTypeonCheckedChanged(compoundButton,isChecked);
            }
        });

        view=(View)finder.findRequiredView(source,R.id.isfor_radio_group,"field 'isforRadiogroup'");
        // The isfor group has two buttons, bound here in the order two then one; both forward to
        // isforCheckedChanged.
        target.isforRadiogroup=(RadioGroup)finder.castView(view,R.id.isfor_radio_group,"field 'isforRadiogroup'");

        view=(View) finder.findRequiredView(source,R.id.isfor_rbt_two,"field 'isforRbtTwo' and method 'isforCheckedChanged'");
        target.isforRbtTwo=(RadioButton)finder.castView(view,R.id.isfor_rbt_two,"field 'isforRbtTwo'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // As with the other radio handlers, isforCheckedChanged gets both true and false
                // calls and tells the two buttons apart only by compoundButton.
                target.isforCheckedChanged(compoundButton,isChecked);
            }
        });

        view=(View) finder.findRequiredView(source,R.id.isfor_rbt_one,"field 'isforRbtOne' and method 'isforCheckedChanged'");
        target.isforRbtOne=(RadioButton)finder.castView(view,R.id.isfor_rbt_one,"field 'isforRbtOne'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                target.isforCheckedChanged(compoundButton,isChecked);
            }
        });

        view=(View)finder.findRequiredView(source,R.id.et_remarks,"field 'remarksEt'");
        // The remarks input is the last text field bound. It has no listener, so its text reaches
        // the target only when read through remarksEt.
        target.remarksEt=(EditText)finder.castView(view,R.id.et_remarks,"field 'remarksEt'");

        view = (View) finder.findRequiredView(source, R.id.tcqk_recycle, "field 'tcqk_recycle'");
        // The last three list views, tcqk, fwzx and yzts, are bound like the first seven: required
        // lookup and cast, no adapter and no listener.
        target.tcqk_recycle = (EmptyRecyclerView) finder.castView(view, R.id.tcqk_recycle, "field 'tcqk_recycle'");

        view = (View) finder.findRequiredView(source, R.id.fwzx_recycle, "field 'fwzx_recycle'");
        target.fwzx_recycle = (EmptyRecyclerView) finder.castView(view, R.id.fwzx_recycle, "field 'fwzx_recycle'");

        view = (View) finder.findRequiredView(source, R.id.yzts_recycle, "field 'yzts_recycle'");
        target.yzts_recycle = (EmptyRecyclerView) finder.castView(view, R.id.yzts_recycle, "field 'yzts_recycle'");

        // top_left gets a click listener but no field, so there is nothing to clear for it in
        // unbind, and its description names only the method.
        view = (View) finder.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
        // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick. The
        // clicked view is passed on, so onViewClicked can serve this and any other ID by checking
        // which view it received.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears the target's references so that it no longer points at views from a layout that is
     * going away. It must follow bind, since it assumes the fields were assigned there.
     */
    @Override
    public void unbind(T target) {
        // The parent clears its own fields first, mirroring the order used in bind.
        super.unbind(target);

        // Each of the 66 fields assigned in bind is set back to null below. A field added to bind
        // needs a matching line here, or its view stays referenced after unbind.
        target.mobilePhoneBakEt = null;
        target.topCenter = null;
        // recycleview
        target.jcss_recycle = null;
        target.ylss_recycle = null;
        target.zbhj_recycle = null;
        target.shyt_recycle = null;
        target.fjsl_recycle = null;
        target.rzrs_recycle = null;
        // The seven list fields from the start of bind are cleared together; their adapters, set
        // elsewhere, are not touched here.
        target.fyzt_recycle=null;

        target.et_fjsl= null;
        target.et_rzrs= null;

        // 保存 草稿
        target.btn_submit= null;
        // btn_drafts is cleared by its field name, even though its view came from the drafts_tv
        // ID.
        target.btn_drafts= null;

        // 单选
        target.radioGroupOne= null;
        target.radioGroupTwo= null;
        target.rbtOne= null;
        target.rbtTwo= null;
        target.rbtThree= null;
        target.rbtFour= null;
        target.rbtFive= null;
        target.rbtSix= null;
        // The two groups and seven buttons that forward to viewOnCheck are cleared here. Nulling
        // these fields does not detach the listeners set on those buttons.
        target.rbtSeven= null;

        target.squareEt= null;
        target.year_radiogroup_one= null;
        target.yearRatOne= null;
        target.yearRatTwo= null;
        target.yearRatThree= null;
        target.yearRatFour= null;
        // The area input, the year group, its four buttons and the year input are cleared as one
        // block, matching the order in which bind set them.
        target.yearEt= null;

        target.year_rent_radiogroup_one= null;
        target.year_rent_radiogroup_two= null;
        target.year_rent_rbt_three= null;
        target.year_rent_rbt_four= null;
        target.year_rent_rbt_five= null;
        target.year_rent_rbt_six= null;
        target.year_rent_rbt_seven= null;
        target.year_rent_rbt_eight= null;
        target.year_rent_rbt_one= null;
        target.year_rent_rbt_two= null;
        // All eight year-rent buttons are cleared here, together with both year-rent groups and
        // the year-rent input.
        target.yearRentEt= null;

        // 付款方式
        target.PayRadOne= null;
        target.PayRadTwo= null;
        target.payWayRbtOne= null;
        target.payWayRbtTwo= null;
        target.payWayRbtThree= null;
        target.payWayRbtFour= null;
        // The two pay-way groups and their five buttons are now cleared.
        target.payWayRbtFive= null;

        // house site
        target.houseSiteOne= null;
        target.houseSiteTwo= null;
        target.houseRbtOne= null;
        target.houseRbtTwo= null;
        target.houseRbtThree= null;
        target.houseRbtFour=null;
        target.houseRbtFive= null;
        target.houseRbtSix= null;
        // The two site groups and all seven site buttons are cleared.
        target.houseRbtSeven= null;

        //  land type
        target.landTypeRadiGroup= null;
        target.landTypeOne= null;
        // The land-type group and both of its buttons are cleared; the isfor fields follow.
        target.landTypeTwo= null;

        target.isforRadiogroup= null;
        target.isforRbtTwo= null;
        // Both isfor buttons are cleared in the same order they were bound, two then one.
        target.isforRbtOne= null;

        // remarksEt is the last text input cleared.
        target.remarksEt= null;

        // The three lists bound last in bind are cleared last. This method only nulls fields, so
        // the check and click listeners set in bind remain on their views.
        target.tcqk_recycle = null;
        //EmptyRecyclerView
        target.fwzx_recycle = null;
        //EmptyRecyclerView
        target.yzts_recycle = null;
    }
}
