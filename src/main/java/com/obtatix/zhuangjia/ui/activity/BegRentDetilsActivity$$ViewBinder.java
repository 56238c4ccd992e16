/*
 * Binds the detail screen's views to the activity's fields and releases them again, following the
 * ButterKnife view-binder contract. bind first lets the base binder fill the inherited fields,
 * then looks up each of thirteen views by resource id and casts it to the field's declared type.
 * unbind calls the base unbind and then nulls the same thirteen fields, so the two methods must be
 * kept in step whenever a bound field is added or removed.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class BegRentDetilsActivity$$ViewBinder<T extends BegRentDetilsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView, so a layout that lacks one of these ids makes
   * binding fail at this point rather than leaving the field null; the "field '...'" text names
   * the field in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base class binds its own views first, so inherited fields are already set when the
    // fields below are filled in.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.beg_rent_details_back_img, "field 'bak'");
    target.bak = finder.castView(view, R.id.beg_rent_details_back_img, "field 'bak'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.budget_tv, "field 'dudgetTv'");
    target.dudgetTv = finder.castView(view, R.id.budget_tv, "field 'dudgetTv'");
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
    view = finder.findRequiredView(source, R.id.btn_see, "field 'btn_see'");
    target.btn_see = finder.castView(view, R.id.btn_see, "field 'btn_see'");
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btn_share'");
    target.btn_share = finder.castView(view, R.id.btn_share, "field 'btn_share'");
    view = finder.findRequiredView(source, R.id.btn_call, "field 'btn_call'");
    target.btn_call = finder.castView(view, R.id.btn_call, "field 'btn_call'");
    // castView takes its target type from the field being assigned, so guessRecl receives the
    // custom EmptyRecyclerView and not a plain RecyclerView.
    view = finder.findRequiredView(source, R.id.guess_recl, "field 'guessRecl'");
    target.guessRecl = finder.castView(view, R.id.guess_recl, "field 'guessRecl'");
  }

  @Override public void unbind(T target) {
    // Releasing runs in the reverse direction from bind: base fields first, then every field this
    // binder set, so the activity holds no view references once it is unbound.
    super.unbind(target);

    target.bak = null;
    target.titleTv = null;
    target.dudgetTv = null;
    target.ggTmg = null;
    target.timeTv = null;
    target.positionTv = null;
    target.aslForTv = null;
    target.betweenTv = null;
    target.useTv = null;
    target.btn_see = null;
    target.btn_share = null;
    target.btn_call = null;
    target.guessRecl = null;
  }
}
