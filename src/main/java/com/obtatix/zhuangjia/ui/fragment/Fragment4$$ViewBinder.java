/*
 * Binds the four views of Fragment4 on top of whatever the superclass binder handles. bind looks
 * up each view by resource id through the finder and casts it into the matching field of the
 * target. unbind first lets the superclass release its fields and then sets these same four fields
 * back to null.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class Fragment4$$ViewBinder<T extends Fragment4> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws with the quoted field description if the id is missing from the
    // inflated layout, so a removed view fails fast at bind time.
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
    target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
    view = finder.findRequiredView(source, R.id.recyclerview4, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview4, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.radioGroup = null;
    target.text1 = null;
    target.text2 = null;
    target.recyclerView = null;
  }
}
