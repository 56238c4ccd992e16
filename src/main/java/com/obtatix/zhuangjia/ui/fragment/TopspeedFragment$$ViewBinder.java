/*
 * Connects TopspeedFragment's nine @Bind fields to the views of its layout, after the superclass
 * has bound its own fields. bind uses findRequiredView for each id, so a missing view fails the
 * binding with the quoted field name in its message. castView then checks the view against the
 * field's type: RoundCornerImageView, MarqueeView, RecyclerView or TextView. unbind runs the
 * superclass unbind and then nulls the same nine fields, which releases the fragment's view
 * references. A field added to the fragment needs a matching line in both methods.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sunfusheng.marqueeview.MarqueeView;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

public class TopspeedFragment$$ViewBinder<T extends TopspeedFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.item_check_order_img, "field 'img'");
        target.img = (RoundCornerImageView) finder.castView(view, R.id.item_check_order_img, "field 'img'");
        view = finder.findRequiredView(source, R.id.marqueeView, "field 'marqueeView'");
        target.marqueeView = (MarqueeView) finder.castView(view, R.id.marqueeView, "field 'marqueeView'");
        view = finder.findRequiredView(source, R.id.recl_item, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recl_item, "field 'recyclerView'");
        // number_of_people_tv fills nubberTv and number_of_people_t_tv fills number; the two ids
        // differ only by the _t part, so they are easy to swap by mistake.
        view = finder.findRequiredView(source, R.id.number_of_people_tv, "field 'nubberTv'");
        target.nubberTv = (TextView) finder.castView(view, R.id.number_of_people_tv, "field 'nubberTv'");
        view = finder.findRequiredView(source, R.id.number_of_people_t_tv, "field 'number'");
        target.number = (TextView) finder.castView(view, R.id.number_of_people_t_tv, "field 'number'");
        view = finder.findRequiredView(source, R.id.original_cost_tv, "field 'originalTv'");
        target.originalTv = (TextView) finder.castView(view, R.id.original_cost_tv, "field 'originalTv'");
        view = finder.findRequiredView(source, R.id.reality_tv, "field 'realityTv'");
        target.realityTv = (TextView) finder.castView(view, R.id.reality_tv, "field 'realityTv'");
        view = finder.findRequiredView(source, R.id.go_pay_tv, "field 'goPayTv'");
        target.goPayTv = (TextView) finder.castView(view, R.id.go_pay_tv, "field 'goPayTv'");
        view = finder.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv'");
        target.agreementTv = (TextView) finder.castView(view, R.id.agreement_tv, "field 'agreementTv'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Clears exactly the fields bind assigned, in the same order.
        target.img = null;
        target.marqueeView = null;
        target.recyclerView = null;
        target.nubberTv = null;
        target.number = null;
        target.originalTv = null;
        target.realityTv = null;
        target.goPayTv = null;
        target.agreementTv = null;
    }
}
