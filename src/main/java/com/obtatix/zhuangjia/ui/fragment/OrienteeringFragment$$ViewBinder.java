/*
 * Connects each view field of OrienteeringFragment to its view in the layout and later releases
 * those views. bind first lets the parent binder fill the fields it owns. It then looks up each
 * field's view by resource id and casts it to the field's type. unbind clears the parent's fields
 * first and then sets every field listed here to null. bind must run after the layout is inflated
 * and before the fragment reads any of these fields.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sunfusheng.marqueeview.MarqueeView;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

/**
 * Typed on T so one binder serves OrienteeringFragment and any subclass of it; the fields declared
 * in SwipeRefreshBaseFragment are handled by the parent binder.
 */
public class OrienteeringFragment$$ViewBinder<T extends OrienteeringFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {

    /**
     * Every lookup here is required. ButterKnife's findRequiredView throws when the id is missing
     * from source, and castView throws when the view is not of the field's type; the quoted string
     * names the field in that error message. Adding a field means adding a find-and-cast pair here
     * and a matching null line in unbind.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // Each pair reuses the local view variable, and the lookups do not depend on one another.
        View view = finder.findRequiredView(source, R.id.relative_bg, "field 'relativeBg'");
        target.relativeBg = (RelativeLayout) finder.castView(view, R.id.relative_bg, "field 'relativeBg'");
        view = finder.findRequiredView(source, R.id.icon_img, "field 'iconImg'");
        target.iconImg = (ImageView) finder.castView(view, R.id.icon_img, "field 'iconImg'");
        view = finder.findRequiredView(source, R.id.centent_tv, "field 'centenTtv'");
        target.centenTtv = (TextView) finder.castView(view, R.id.centent_tv, "field 'centenTtv'");
        view = finder.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv'");
        target.agreementTv = (TextView) finder.castView(view, R.id.agreement_tv, "field 'agreementTv'");
        view = finder.findRequiredView(source, R.id.original_cost_tv, "field 'originalTv'");
        target.originalTv = (TextView) finder.castView(view, R.id.original_cost_tv, "field 'originalTv'");
        view = finder.findRequiredView(source, R.id.reality_tv, "field 'realityTv'");
        target.realityTv = (TextView) finder.castView(view, R.id.reality_tv, "field 'realityTv'");
        view = finder.findRequiredView(source, R.id.number_of_people_t_tv, "field 'numberTv'");
        target.numberTv = (TextView) finder.castView(view, R.id.number_of_people_t_tv, "field 'numberTv'");
        view = finder.findRequiredView(source, R.id.number_of_people_tv, "field 'numberOfPeopleTv'");
        target.numberOfPeopleTv = (TextView) finder.castView(view, R.id.number_of_people_tv, "field 'numberOfPeopleTv'");
        // The layout id and the field name differ here. The field's type is the app's
        // RoundCornerImageView, so the view in the layout must be of that type or castView throws.
        view = finder.findRequiredView(source, R.id.item_check_order_img, "field 'img'");
        target.img = (RoundCornerImageView) finder.castView(view, R.id.item_check_order_img, "field 'img'");
        view = finder.findRequiredView(source, R.id.product_name_tv, "field 'nameTv'");
        target.nameTv = (TextView) finder.castView(view, R.id.product_name_tv, "field 'nameTv'");
        view = finder.findRequiredView(source, R.id.marqueeView, "field 'marqueeView'");
        target.marqueeView = (MarqueeView) finder.castView(view, R.id.marqueeView, "field 'marqueeView'");
        view = finder.findRequiredView(source, R.id.money_square_tv, "field 'moneySquareTv'");
        target.moneySquareTv = (TextView) finder.castView(view, R.id.money_square_tv, "field 'moneySquareTv'");
        view = finder.findRequiredView(source, R.id.day_radiogroup, "field 'dayRgp'");
        target.dayRgp = (RadioGroup) finder.castView(view, R.id.day_radiogroup, "field 'dayRgp'");
        view = finder.findRequiredView(source, R.id.one_rbt, "field 'oneRbt'");
        target.oneRbt = (RadioButton) finder.castView(view, R.id.one_rbt, "field 'oneRbt'");
        view = finder.findRequiredView(source, R.id.two_rbt, "field 'twoRbt'");
        target.twoRbt = (RadioButton) finder.castView(view, R.id.two_rbt, "field 'twoRbt'");
        view = finder.findRequiredView(source, R.id.three_rbt, "field 'threeRbt'");
        target.threeRbt = (RadioButton) finder.castView(view, R.id.three_rbt, "field 'threeRbt'");
        view = finder.findRequiredView(source, R.id.four_rbt, "field 'fourRbt'");
        target.fourRbt = (RadioButton) finder.castView(view, R.id.four_rbt, "field 'fourRbt'");
        view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.go_pay_tv, "field 'goPayTv'");
        target.goPayTv = (TextView) finder.castView(view, R.id.go_pay_tv, "field 'goPayTv'");
    }

    /**
     * Parent fields are cleared first, then each field bound above, so the fragment no longer
     * holds views once its hierarchy is gone; any read after this sees null.
     */
    public void unbind(T target) {
        super.unbind(target);
        target.relativeBg = null;
        target.iconImg = null;
        target.centenTtv = null;
        target.agreementTv = null;
        target.originalTv = null;
        target.realityTv = null;
        target.numberTv = null;
        target.numberOfPeopleTv = null;
        target.img = null;
        target.nameTv = null;
        target.marqueeView = null;
        target.moneySquareTv = null;
        target.dayRgp = null;
        target.oneRbt = null;
        target.twoRbt = null;
        target.threeRbt = null;
        target.fourRbt = null;
        target.recyclerView = null;
        target.goPayTv = null;
    }
}
