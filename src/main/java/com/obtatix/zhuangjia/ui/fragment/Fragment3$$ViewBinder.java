/*
 * Binds Fragment3's radio group, two text labels and recycler view by id from the inflated layout,
 * after the base binder has handled the SwipeRefreshBaseFragment fields, and clears all four again
 * on unbind.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class Fragment3$$ViewBinder<T extends Fragment3> extends SwipeRefreshBaseFragment$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs first so the base class fields are bound before this fragment's own.
        super.bind(finder, target, source);
        // findRequiredView fails when the id is absent from the layout and uses the quoted field
        // text in its error message.
        target.radioGroup = finder.castView((View) finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'"), R.id.radio_group, "field 'radioGroup'");
        target.text1 = finder.castView((View) finder.findRequiredView(source, R.id.text1, "field 'text1'"), R.id.text1, "field 'text1'");
        target.text2 = finder.castView((View) finder.findRequiredView(source, R.id.text2, "field 'text2'"), R.id.text2, "field 'text2'");
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerview3, "field 'recyclerView'"), R.id.recyclerview3, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.radioGroup = null;
        target.text1 = null;
        target.text2 = null;
        target.recyclerView = null;
    }
}
