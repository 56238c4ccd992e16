/*
 * Copies views found in a layout into the six view fields of a Fragment2 and clears them again.
 * bind lets the base class binder bind its own fields first, then looks up each view by resource
 * id. unbind releases the base class fields, then nulls the same six fields.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class Fragment2$$ViewBinder<T extends Fragment2> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted field name
    // appears in that failure message.
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
    target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.number_tv1, "field 'numberTv1'");
    target.numberTv1 = finder.castView(view, R.id.number_tv1, "field 'numberTv1'");
    // The layout id recyclerview2 fills the field named recyclerView.
    view = finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview2, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling these drops the fragment's references to the views once unbound.
    target.radioGroup = null;
    target.text1 = null;
    target.text2 = null;
    target.numberTv = null;
    target.numberTv1 = null;
    target.recyclerView = null;
  }
}
