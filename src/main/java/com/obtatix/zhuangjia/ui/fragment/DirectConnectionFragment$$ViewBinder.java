/*
 * Binds the five @Bind view fields of DirectConnectionFragment by finding each id in the source
 * view and casting it to the field's type, then clears them on unbind. Both steps call the
 * base-fragment binder first, so inherited views are handled too.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class DirectConnectionFragment$$ViewBinder<T extends DirectConnectionFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws, naming the quoted field, if the layout lacks the id, so a removed
    // id fails at bind time instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.empty_ly, "field 'empty_ly'");
    target.empty_ly= finder.castView(view, R.id.empty_ly, "field 'empty_ly'");
    view = finder.findRequiredView(source, R.id.pay_btn, "field 'pay_btn'");
    target.pay_btn= finder.castView(view, R.id.pay_btn, "field 'pay_btn'");
    view = finder.findRequiredView(source, R.id.lv_ly, "field 'lv_ly'");
    target.lv_ly= finder.castView(view, R.id.lv_ly, "field 'lv_ly'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number= finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findRequiredView(source, R.id.empty_rv, "field 'empty_rv'");
    target.empty_rv= finder.castView(view, R.id.empty_rv, "field 'empty_rv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    // Nulling the fields drops the view references after the base binder has cleared its own.
    target.empty_ly= null;
    target.pay_btn= null;
    target.lv_ly= null;
    target.tv_number= null;
    target.empty_rv= null;
  }
}
