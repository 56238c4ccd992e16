/*
 * Binds the six task buttons of the task screen to the activity's fields and sends their clicks,
 * plus clicks on three other views, to the activity's single onClick method. The parent binder
 * runs first in both bind and unbind. Unbind nulls only the six button fields; the click listeners
 * stay on the views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class DoTasksActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.DoTasksActivity>
		extends SwipeRefreshBaseActivity$$ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// The parent binder runs before this class binds its own views, so anything the base
		// activity declares is bound first.
		super.bind(finder, target, source);

		View view;
		// findRequiredView fails when the id is missing from the inflated layout. The description
		// string names the field and the method, so the error points at what could not be bound.
		view = finder.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onClick'");
		target.btn1 = (TextView) finder.castView(view, R.id.btn1, "field 'btn1'");
		// ButterKnife's debouncing listener ignores a click that arrives before the previous one
		// has been handled, so a double tap does not open the same screen twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onClick'");
		target.btn2 = (TextView) finder.castView(view, R.id.btn2, "field 'btn2'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onClick'");
		target.btn3 = (TextView) finder.castView(view, R.id.btn3, "field 'btn3'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.btn4, "field 'btn4' and method 'onClick'");
		target.btn4 = (TextView) finder.castView(view, R.id.btn4, "field 'btn4'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.btn5, "field 'btn5' and method 'onClick'");
		target.btn5 = (TextView) finder.castView(view, R.id.btn5, "field 'btn5'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.btn6, "field 'btn6' and method 'onClick'");
		target.btn6 = (TextView) finder.castView(view, R.id.btn6, "field 'btn6'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// This view has no field on the activity, so it only gets a listener and nothing is stored
		// on the target.
		view = finder.findRequiredView(source, R.id.see_credits, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.explain_tv, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.back_relative, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * Only fields are cleared here, which lets the views be released once the activity is gone.
	 * The listeners attached in bind are not removed.
	 */
	@Override public void unbind(T target) {
		super.unbind(target);

		target.btn1 = null;
		target.btn2 = null;
		target.btn3 = null;
		target.btn4 = null;
		target.btn5 = null;
		target.btn6 = null;
	}
}
