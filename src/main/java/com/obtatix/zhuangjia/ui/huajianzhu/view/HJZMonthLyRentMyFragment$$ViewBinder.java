/*
 * Wires the fragment's views and tap handlers after the superclass has bound its own. bind looks
 * up eight views by id and stores them in the fragment's fields, then attaches listeners to ten
 * views that all forward to the fragment's single OnClick, which tells them apart by view id.
 * unbind runs the superclass step and then nulls those eight fields, while the click listeners
 * stay on the views. bind must run before the fragment reads any of these fields, and they are
 * null again after unbind.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class HJZMonthLyRentMyFragment$$ViewBinder<T extends HJZMonthLyRentMyFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base class's views are bound first, and unbind keeps the same order by calling super
        // before clearing this class's fields.
        super.bind(finder, target, source);

        View view;
        // findRequiredView raises an error that includes the quoted description when the id is not
        // in the layout, so every id here must exist in the inflated layout. castView then fails
        // the same way if the view does not fit the field's declared type.
        view = finder.findRequiredView(source, R.id.huafen_rl, "field 'huafenRl'");
        target.huafenRl = finder.castView(view, R.id.huafen_rl, "field 'huafenRl'");
        view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
        target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
        view = finder.findRequiredView(source, R.id.xiadan_tv, "field 'xiadanTv'");
        target.xiadanTv = finder.castView(view, R.id.xiadan_tv, "field 'xiadanTv'");
        view = finder.findRequiredView(source, R.id.centent_tv1, "field 'cententTv1'");
        target.cententTv1 = finder.castView(view, R.id.centent_tv1, "field 'cententTv1'");
        view = finder.findRequiredView(source, R.id.centent_tv2, "field 'cententTv2'");
        target.cententTv2 = finder.castView(view, R.id.centent_tv2, "field 'cententTv2'");
        // setting_img and log_type each fill a field and also get a click listener, so one lookup
        // serves both uses, and the description names both for the error message.
        view = finder.findRequiredView(source, R.id.setting_img, "field 'settingImg' and method 'OnClick'");
        target.settingImg = finder.castView(view, R.id.setting_img, "field 'settingImg'");
        // DebouncingOnClickListener ignores repeated taps that arrive before it re-enables itself
        // on a later main-thread post, so a quick double tap starts only one screen. Each listener
        // passes the tapped view on to OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.head_img, "field 'mHead'");
        target.mHead = finder.castView(view, R.id.head_img, "field 'mHead'");
        view = finder.findRequiredView(source, R.id.log_type, "field 'mNickName' and method 'OnClick'");
        target.mNickName = finder.castView(view, R.id.log_type, "field 'mNickName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // From here on, the views are only click targets and no field keeps them, so unbind has
        // nothing to clear for them.
        view = finder.findRequiredView(source, R.id.amend_img, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.see_order, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_change, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_1, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_3, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_4, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_5, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.record_ly, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * Only the eight stored fields are nulled. The listeners set in bind still reference target.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.huafenRl = null;
        target.numberTv = null;
        target.xiadanTv = null;
        target.cententTv1 = null;
        target.cententTv2 = null;
        target.settingImg = null;
        target.mHead = null;
        target.mNickName = null;
    }
}
