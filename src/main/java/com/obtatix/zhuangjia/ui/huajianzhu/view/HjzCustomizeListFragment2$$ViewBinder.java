/*
 * Fills the seven @Bind view fields of HjzCustomizeListFragment2 from its layout by id, after the
 * base class binder has bound the inherited fields, and sets them back to null on unbind. Each
 * lookup uses findRequiredView, so an id missing from the layout makes binding fail, with the
 * quoted field description in the error.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class HjzCustomizeListFragment2$$ViewBinder<T extends HjzCustomizeListFragment2> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so the inherited fields are bound before these.
    super.bind(finder, target, source);

    View view;
    // castView casts to the field's declared type. msg_number1 is bound from R.id.msg_number,
    // since the layout has no msg_number1 id.
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.msg_number, "field 'msg_number1'");
    target.msg_number1 = finder.castView(view, R.id.msg_number, "field 'msg_number1'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.msg_number2, "field 'msg_number2'");
    target.msg_number2 = finder.castView(view, R.id.msg_number2, "field 'msg_number2'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields after the base unbind drops the fragment's references to views it no
    // longer shows.
    super.unbind(target);

    target.tv1 = null;
    target.tv2 = null;
    target.msg_number1 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.msg_number2 = null;
    target.recyclerView = null;
  }
}
