/*
 * Binds MoreInfoActivity's views after its layout exists. bind looks up eleven required views by
 * id, casts each into the matching field of the target, and attaches a click handler to top_left
 * that forwards to target.onViewClicked. unbind nulls those same eleven fields. Both methods let
 * the superclass run first, so SwipeRefreshBaseActivity's own bindings are handled before this
 * class's.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class MoreInfoActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.MoreInfoActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The superclass is bound first and unbound first, so its fields are set up before any
        // lookup below.
        super.bind(finder, target, source);

        View view;
        // findRequiredView raises an error naming the quoted field when the id is absent, rather
        // than returning null. castView then converts the view to the field's declared type, for
        // example TextView for topCenter and EditText for et_fjsl.
        view = finder.findRequiredView(source, R.id.top_center, "field 'topCenter'");
        target.topCenter = finder.castView(view, R.id.top_center, "field 'topCenter'");
        view = finder.findRequiredView(source, R.id.jcss_recycle, "field 'jcss_recycle'");
        target.jcss_recycle = finder.castView(view, R.id.jcss_recycle, "field 'jcss_recycle'");
        view = finder.findRequiredView(source, R.id.ylss_recycle, "field 'ylss_recycle'");
        target.ylss_recycle = finder.castView(view, R.id.ylss_recycle, "field 'ylss_recycle'");
        view = finder.findRequiredView(source, R.id.zbhj_recycle, "field 'zbhj_recycle'");
        target.zbhj_recycle = finder.castView(view, R.id.zbhj_recycle, "field 'zbhj_recycle'");
        view = finder.findRequiredView(source, R.id.shyt_recycle, "field 'shyt_recycle'");
        target.shyt_recycle = finder.castView(view, R.id.shyt_recycle, "field 'shyt_recycle'");
        view = finder.findRequiredView(source, R.id.fjsl_recycle, "field 'fjsl_recycle'");
        target.fjsl_recycle = finder.castView(view, R.id.fjsl_recycle, "field 'fjsl_recycle'");
        view = finder.findRequiredView(source, R.id.rzrs_recycle, "field 'rzrs_recycle'");
        target.rzrs_recycle = finder.castView(view, R.id.rzrs_recycle, "field 'rzrs_recycle'");
        view = finder.findRequiredView(source, R.id.fyzt_recycle, "field 'fyzt_recycle'");
        target.fyzt_recycle = finder.castView(view, R.id.fyzt_recycle, "field 'fyzt_recycle'");
        view = finder.findRequiredView(source, R.id.et_fjsl, "field 'et_fjsl'");
        target.et_fjsl = finder.castView(view, R.id.et_fjsl, "field 'et_fjsl'");
        view = finder.findRequiredView(source, R.id.et_rzrs, "field 'et_rzrs'");
        target.et_rzrs = finder.castView(view, R.id.et_rzrs, "field 'et_rzrs'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
        target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
        // top_left is looked up only to attach a listener, so no field keeps it and unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap reaches onViewClicked, and thus finish, once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Only the fields assigned in bind are cleared; the click listener stays attached to its
        // view.
        target.topCenter = null;
        target.jcss_recycle = null;
        target.ylss_recycle = null;
        target.zbhj_recycle = null;
        target.shyt_recycle = null;
        target.fjsl_recycle = null;
        target.rzrs_recycle = null;
        target.fyzt_recycle = null;
        target.et_fjsl = null;
        target.et_rzrs = null;
        target.btn_submit = null;
    }
}
