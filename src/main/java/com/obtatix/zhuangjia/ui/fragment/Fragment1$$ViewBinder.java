/*
 * Binds Fragment1's view fields to the inflated layout and clears them again, building on the base
 * fragment's binder so the inherited views are handled first. bind looks up four required views by
 * id, casts each to its field's declared type and assigns it. The description string names the
 * field in any lookup error. unbind calls the parent first, then sets the same four fields to
 * null.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class Fragment1$$ViewBinder<T extends Fragment1> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
    target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
    view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview1, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.radioGroup = null;
    target.text1 = null;
    target.text2 = null;
    target.recyclerView = null;
  }
}
