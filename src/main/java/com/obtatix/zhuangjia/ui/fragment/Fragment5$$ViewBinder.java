/*
 * Binds Fragment5's six view fields after the superclass has bound its own fields, and clears them
 * again in reverse order of responsibility on unbind. Each field is found with findRequiredView,
 * which throws if the layout has no view with that id. castView then converts the view to the
 * field's declared type, and the quoted text names the field in any error message.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class Fragment5$$ViewBinder<T extends Fragment5> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
        view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
        target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
        view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
        target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
        target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
        view = finder.findRequiredView(source, R.id.recyclerview5, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerview5, "field 'recyclerView'");
    }
    @Override
    public void unbind(T target) {
        // The superclass fields are released first, then this class nulls its six fields so the
        // fragment no longer holds the views after they are destroyed.
        super.unbind(target);
        target.radioGroup = null;
        target.text1 = null;
        target.text2 = null;
        target.tvNumber = null;
        target.numberTv = null;
        target.recyclerView = null;
    }
}
