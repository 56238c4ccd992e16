/*
 * Connects every view field of the adapter's order-row holder to its view in the inflated row
 * layout, and later clears those fields again. ButterKnife.bind, called from the holder's
 * constructor, reaches bind, which looks up each id in the source view and assigns the cast result
 * to the matching field. unbind sets the same fields back to null, so the holder stops holding
 * view references. Both methods cover the same set of fields, and the two lists must stay in step
 * with the holder's @Bind declarations.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

/**
 * The type parameter accepts the holder or any subclass of it, so one binder works for all of
 * them; the fields it writes are package-private in the holder, which is why this class shares its
 * package.
 */
public class OrderTryToLiveInAdapter$ViewHoder$$ViewBinder<T extends OrderTryToLiveInAdapter.ViewHoder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row's root view, and each id is looked up inside it; because each lookup is a
   * required one, a row layout lacking any of these ids fails here when the holder is built, not
   * later when the row is bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the target field and is only used in the error message when the
    // id is absent or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.rise_or_fall_ly, "field 'riseLy'");
    target.riseLy = finder.castView(view, R.id.rise_or_fall_ly, "field 'riseLy'");
    view = finder.findRequiredView(source, R.id.rise_or_fall_tv, "field 'riseTv'");
    target.riseTv = finder.castView(view, R.id.rise_or_fall_tv, "field 'riseTv'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_priceyear, "field 'tvpriceyear'");
    target.tvpriceyear = finder.castView(view, R.id.tv_priceyear, "field 'tvpriceyear'");
    view = finder.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime'");
    target.tvUseTime = finder.castView(view, R.id.tv_use_time, "field 'tvUseTime'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.tv_modle, "field 'tvModle'");
    target.tvModle = finder.castView(view, R.id.tv_modle, "field 'tvModle'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'tvIsMaster'");
    target.tvIsMaster = finder.castView(view, R.id.tv_is_master, "field 'tvIsMaster'");
    view = finder.findRequiredView(source, R.id.tv_label1, "field 'tvLabel1'");
    target.tvLabel1 = finder.castView(view, R.id.tv_label1, "field 'tvLabel1'");
    view = finder.findRequiredView(source, R.id.tv_label2, "field 'tvLabel2'");
    target.tvLabel2 = finder.castView(view, R.id.tv_label2, "field 'tvLabel2'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    // Here and in the next few bindings the id and the field name differ, so renaming a field
    // means changing its description string as well as its assignment.
    view = finder.findRequiredView(source, R.id.pey_type_tv, "field 'dealTypeTv'");
    target.dealTypeTv = finder.castView(view, R.id.pey_type_tv, "field 'dealTypeTv'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.phone, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.bink_phone, "field 'binkPhoneTv'");
    target.binkPhoneTv = finder.castView(view, R.id.bink_phone, "field 'binkPhoneTv'");
    view = finder.findRequiredView(source, R.id.live_time_ly, "field 'liveTimely'");
    target.liveTimely = finder.castView(view, R.id.live_time_ly, "field 'liveTimely'");
    view = finder.findRequiredView(source, R.id.live_time, "field 'liveTimeTv'");
    target.liveTimeTv = finder.castView(view, R.id.live_time, "field 'liveTimeTv'");
    view = finder.findRequiredView(source, R.id.remark_tv, "field 'remarkTv'");
    target.remarkTv = finder.castView(view, R.id.remark_tv, "field 'remarkTv'");
    view = finder.findRequiredView(source, R.id.money_nuber_tv, "field 'money_nuberTv'");
    target.money_nuberTv = finder.castView(view, R.id.money_nuber_tv, "field 'money_nuberTv'");
    // The cast type is inferred from the field, so this id must resolve to a LinearLayout,
    // matching the holder's declaration.
    view = finder.findRequiredView(source, R.id.pay_linerlayout, "field 'TypeLy'");
    target.TypeLy = finder.castView(view, R.id.pay_linerlayout, "field 'TypeLy'");
    view = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancleTv'");
    target.cancleTv = finder.castView(view, R.id.cancel_tv, "field 'cancleTv'");
    view = finder.findRequiredView(source, R.id.go_pay_tv, "field 'goPayTv'");
    target.goPayTv = finder.castView(view, R.id.go_pay_tv, "field 'goPayTv'");
  }

  /**
   * Nulls the fields in the same order bind sets them; it releases no listeners, which stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.riseLy = null;
    target.riseTv = null;
    target.tvPrice = null;
    target.tvpriceyear = null;
    target.tvUseTime = null;
    target.ratingBar = null;
    target.tvModle = null;
    target.tvIsMaster = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.llLabel = null;
    target.tvTitle = null;
    target.ivImage = null;
    target.dealTypeTv = null;
    target.phoneTv = null;
    target.binkPhoneTv = null;
    target.liveTimely = null;
    target.liveTimeTv = null;
    target.remarkTv = null;
    target.money_nuberTv = null;
    target.TypeLy = null;
    target.cancleTv = null;
    target.goPayTv = null;
  }
}
