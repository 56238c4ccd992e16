/*
 * Connects the fields of DecorationDesignAdapter.ViewHolder to the views of one item layout. bind
 * finds each view by id in the source and casts it to its field's type. unbind clears the same six
 * fields, so the holder no longer refers to those views.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

public class DecorationDesignAdapter$ViewHolder$$ViewBinder<T extends DecorationDesignAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
        // findRequiredView fails with the quoted field description when the id is absent from the
        // item layout, and castView does the same when the view has the wrong type. Each of the
        // six ids must therefore exist in item_decoration_design.
        view = finder.findRequiredView(source, R.id.item_decoration_design_img, "field 'img'");
        target.img = finder.<RoundCornerImageView>castView(view, R.id.item_decoration_design_img, "field 'img'");
        view = finder.findRequiredView(source, R.id.item_decoration_design_name_tv, "field 'titleName'");
        target.titleName = finder.<TextView>castView(view, R.id.item_decoration_design_name_tv, "field 'titleName'");
        view = finder.findRequiredView(source, R.id.ll_label, "field 'lablely'");
        target.lablely = finder.<LinearLayout>castView(view, R.id.ll_label, "field 'lablely'");
        view = finder.findRequiredView(source, R.id.tv_label1, "field 'label1'");
        target.label1 = finder.<TextView>castView(view, R.id.tv_label1, "field 'label1'");
        view = finder.findRequiredView(source, R.id.tv_label2, "field 'label2'");
        target.label2 = finder.<TextView>castView(view, R.id.tv_label2, "field 'label2'");
        view = finder.findRequiredView(source, R.id.item_decoration_design_number_tv, "field 'moneyTv'");
        target.moneyTv = finder.<TextView>castView(view, R.id.item_decoration_design_number_tv, "field 'moneyTv'");
    }

    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order bind filled them; a later bind fills them again.
        target.img = null;
        target.titleName = null;
        target.lablely = null;
        target.label1 = null;
        target.label2 = null;
        target.moneyTv = null;
    }
}
