/*
 * Binds the error item's two views, the cooperation image and the R.id.rl_home_error layout, into
 * ErrorViewHolder, and clears both in unbind.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter2$ErrorViewHolder$$ViewBinder<T extends HomeAdapter2.ErrorViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_cooperation, "field 'ivCooperation'");
        target.ivCooperation = finder.castView(view, R.id.iv_cooperation, "field 'ivCooperation'");
        // rl_home_error is stored under the field name relativeLayout, and the quoted description
        // uses that field name in any error.
        view = finder.findRequiredView(source, R.id.rl_home_error, "field 'relativeLayout'");
        target.relativeLayout = finder.castView(view, R.id.rl_home_error, "field 'relativeLayout'");
    }

    @Override
    public void unbind(T target) {
        target.ivCooperation = null;
        target.relativeLayout = null;
    }
}
