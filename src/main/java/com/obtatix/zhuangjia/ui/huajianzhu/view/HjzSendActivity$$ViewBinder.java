/*
 * Generated ButterKnife binder that, after the superclass binding, finds four required views in
 * the source and stores them in HjzSendActivity's fields, casting each to that field's type;
 * unbind runs the superclass unbind and then nulls the same four fields.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class HjzSendActivity$$ViewBinder<T extends HjzSendActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds its own fields first, so the layout must also hold every id the
    // superclass requires.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is absent; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.i_see_tv, "field 'iSeeTbv'");
    target.iSeeTbv = finder.castView(view, R.id.i_see_tv, "field 'iSeeTbv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.conten_tv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.conten_tv, "field 'contentTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.iSeeTbv = null;
    target.titleTv = null;
    target.contentTv = null;
  }
}
