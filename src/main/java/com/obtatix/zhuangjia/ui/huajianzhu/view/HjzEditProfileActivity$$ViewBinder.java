/*
 * Binds the edit-profile screen's views to the activity's fields and sends their clicks to its
 * onClick, then releases those fields on unbind. bind first lets the base binder bind its own
 * views. It then looks up each view by id in source, casts it into the matching field and, for
 * clickable views, attaches a listener that passes the clicked view to target.onClick, where a
 * switch on the view's id picks the action. unbind mirrors bind by clearing every field that bind
 * set.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Generic in T so the base binder's bind and unbind get the same target; T must be
 * HjzEditProfileActivity or a subclass so the field writes below compile.
 */
public class HjzEditProfileActivity$$ViewBinder<T extends HjzEditProfileActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs first so the views the base activity binds are in place before this screen's fields
        // are filled.
        super.bind(finder, target, source);
        View view;
        // findRequiredView throws when the id is missing from the layout, and the description
        // string names the field and method in that error. Every later lookup follows the same
        // pattern.
        view = finder.findRequiredView(source, R.id.finish_back_img, "field 'finishImg' and method 'onClick'");
        // castView casts the found view to the field's declared type, here ImageView, and names
        // the field if the cast fails.
        target.finishImg = finder.castView(view, R.id.finish_back_img, "field 'finishImg'");
        // ButterKnife's debouncing listener ignores clicks that arrive before the main thread runs
        // the reset it posts, so a rapid double tap reaches onClick once. doClick passes the view
        // on so its id can select the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.head_img, "field 'headimg' and method 'onClick'");
        target.headimg = finder.castView(view, R.id.head_img, "field 'headimg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.edit_name, "field 'dritNameTv' and method 'onClick'");
        target.dritNameTv = finder.castView(view, R.id.edit_name, "field 'dritNameTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onClick'");
        target.saveTv = finder.castView(view, R.id.save_tv, "field 'saveTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.gender_tv, "field 'genderTv' and method 'onClick'");
        target.genderTv = finder.castView(view, R.id.gender_tv, "field 'genderTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.age_tv, "field 'ageTv' and method 'onClick'");
        target.ageTv = finder.castView(view, R.id.age_tv, "field 'ageTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The email box and the hometown label get fields but no listener; the hometown row is
        // made clickable through hometown_ly further down.
        view = finder.findRequiredView(source, R.id.email_et, "field 'eTEmail'");
        target.eTEmail = finder.castView(view, R.id.email_et, "field 'eTEmail'");
        view = finder.findRequiredView(source, R.id.hometown_tv, "field 'hometownTv'");
        target.hometownTv = finder.castView(view, R.id.hometown_tv, "field 'hometownTv'");
        view = finder.findRequiredView(source, R.id.city_tv, "field 'cityTv' and method 'onClick'");
        target.cityTv = finder.castView(view, R.id.city_tv, "field 'cityTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.education_tv, "field 'educationTv' and method 'onClick'");
        target.educationTv = finder.castView(view, R.id.education_tv, "field 'educationTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.industry_tv, "field 'industryTv' and method 'onClick'");
        target.industryTv = finder.castView(view, R.id.industry_tv, "field 'industryTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.hobby_tv, "field 'hobbyTv' and method 'onClick'");
        target.hobbyTv = finder.castView(view, R.id.hobby_tv, "field 'hobbyTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only the hobby grid is bound here; the activity gives it a layout manager and an adapter
        // in onCreate.
        view = finder.findRequiredView(source, R.id.hobbies_recycle, "field 'hobbiesRecycle'");
        target.hobbiesRecycle = finder.castView(view, R.id.hobbies_recycle, "field 'hobbiesRecycle'");
        // These two rows only forward clicks, so they get no field, and unbind has nothing to
        // clear for them.
        view = finder.findRequiredView(source, R.id.hometown_ly, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.city_select_ly, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The base fields are cleared first, then every field set in bind is set to null. The
        // click listeners stay attached to their views.
        super.unbind(target);
        target.finishImg = null;
        target.headimg = null;
        target.dritNameTv = null;
        target.saveTv = null;
        target.genderTv = null;
        target.ageTv = null;
        target.eTEmail = null;
        target.hometownTv = null;
        target.cityTv = null;
        target.educationTv = null;
        target.industryTv = null;
        target.hobbyTv = null;
        target.hobbiesRecycle = null;
    }
}
