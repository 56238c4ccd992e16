/*
 * Binds the farm info release form's labels, inputs and tappable rows to
 * NewReleaseFarmInfoActivity's fields once the parent binder has run. Ten views send their clicks
 * to the single onViewClicked method and pass the clicked view along, so that method must tell
 * them apart by id. Six of those ten views are also stored in fields. The other four only get a
 * listener. Every click goes through a debouncing listener, so a rapid second tap is dropped
 * instead of handled twice. unbind clears all twenty stored fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class NewReleaseFarmInfoActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.NewReleaseFarmInfoActivity>
		extends
			SwipeRefreshBaseActivity$$ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		// findRequiredView fails when the id is absent from the layout, and the description text
		// names the field or method in that failure. The id top_right_tvimg is stored in the field
		// topright_tv.
		view = finder.findRequiredView(source, R.id.top_right_tvimg,
				"field 'topright_tv' and method 'onViewClicked'");
		// castView casts the found view to the declared type of the field it is assigned to, so
		// the layout widget must match that type.
		target.topright_tv = finder.castView(view,
				R.id.top_right_tvimg, "field 'topright_tv'");
		// Because the view is passed through unchanged, onViewClicked can branch on the view's id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_tip, "field 'rl_tip'");
		target.rl_tip = finder.castView(view, R.id.rl_tip, "field 'rl_tip'");
		view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
		target.tvLocation = finder.castView(view, R.id.tv_location,
				"field 'tvLocation'");
		view = finder.findRequiredView(source, R.id.top_center, "field 'topCenter'");
		target.topCenter = finder.castView(view, R.id.top_center, "field 'topCenter'");
		// The address row is kept as a field and also given a click handler. This same pattern
		// repeats for ll_pay_way, tv_user_year, ll_land_warrant and btn_submit.
		view = finder.findRequiredView(source, R.id.rl_choose_address,
				"field 'rl_choose_address' and method 'onViewClicked'");
		target.rl_choose_address = finder.castView(view,
				R.id.rl_choose_address, "field 'rl_choose_address'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.ll_pay_way,
				"field 'll_pay_way' and method 'onViewClicked'");
		target.ll_pay_way = finder.castView(view, R.id.ll_pay_way,
				"field 'll_pay_way'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The input fields for whole area, house area and price are only stored and get no
		// listener, so the activity must read their values itself.
		view = finder.findRequiredView(source, R.id.et_wholeArea, "field 'etWholeArea'");
		target.etWholeArea = finder.castView(view, R.id.et_wholeArea,
				"field 'etWholeArea'");
		view = finder.findRequiredView(source, R.id.et_houseArea, "field 'etHouseArea'");
		target.etHouseArea = finder.castView(view, R.id.et_houseArea,
				"field 'etHouseArea'");
		view = finder.findRequiredView(source, R.id.et_price, "field 'et_price'");
		target.et_price = finder.castView(view, R.id.et_price, "field 'et_price'");
		view = finder.findRequiredView(source, R.id.tv_user_year,
				"field 'tvUserYear' and method 'onViewClicked'");
		target.tvUserYear = finder.castView(view, R.id.tv_user_year,
				"field 'tvUserYear'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay'");
		target.tvPayWay = finder.castView(view, R.id.tv_pay_way, "field 'tvPayWay'");
		view = finder.findRequiredView(source, R.id.ll_land_warrant,
				"field 'll_land_warrant' and method 'onViewClicked'");
		target.ll_land_warrant = finder.castView(view, R.id.ll_land_warrant,
				"field 'll_land_warrant'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_land_warrant,
				"field 'tvLandWarrant'");
		target.tvLandWarrant = finder.castView(view, R.id.tv_land_warrant,
				"field 'tvLandWarrant'");
		view = finder.findRequiredView(source, R.id.tv_useProperty, "field 'tvUseProperty'");
		target.tvUseProperty = finder.castView(view, R.id.tv_useProperty,
				"field 'tvUseProperty'");
		view = finder.findRequiredView(source, R.id.et_contacts_name,
				"field 'etContactsName'");
		target.etContactsName = finder.castView(view, R.id.et_contacts_name,
				"field 'etContactsName'");
		view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
		target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
		// The view with id et_mobliephone is stored in the field mobilePhoneBak, so the field name
		// and the id differ.
		view = finder.findRequiredView(source, R.id.et_mobliephone, "field 'mobilePhoneBak'");
		target.mobilePhoneBak = finder.castView(view, R.id.et_mobliephone,
				"field 'mobilePhoneBak'");
		view = finder.findRequiredView(source, R.id.info_text, "field 'info_text'");
		target.info_text = finder.castView(view, R.id.info_text, "field 'info_text'");
		view = finder.findRequiredView(source, R.id.edt_order_note_text,
				"field 'edt_order_note_text'");
		target.edt_order_note_text = finder.castView(view, R.id.edt_order_note_text,
				"field 'edt_order_note_text'");
		view = finder.findRequiredView(source, R.id.btn_submit,
				"field 'btn_submit' and method 'onViewClicked'");
		target.btn_submit = finder.castView(view, R.id.btn_submit,
				"field 'btn_submit'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// top_left, ll_useProperty, ll_more and pop_cancle_bg get only a click handler and no
		// field, so unbind has nothing to clear for them.
		view = finder.findRequiredView(source, R.id.top_left,
				"method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.ll_useProperty,
				"method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.ll_more,
				"method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.pop_cancle_bg,
				"method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	/**
	 * Only the field references are nulled here. The click listeners set in bind stay attached to
	 * their views.
	 */
	@Override
	public void unbind(T target) {
		super.unbind(target);

		target.topright_tv = null;
		target.rl_tip = null;
		target.tvLocation = null;
		target.topCenter = null;
		target.rl_choose_address = null;
		target.ll_pay_way = null;
		target.etWholeArea = null;
		target.etHouseArea = null;
		target.et_price = null;
		target.tvUserYear = null;
		target.tvPayWay = null;
		target.ll_land_warrant = null;
		target.tvLandWarrant = null;
		target.tvUseProperty = null;
		target.etContactsName = null;
		target.etPhone = null;
		target.mobilePhoneBak = null;
		target.info_text = null;
		target.edt_order_note_text = null;
		target.btn_submit = null;
	}
}
