/*
 * Binds the real-name verification screen's views to NewAuthenticationActivity fields and routes
 * clicks to its onViewClicked method. bind lets the parent binder fill the base-class fields, then
 * looks up six views to store as fields. Four of those six, plus three more views, get click
 * listeners, so seven views in all share one handler. unbind calls the parent, then nulls the six
 * fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * T is bounded by NewAuthenticationActivity, so this binder can assign that activity's
 * package-visible fields directly.
 */
public class NewAuthenticationActivity$$ViewBinder<T extends NewAuthenticationActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = (View) finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = (EditText) finder.castView(view, R.id.et_name, "field 'etName'");
        view = (View) finder.findRequiredView(source, R.id.et_id_card, "field 'etIdCard'");
        target.etIdCard = (EditText) finder.castView(view, R.id.et_id_card, "field 'etIdCard'");
        // ivAgree and btConfirm are both stored and clickable, because the activity swaps their
        // images when the agreement toggle changes.
        view = (View) finder.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onViewClicked'");
        target.ivAgree = (ImageView) finder.castView(view, R.id.iv_agree, "field 'ivAgree'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btConfirm's click runs the form checks and starts face detection in the activity's
        // handler.
        view = (View) finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
        target.btConfirm = (Button) finder.castView(view, R.id.bt_confirm, "field 'btConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_fail, "field 'llFail'");
        target.llFail = (LinearLayout) finder.castView(view, R.id.ll_fail, "field 'llFail'");
        view = (View) finder.findRequiredView(source, R.id.ll_tiaokuan, "field 'll_tiaokuan'");
        target.ll_tiaokuan = (LinearLayout) finder.castView(view, R.id.ll_tiaokuan, "field 'll_tiaokuan'");
        // The last four views have only listeners and no field. The handler tells them apart by
        // view id to hide the failure panel, place a call, or show or hide the agreement panel.
        view = (View) finder.findRequiredView(source, R.id.bt_confirm_reset, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_tiaokuan, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_back_xieyi, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Only the six stored fields are nulled. The listener-only views hold no reference in the
        // activity, so there is nothing to clear for them.
        target.etName = null;
        target.etIdCard = null;
        target.ivAgree = null;
        target.btConfirm = null;
        target.llFail = null;
        target.ll_tiaokuan = null;
    }
}
