/*
 * Connects the list fragment's view fields to views in its inflated layout, and releases them
 * again. bind runs the superclass binding first, then looks up each required id through the finder
 * and casts it to the field's type; a missing view makes findRequiredView fail with the quoted
 * field description. unbind calls the superclass, then sets the same seven fields back to null.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class HjzCustomizeListFragment1$$ViewBinder<T extends HjzCustomizeListFragment1>
        extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Base-class fields are bound before this subclass's fields.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
        // The layout id msg_number is stored in the field msg_number1, so the id and the field
        // name differ here.
        view = finder.findRequiredView(source, R.id.msg_number, "field 'msg_number1'");
        target.msg_number1 = finder.castView(view, R.id.msg_number, "field 'msg_number1'");
        view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");
        view = finder.findRequiredView(source, R.id.msg_number2, "field 'msg_number2'");
        target.msg_number2 = finder.castView(view, R.id.msg_number2, "field 'msg_number2'");
        view = finder.findRequiredView(source, R.id.recyclerview1, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerview1, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields stops the fragment from holding views of a hierarchy that has been
        // torn down.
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
