/*
 * Binds five views of HomeAdapter.TopSearchHolder by ID from source: tvTopAddress, tvSearch,
 * llSearch, ivTopCall and rvTopSearch, each taken from the snake_case ID of the same name. Every
 * lookup is required and type-checked against the field's declared type, and unbind nulls all
 * five.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter$TopSearchHolder$$ViewBinder<T extends HomeAdapter.TopSearchHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are bound in declaration order. If one is missing, the exception stops the method and
   * the later fields keep whatever values they held before.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_top_address, "field 'tvTopAddress'");
    target.tvTopAddress = finder.castView(view, R.id.tv_top_address, "field 'tvTopAddress'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.iv_top_call, "field 'ivTopCall'");
    target.ivTopCall = finder.castView(view, R.id.iv_top_call, "field 'ivTopCall'");
    view = finder.findRequiredView(source, R.id.rv_top_search, "field 'rvTopSearch'");
    target.rvTopSearch = finder.castView(view, R.id.rv_top_search, "field 'rvTopSearch'");
  }

  @Override public void unbind(T target) {
    target.tvTopAddress = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.ivTopCall = null;
    target.rvTopSearch = null;
  }
}
