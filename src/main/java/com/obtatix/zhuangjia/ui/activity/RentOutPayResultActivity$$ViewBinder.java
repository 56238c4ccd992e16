/*
 * Binds the back image, the submit text and the RecyclerView of RentOutPayResultActivity by layout
 * id, and clears the three fields in unbind. The base binder runs first in both methods.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class RentOutPayResultActivity$$ViewBinder<T extends RentOutPayResultActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view1 = (View) finder.findRequiredView(source, R.id.pay_result_back_img, "field 'banckImg'");
        target.banckImg = (ImageView) finder.castView(view1, R.id.pay_result_back_img, "field 'banckImg'");

        View view2 = (View) finder.findRequiredView(source, R.id.pay_result_submit_tv, "field 'submitTv'");
        target.submitTv = (TextView) finder.castView(view2, R.id.pay_result_submit_tv, "field 'submitTv'");

        // The RecyclerView field is bound to the call_lv id; search by the id, not the field name,
        // when editing the layout.
        View view3 = (View) finder.findRequiredView(source, R.id.call_lv, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view3, R.id.call_lv, "field 'recyclerView'");

    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Clearing after super.unbind leaves every field this binder set as null.
        target.banckImg = null;
        target.submitTv = null;
        target.recyclerView = null;
    }
}
