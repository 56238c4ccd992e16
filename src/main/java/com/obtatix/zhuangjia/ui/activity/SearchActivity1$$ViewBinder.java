/*
 * Connects the search screen's views to SearchActivity1's fields and click handler, after the base
 * binder has handled the fields it declares. Each view is looked up by resource id as a required
 * view and cast to the field's declared type. Clickable ids also get a debouncing listener that
 * forwards to the target's single onClick(View). Seven ids route clicks: the search image, the
 * four LinearLayout rows, the back row and the date-picker row. unbind clears exactly the fifteen
 * fields that bind set.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

/**
 * T is generic so a subclass of SearchActivity1 can reuse these bindings, and extending the base
 * binder means inherited fields are bound by the same call.
 */
public class SearchActivity1$$ViewBinder<T extends SearchActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The superclass binds first, so fields declared in SwipeRefreshBaseActivity are set
        // before any of this activity's own fields.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with the quoted description when source has no view with this id,
        // so a layout that lacks any of these ids stops binding here instead of leaving a null
        // field.
        view = finder.findRequiredView(source, R.id.nested_scroll, "field 'nestedScrollView'");
        // castView casts to the field's type, and the description string is used only in its error
        // message.
        target.nestedScrollView = finder.castView(view, R.id.nested_scroll, "field 'nestedScrollView'");
        view = finder.findRequiredView(source, R.id.start_time, "field 'startTiemTv'");
        target.startTiemTv = finder.castView(view, R.id.start_time, "field 'startTiemTv'");
        view = finder.findRequiredView(source, R.id.endtime, "field 'endTimeTv'");
        target.endTimeTv = finder.castView(view, R.id.endtime, "field 'endTimeTv'");
        view = finder.findRequiredView(source, R.id.city_name, "field 'cityNameTv'");
        target.cityNameTv = finder.castView(view, R.id.city_name, "field 'cityNameTv'");
        view = finder.findRequiredView(source, R.id.et_input, "field 'EtInput'");
        target.EtInput = finder.castView(view, R.id.et_input, "field 'EtInput'");
        // The description names both the field and the method, so a failure message points to both
        // uses of this id.
        view = finder.findRequiredView(source, R.id.serch_img, "field 'serchImg' and method 'onClick'");
        target.serchImg = finder.castView(view, R.id.serch_img, "field 'serchImg'");
        // ButterKnife's debouncing listener ignores clicks that arrive before the main thread has
        // handled the previous debounced click, across all such listeners, so fast taps on two
        // buttons give a single onClick.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                // Every listener calls the same onClick, which tells the views apart by
                // view.getId().
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.sort_ly, "field 'sortLy' and method 'onClick'");
        target.sortLy = finder.castView(view, R.id.sort_ly, "field 'sortLy'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.money_ly, "field 'moneyLy' and method 'onClick'");
        target.moneyLy = finder.castView(view, R.id.money_ly, "field 'moneyLy'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.position_ly, "field 'positionLy' and method 'onClick'");
        target.positionLy = finder.castView(view, R.id.position_ly, "field 'positionLy'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.recommend_ly, "field 'recommendLy' and method 'onClick'");
        target.recommendLy = finder.castView(view, R.id.recommend_ly, "field 'recommendLy'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.recommend_id, "field 'recommendTv'");
        target.recommendTv = finder.castView(view, R.id.recommend_id, "field 'recommendTv'");
        view = finder.findRequiredView(source, R.id.position_id, "field 'positionTv'");
        target.positionTv = finder.castView(view, R.id.position_id, "field 'positionTv'");
        view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
        target.moneyTv = finder.castView(view, R.id.money_tv, "field 'moneyTv'");
        view = finder.findRequiredView(source, R.id.sort_tv, "field 'sortTv'");
        target.sortTv = finder.castView(view, R.id.sort_tv, "field 'sortTv'");
        view = finder.findRequiredView(source, R.id.rv_search, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.rv_search, "field 'recyclerView'");
        // back_rl and go_time_select are bound only for clicks and have no field, so unbind has
        // nothing to clear for them.
        view = finder.findRequiredView(source, R.id.back_rl, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.go_time_select, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The superclass clears its own fields first; the click listeners stay on the views
        // themselves.
        super.unbind(target);
        // Nulling the references lets the views be collected after unbind, and any later use of
        // these fields on the target will see null.
        target.nestedScrollView = null;
        target.startTiemTv = null;
        target.endTimeTv = null;
        target.cityNameTv = null;
        target.EtInput = null;
        target.serchImg = null;
        target.sortLy = null;
        target.moneyLy = null;
        target.positionLy = null;
        target.recommendLy = null;
        target.recommendTv = null;
        target.positionTv = null;
        target.moneyTv = null;
        target.sortTv = null;
        target.recyclerView = null;
    }
}
