/*
 * Connects seventeen views of the rent-request details layout to the matching fields of a
 * BegRentDetailsActivity, and clears them again. bind first lets the SwipeRefreshBaseActivity
 * binder attach its own views, then looks up each id in source and assigns it to the field. unbind
 * reverses this by nulling the same seventeen fields after the superclass has unbound its own.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

/**
 * The type bound T lets this binder fill any BegRentDetailsActivity subclass, while the superclass
 * binder handles the fields that SwipeRefreshBaseActivity declares.
 */
public class BegRentDetailsActivity$$ViewBinder<T extends BegRentDetailsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

  /**
   * super.bind runs first, so the base activity's views are in place before this activity's fields
   * are filled.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Every field uses the same two calls. ButterKnife's findRequiredView fails with the quoted
    // description if the id is absent from source, and castView converts the view to the field's
    // declared type, so a layout missing or retyping one of these ids fails here instead of later
    // at first use.
    view = finder.findRequiredView(source, R.id.guess_recl, "field 'guessRecl'");
    target.guessRecl = finder.castView(view, R.id.guess_recl, "field 'guessRecl'");
    view = finder.findRequiredView(source, R.id.beg_rent_details_back_img, "field 'bak'");
    target.bak = finder.castView(view, R.id.beg_rent_details_back_img, "field 'bak'");
    view = finder.findRequiredView(source, R.id.imag_banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.imag_banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.lable_tv, "field 'lableTv'");
    target.lableTv = finder.castView(view, R.id.lable_tv, "field 'lableTv'");
    view = finder.findRequiredView(source, R.id.budget_tv, "field 'dudgetTv'");
    target.dudgetTv = finder.castView(view, R.id.budget_tv, "field 'dudgetTv'");
    view = finder.findRequiredView(source, R.id.call_tv, "field 'callTv'");
    target.callTv = finder.castView(view, R.id.call_tv, "field 'callTv'");
    view = finder.findRequiredView(source, R.id.imag_guanggao, "field 'ggTmg'");
    target.ggTmg = finder.castView(view, R.id.imag_guanggao, "field 'ggTmg'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.position_tv, "field 'positionTv'");
    target.positionTv = finder.castView(view, R.id.position_tv, "field 'positionTv'");
    view = finder.findRequiredView(source, R.id.ask_for_tv, "field 'aslForTv'");
    target.aslForTv = finder.castView(view, R.id.ask_for_tv, "field 'aslForTv'");
    view = finder.findRequiredView(source, R.id.between_tv, "field 'betweenTv'");
    target.betweenTv = finder.castView(view, R.id.between_tv, "field 'betweenTv'");
    view = finder.findRequiredView(source, R.id.use_tv, "field 'useTv'");
    target.useTv = finder.castView(view, R.id.use_tv, "field 'useTv'");
    view = finder.findRequiredView(source, R.id.timing_tv, "field 'timingTv'");
    target.timingTv = finder.castView(view, R.id.timing_tv, "field 'timingTv'");
    view = finder.findRequiredView(source, R.id.describe_tv, "field 'describeTv'");
    target.describeTv = finder.castView(view, R.id.describe_tv, "field 'describeTv'");
    view = finder.findRequiredView(source, R.id.share_img, "field 'shareImg'");
    target.shareImg = finder.castView(view, R.id.share_img, "field 'shareImg'");
    view = finder.findRequiredView(source, R.id.collect_img, "field 'collectImg'");
    target.collectImg = finder.castView(view, R.id.collect_img, "field 'collectImg'");
  }

  /**
   * After unbind the activity holds no reference to these views, so any later access to one of
   * these fields reads null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.guessRecl = null;
    target.bak = null;
    target.banner = null;
    target.titleTv = null;
    target.lableTv = null;
    target.dudgetTv = null;
    target.callTv = null;
    target.ggTmg = null;
    target.timeTv = null;
    target.positionTv = null;
    target.aslForTv = null;
    target.betweenTv = null;
    target.useTv = null;
    target.timingTv = null;
    target.describeTv = null;
    target.shareImg = null;
    target.collectImg = null;
  }
}
