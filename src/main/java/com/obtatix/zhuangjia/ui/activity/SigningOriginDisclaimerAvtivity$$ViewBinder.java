/*
 * Wires the signing activity's layout to its fields and click handler. bind looks up each required
 * view by id in source, casts it to the type of the target field and assigns it. It then attaches
 * debounced click listeners that forward three views to the target's single onClick. unbind clears
 * the same thirteen fields. The superclass binder runs first in both methods, so fields declared
 * by the swipe-refresh base activity are handled as well.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Because the binder assigns target fields directly, the activity's bound fields cannot be
 * private; they must be visible from this package.
 */
public class SigningOriginDisclaimerAvtivity$$ViewBinder<T extends SigningOriginDisclaimerAvtivity>
		extends SwipeRefreshBaseActivity$$ViewBinder<T> {
	/**
	 * Every view here is required: findRequiredView fails, with the quoted description naming the
	 * field or method, if the id is absent from source, so every id must exist in the layout.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		// A single reused local holds each looked-up view until it is cast into a field or given a
		// listener.
		View view;
		// castView converts the found View to the declared field type, here ImageView, and reports
		// the quoted field if the types do not match.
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
		view = finder.findRequiredView(source, R.id.signing_origin_disclaimer_landlord_tv, "field 'landloorTv'");
		target.landloorTv = finder.castView(view, R.id.signing_origin_disclaimer_landlord_tv, "field 'landloorTv'");
		view = finder.findRequiredView(source, R.id.sign_type_tv, "field 'signTypeTv'");
		target.signTypeTv = finder.castView(view, R.id.sign_type_tv, "field 'signTypeTv'");
		view = finder.findRequiredView(source, R.id.signing_origin_disclaimer_is_authentication_tv, "field 'oneAttestationTv'");
		target.oneAttestationTv = finder.castView(view, R.id.signing_origin_disclaimer_is_authentication_tv, "field 'oneAttestationTv'");
		// The three clickable views are looked up but not stored. Each gets its own debouncing
		// listener, which drops rapid repeat taps, and all three call the same onClick, which
		// switches on the view id.
		view = finder.findRequiredView(source, R.id.signing_origin_disclaimer_submit_tv, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.signing_origin_disclaimer_back_img, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.signing_origin_disclaimer_examine_tv, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * Fields are nulled after the superclass unbind runs. The click listeners set in bind stay on
	 * their views.
	 */
	@Override
	public void unbind(T target) {
		super.unbind(target);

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
		target.landloorTv = null;
		target.signTypeTv = null;
		target.oneAttestationTv = null;
	}
}
