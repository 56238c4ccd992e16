/*
 * Fills the toolbar and search fields of a BaseSuperActivity from the views of source, then clears
 * them again. bind looks up each of the seven fields as optional, so a layout may lack any of
 * them. unbind nulls the same seven fields so that no view outlives the screen.
 */
package com.obtatix.zhuangjia.ui.base;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.CancelEditTextView;

public class BaseSuperActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.base.BaseSuperActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every toolbar view is optional: a layout without it leaves the field null.
    view = finder.findOptionalView(source, R.id.tv_toolbar_title, null);
    target.mToolBarTtitle = finder.castView(view, R.id.tv_toolbar_title, "field 'mToolBarTtitle'");
    view = finder.findOptionalView(source, R.id.rl_toolbar_func, null);
    target.mToolbarFuncRl = finder.castView(view, R.id.rl_toolbar_func, "field 'mToolbarFuncRl'");
    view = finder.findOptionalView(source, R.id.tv_toolbar_func, null);
    target.mToolbarFuncTv = finder.castView(view, R.id.tv_toolbar_func, "field 'mToolbarFuncTv'");
    view = finder.findOptionalView(source, R.id.iv_toolbar_func, null);
    target.mToolbarFuncIv = finder.castView(view, R.id.iv_toolbar_func, "field 'mToolbarFuncIv'");
    view = finder.findOptionalView(source, R.id.ly_search, null);
    target.mLLSearch = finder.castView(view, R.id.ly_search, "field 'mLLSearch'");
    view = finder.findOptionalView(source, R.id.tv_search, null);
    target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    // Some screens' et_search is a plain EditText: the field then stays null.
    view = finder.findOptionalView(source, R.id.et_search, null);
    // The instanceof test also covers a missing view, since null is no instance, so this cast
    // cannot throw.
    target.mEtSearch = view instanceof CancelEditTextView ? (CancelEditTextView) view : null;
  }

  /**
   * BaseSuperActivity calls this from onDestroy; afterwards every toolbar field reads null, so
   * later code that touches them must check for null.
   */
  @Override public void unbind(T target) {
    target.mToolBarTtitle = null;
    target.mToolbarFuncRl = null;
    target.mToolbarFuncTv = null;
    target.mToolbarFuncIv = null;
    target.mLLSearch = null;
    target.mTvSearch = null;
    target.mEtSearch = null;
  }
}
