/*
 * Connects the banner section's ten views to their BannerViewHolder fields: bind runs one
 * find-then-cast pair per field, and unbind nulls the same ten fields. The holder's constructor in
 * HomeAdapter2 calls bind before it attaches any listener, because these fields stay null until
 * bind has run.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter2$BannerViewHolder$$ViewBinder<T extends HomeAdapter2.BannerViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView fails if the id is missing from source, and castView fails if the
        // view is not of the field's type; the quoted text names the field in either error.
        view = finder.findRequiredView(source, R.id.banner1, "field 'banner1'");
        target.banner1 = finder.castView(view, R.id.banner1, "field 'banner1'");
        view = finder.findRequiredView(source, R.id.iv_call, "field 'iv_call'");
        target.iv_call = finder.castView(view, R.id.iv_call, "field 'iv_call'");
        view = finder.findRequiredView(source, R.id.ll_search, "field 'll_search'");
        target.ll_search = finder.castView(view, R.id.ll_search, "field 'll_search'");
        // Field names don't follow the ids here: rl_rent goes to llRent and rl_buy to llBuy, and
        // both fields are RelativeLayout.
        view = finder.findRequiredView(source, R.id.rl_rent, "field 'llRent'");
        target.llRent = finder.castView(view, R.id.rl_rent, "field 'llRent'");
        view = finder.findRequiredView(source, R.id.rl_buy, "field 'llBuy'");
        target.llBuy = finder.castView(view, R.id.rl_buy, "field 'llBuy'");
        view = finder.findRequiredView(source, R.id.rl_weather, "field 'rlWeather'");
        target.rlWeather = finder.castView(view, R.id.rl_weather, "field 'rlWeather'");
        view = finder.findRequiredView(source, R.id.tv_wendu, "field 'tvWendu'");
        target.tvWendu = finder.castView(view, R.id.tv_wendu, "field 'tvWendu'");
        view = finder.findRequiredView(source, R.id.tv_PM, "field 'tvPM'");
        target.tvPM = finder.castView(view, R.id.tv_PM, "field 'tvPM'");
        view = finder.findRequiredView(source, R.id.tv_weather, "field 'tvWeather'");
        target.tvWeather = finder.castView(view, R.id.tv_weather, "field 'tvWeather'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    }

    /**
     * Clears exactly the fields bind set, so a detached holder keeps no view references.
     */
    @Override
    public void unbind(T target) {
        target.banner1 = null;
        target.iv_call = null;
        target.ll_search = null;
        target.llRent = null;
        target.llBuy = null;
        target.rlWeather = null;
        target.tvWendu = null;
        target.tvPM = null;
        target.tvWeather = null;
        target.tvAddress = null;
    }
}
