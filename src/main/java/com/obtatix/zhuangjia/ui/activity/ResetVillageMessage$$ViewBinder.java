/*
 * Connects ResetVillageMessage to its layout. bind looks up three views by id and stores them in
 * the activity's fields, then routes clicks on the back and confirm views to the activity's
 * onViewClicked. unbind clears the three fields again.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;

public class ResetVillageMessage$$ViewBinder<T extends ResetVillageMessage> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // view is reused as a holder for each lookup. findRequiredView throws, with the quoted
        // field or method text in the message, if the id is absent from source, so the layout must
        // contain every id listed here.
        View view;
        view = finder.findRequiredView(source, R.id.top_center, "field 'topCenter'");
        target.topCenter = finder.castView(view, R.id.top_center, "field 'topCenter'");
        view = finder.findRequiredView(source, R.id.et_introduce, "field 'etIntroduce'");
        target.etIntroduce = finder.castView(view, R.id.et_introduce, "field 'etIntroduce'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
        // Both listeners pass the clicked view on, so onViewClicked can tell back and confirm
        // apart by id. The debouncing base class drops a click that arrives while an earlier one
        // is still pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the three fields are cleared; the click listeners set in bind stay on their views.
        target.topCenter = null;
        target.etIntroduce = null;
        target.tvNum = null;
    }
}
