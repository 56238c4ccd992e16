/*
 * Fills CityChangeActivity's view fields from its layout and clears them again. bind lets the base
 * binder fill the inherited fields first. Then, for each id, it looks up the view, failing with
 * the quoted field text if the view is absent, and casts it to the field's type. unbind clears the
 * base fields and then sets these six to null.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class CityChangeActivity$$ViewBinder<T extends CityChangeActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup pairs one id with one field. A view of another type fails at the cast, so the
    // layout ids and the field types must stay in step.
    view = finder.findRequiredView(source, R.id.guess_you_thin_tabLayout, "field 'guessTablayout'");
    target.guessTablayout = finder.castView(view, R.id.guess_you_thin_tabLayout, "field 'guessTablayout'");
    view = finder.findRequiredView(source, R.id.guess_you_thin_viewpage, "field 'viewpage'");
    target.viewpage = finder.castView(view, R.id.guess_you_thin_viewpage, "field 'viewpage'");
    view = finder.findRequiredView(source, R.id.search_listView_search_result, "field 'mListViewSearchResult'");
    target.mListViewSearchResult = finder.castView(view, R.id.search_listView_search_result, "field 'mListViewSearchResult'");
    view = finder.findRequiredView(source, R.id.input_et, "field 'mEditTextSearchContent'");
    target.mEditTextSearchContent = finder.castView(view, R.id.input_et, "field 'mEditTextSearchContent'");
    view = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv'");
    target.cancelTv = finder.castView(view, R.id.cancel_tv, "field 'cancelTv'");
    view = finder.findRequiredView(source, R.id.delete_close, "field 'delect'");
    target.delect = finder.castView(view, R.id.delete_close, "field 'delect'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Once unbind has run these fields are null, which the activity's page listener checks before
    // it touches the tab layout.
    target.guessTablayout = null;
    target.viewpage = null;
    target.mListViewSearchResult = null;
    target.mEditTextSearchContent = null;
    target.cancelTv = null;
    target.delect = null;
  }
}
