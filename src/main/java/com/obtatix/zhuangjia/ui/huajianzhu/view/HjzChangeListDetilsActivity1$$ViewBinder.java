/*
 * Binds the detail activity's widgets to its fields and clears them again. bind first lets the
 * base activity's binder bind its own views, then looks up each required view by resource id in
 * source, casts it to the field's type and stores it on the target. unbind mirrors this by letting
 * the base binder clear its fields, then setting every field bound here back to null. bind must
 * run before the activity reads any of these fields, and after unbind they are all null.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The bound on T lets the binder write the activity's package-private fields directly, so each
 * field set here must stay non-private in the activity.
 */
public class HjzChangeListDetilsActivity1$$ViewBinder<T extends HjzChangeListDetilsActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Calling the base binder first fills the fields that the base activity declares, before
        // the ones declared by this subclass.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is missing from
        // the inflated layout, so every id here must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.back_img, "field 'back_img'");
        // castView converts the found view to the field's declared type, so a layout widget of
        // another type fails at this point rather than later.
        target.back_img = finder.castView(view, R.id.back_img, "field 'back_img'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
        // The field name and the id differ here (time_tv goes into timeTv), and the quoted text
        // names the field, not the id.
        view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
        target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
        view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'");
        target.type_tv = finder.castView(view, R.id.type_tv, "field 'type_tv'");
        view = finder.findRequiredView(source, R.id.type_tv1, "field 'type_tv1'");
        target.type_tv1 = finder.castView(view, R.id.type_tv1, "field 'type_tv1'");
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
        view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
        target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
        view = finder.findRequiredView(source, R.id.tv6, "field 'tv6'");
        target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
        view = finder.findRequiredView(source, R.id.tv7, "field 'tv7'");
        target.tv7 = finder.castView(view, R.id.tv7, "field 'tv7'");
        view = finder.findRequiredView(source, R.id.tv8, "field 'tv8'");
        target.tv8 = finder.castView(view, R.id.tv8, "field 'tv8'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
        target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
        view = finder.findRequiredView(source, R.id.task_log1, "field 'task_log1'");
        target.task_log1 = finder.castView(view, R.id.task_log1, "field 'task_log1'");
        view = finder.findRequiredView(source, R.id.task_log, "field 'task_log'");
        target.task_log = finder.castView(view, R.id.task_log, "field 'task_log'");
        view = finder.findRequiredView(source, R.id.scheme_tv, "field 'schemeTv'");
        target.schemeTv = finder.castView(view, R.id.scheme_tv, "field 'schemeTv'");
        // The field named recycler is taken from the recycler1 id, so renaming either one means
        // changing both this line and the @Bind on the activity.
        view = finder.findRequiredView(source, R.id.recycler1, "field 'recycler'");
        target.recycler = finder.castView(view, R.id.recycler1, "field 'recycler'");
        view = finder.findRequiredView(source, R.id.recycler2, "field 'recycler2'");
        target.recycler2 = finder.castView(view, R.id.recycler2, "field 'recycler2'");
        view = finder.findRequiredView(source, R.id.btn_ly, "field 'btn_ly'");
        target.btn_ly = finder.castView(view, R.id.btn_ly, "field 'btn_ly'");
        view = finder.findRequiredView(source, R.id.no_tv, "field 'noTv'");
        target.noTv = finder.castView(view, R.id.no_tv, "field 'noTv'");
        view = finder.findRequiredView(source, R.id.yes_tv, "field 'yesTv'");
        target.yesTv = finder.castView(view, R.id.yes_tv, "field 'yesTv'");
    }

    /**
     * Releases the views bound above so the activity stops holding the view tree once unbinding is
     * done.
     */
    @Override
    public void unbind(T target) {
        // The base binder clears its own fields first, mirroring the order used in bind.
        super.unbind(target);
        // After these assignments any code that still touches these fields gets a
        // NullPointerException, so nothing may use them after unbind.
        target.back_img = null;
        target.title_tv = null;
        target.timeTv = null;
        target.type_tv = null;
        target.type_tv1 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.tv8 = null;
        target.tv_content = null;
        target.task_log1 = null;
        target.task_log = null;
        target.schemeTv = null;
        target.recycler = null;
        target.recycler2 = null;
        target.btn_ly = null;
        target.noTv = null;
        target.yesTv = null;
    }
}
