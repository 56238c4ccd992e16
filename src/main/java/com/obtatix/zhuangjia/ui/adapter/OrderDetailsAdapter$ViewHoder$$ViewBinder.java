/*
 * Connects each view field of an order row holder to its view in the inflated row layout, and
 * later clears those fields. bind looks up every id under source through the ButterKnife finder,
 * checks that the view exists and has the field's type, and stores it on the target. unbind sets
 * the same fields back to null. The holder's constructor calls ButterKnife.bind, which runs this
 * bind, so the fields can only be used after that call returns.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

/**
 * ButterKnife finds this class from the holder's class name plus the $$ViewBinder suffix, so
 * renaming the holder or this class without the other breaks the lookup at run time.
 */
public class OrderDetailsAdapter$ViewHoder$$ViewBinder<T extends OrderDetailsAdapter.ViewHoder> implements ButterKnife.ViewBinder<T> {

    /**
     * Each field is bound in two steps. findRequiredView looks the id up under source and throws,
     * quoting the field text, if the view is absent. castView then casts the view to the field's
     * type and throws with the same text if the type differs. A layout missing any of these ids
     * therefore fails when the holder is built, not later when the field is first used.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is a scratch slot reused for every lookup; only the target fields keep references
        // to the views.
        View view;
        // source is the item view that the holder passes to ButterKnife.bind, so the search covers
        // only that one row.
        view = (View) finder.findRequiredView(source, R.id.content_ly, "field 'contentLy'");
        target.contentLy = (LinearLayout) finder.castView(view, R.id.content_ly, "field 'contentLy'");
        view = (View) finder.findRequiredView(source, R.id.order_type1, "field 'orderType1'");
        target.orderType1 = (TextView) finder.castView(view, R.id.order_type1, "field 'orderType1'");
        view = (View) finder.findRequiredView(source, R.id.order_type2, "field 'orderType2'");
        target.orderType2 = (TextView) finder.castView(view, R.id.order_type2, "field 'orderType2'");
        view = (View) finder.findRequiredView(source, R.id.houser_name_tv, "field 'houserNametv'");
        target.houserNametv = (TextView) finder.castView(view, R.id.houser_name_tv, "field 'houserNametv'");
        view = (View) finder.findRequiredView(source, R.id.iv_image, "field 'imgIv'");
        target.imgIv = (RoundCornerImageView) finder.castView(view, R.id.iv_image, "field 'imgIv'");
        // order_jichu_tv goes into houserNameTv, a separate field from houserNametv above; the two
        // names differ only in the case of one letter, so keep them apart when editing.
        view = (View) finder.findRequiredView(source, R.id.order_jichu_tv, "field 'houserNameTv'");
        target.houserNameTv = (TextView) finder.castView(view, R.id.order_jichu_tv, "field 'houserNameTv'");
        view = (View) finder.findRequiredView(source, R.id.order_time_tv, "field 'orderTimeTv'");
        target.orderTimeTv = (TextView) finder.castView(view, R.id.order_time_tv, "field 'orderTimeTv'");
        view = (View) finder.findRequiredView(source, R.id.order_number_tv, "field 'orderNumberTv'");
        target.orderNumberTv = (TextView) finder.castView(view, R.id.order_number_tv, "field 'orderNumberTv'");
        view = (View) finder.findRequiredView(source, R.id.order_money, "field 'orderMoneyTv'");
        target.orderMoneyTv = (TextView) finder.castView(view, R.id.order_money, "field 'orderMoneyTv'");
        view = (View) finder.findRequiredView(source, R.id.pay_linerlayout, "field 'payLiner'");
        target.payLiner = (LinearLayout) finder.castView(view, R.id.pay_linerlayout, "field 'payLiner'");
        view = (View) finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv'");
        target.cancelTv = (TextView) finder.castView(view, R.id.cancel_tv, "field 'cancelTv'");
        view = (View) finder.findRequiredView(source, R.id.go_pay_tv, "field 'goPayTv'");
        target.goPayTv = (TextView) finder.castView(view, R.id.go_pay_tv, "field 'goPayTv'");
        view = (View) finder.findRequiredView(source, R.id.pic_ly, "field 'picLy'");
        target.picLy = (LinearLayout) finder.castView(view, R.id.pic_ly, "field 'picLy'");
        view = (View) finder.findRequiredView(source, R.id.houser_content_tv, "field 'houser_contentTv'");
        target.houser_contentTv = (TextView) finder.castView(view, R.id.houser_content_tv, "field 'houser_contentTv'");
        view = (View) finder.findRequiredView(source, R.id.pic_rv, "field 'picRv'");
        target.picRv = (RecyclerView) finder.castView(view, R.id.pic_rv, "field 'picRv'");
        // The plain id number feeds picNumer, the counter beside the first picture strip; the
        // other two counters use furniture_number and yuanluo_number.
        view = (View) finder.findRequiredView(source, R.id.number, "field 'picNumer'");
        target.picNumer = (TextView) finder.castView(view, R.id.number, "field 'picNumer'");
        view = (View) finder.findRequiredView(source, R.id.furniture_content_tv, "field 'furniture_contentTv'");
        target.furniture_contentTv = (TextView) finder.castView(view, R.id.furniture_content_tv, "field 'furniture_contentTv'");
        view = (View) finder.findRequiredView(source, R.id.furniture_pic_rv, "field 'picfurnitureRv'");
        target.picfurnitureRv = (RecyclerView) finder.castView(view, R.id.furniture_pic_rv, "field 'picfurnitureRv'");
        view = (View) finder.findRequiredView(source, R.id.furniture_number, "field 'picfurnitureNumer'");
        target.picfurnitureNumer = (TextView) finder.castView(view, R.id.furniture_number, "field 'picfurnitureNumer'");
        view = (View) finder.findRequiredView(source, R.id.yuanluo_content_tv, "field 'yuanluoContentTv'");
        target.yuanluoContentTv = (TextView) finder.castView(view, R.id.yuanluo_content_tv, "field 'yuanluoContentTv'");
        view = (View) finder.findRequiredView(source, R.id.yuanluo_pic_rv, "field 'yuanluoPicRv'");
        target.yuanluoPicRv = (RecyclerView) finder.castView(view, R.id.yuanluo_pic_rv, "field 'yuanluoPicRv'");
        view = (View) finder.findRequiredView(source, R.id.yuanluo_number, "field 'yuanluoNumer'");
        target.yuanluoNumer = (TextView) finder.castView(view, R.id.yuanluo_number, "field 'yuanluoNumer'");
        // These three RelativeLayout fields are the containers the adapter shows or hides one
        // picture section at a time.
        view = (View) finder.findRequiredView(source, R.id.yuanluo_content_rl, "field 'yuanluo_content_rl'");
        target.yuanluo_content_rl = (RelativeLayout) finder.castView(view, R.id.yuanluo_content_rl, "field 'yuanluo_content_rl'");
        view = (View) finder.findRequiredView(source, R.id.furniture_content_rl, "field 'furniture_content_rl'");
        target.furniture_content_rl = (RelativeLayout) finder.castView(view, R.id.furniture_content_rl, "field 'furniture_content_rl'");
        view = (View) finder.findRequiredView(source, R.id.houser_content_rl, "field 'houser_content_rl'");
        target.houser_content_rl = (RelativeLayout) finder.castView(view, R.id.houser_content_rl, "field 'houser_content_rl'");
        // deposit_refund_rl, conten_tv and bun_tv form the block that the adapter makes visible
        // only for the status it labels 退押金.
        view = (View) finder.findRequiredView(source, R.id.deposit_refund_rl, "field 'deposit_refundRl'");
        target.deposit_refundRl = (RelativeLayout) finder.castView(view, R.id.deposit_refund_rl, "field 'deposit_refundRl'");
        view = (View) finder.findRequiredView(source, R.id.conten_tv, "field 'contenTv'");
        target.contenTv = (TextView) finder.castView(view, R.id.conten_tv, "field 'contenTv'");
        view = (View) finder.findRequiredView(source, R.id.bun_tv, "field 'bunTv'");
        target.bunTv = (TextView) finder.castView(view, R.id.bun_tv, "field 'bunTv'");
    }

    /**
     * Clears exactly the 28 fields that bind assigns, so the holder stops referencing the views.
     * Any binding added in bind needs a matching null line here.
     */
    @Override
    public void unbind(T target) {
        target.contentLy = null;
        target.orderType1 = null;
        target.orderType2 = null;
        target.houserNametv = null;
        target.imgIv = null;
        target.houserNameTv = null;
        target.orderTimeTv = null;
        target.orderNumberTv = null;
        target.orderMoneyTv = null;
        target.payLiner = null;
        target.cancelTv = null;
        target.goPayTv = null;
        target.picLy = null;
        target.houser_contentTv = null;
        target.picRv = null;
        target.picNumer = null;
        target.furniture_contentTv = null;
        target.picfurnitureRv = null;
        target.picfurnitureNumer = null;
        target.yuanluoContentTv = null;
        target.yuanluoPicRv = null;
        target.yuanluoNumer = null;
        target.yuanluo_content_rl = null;
        target.furniture_content_rl = null;
        target.houser_content_rl = null;
        target.deposit_refundRl = null;
        target.contenTv = null;
        target.bunTv = null;
    }
}
