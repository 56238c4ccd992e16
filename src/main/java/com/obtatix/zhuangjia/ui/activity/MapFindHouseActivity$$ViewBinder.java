/*
 * Connects a MapFindHouseActivity to the views of its layout. bind lets the
 * SwipeRefreshBaseActivity binder do its part first, then looks up each required view by id and
 * casts it into the matching field of the target, and routes clicks on the reset, confirm and
 * search-house views to the one onViewClicked handler. unbind clears the same fields after the
 * parent's unbind, so bind must run before the activity reads any of them.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class MapFindHouseActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.MapFindHouseActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the base activity's fields and listeners are in place before
    // this class adds its own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView uses the quoted description in its error when the id is absent from the
    // layout; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rsb_price, "field 'rsbPrice'");
    target.rsbPrice = finder.castView(view, R.id.rsb_price, "field 'rsbPrice'");
    view = finder.findRequiredView(source, R.id.rsb_area, "field 'rsbArea'");
    target.rsbArea = finder.castView(view, R.id.rsb_area, "field 'rsbArea'");
    view = finder.findRequiredView(source, R.id.rsb_year, "field 'rsbYear'");
    target.rsbYear = finder.castView(view, R.id.rsb_year, "field 'rsbYear'");
    view = finder.findRequiredView(source, R.id.ll_use_year, "field 'llUseYear'");
    target.llUseYear = finder.castView(view, R.id.ll_use_year, "field 'llUseYear'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'll_price'");
    target.ll_price = finder.castView(view, R.id.ll_price, "field 'll_price'");
    view = finder.findRequiredView(source, R.id.ll_price_sale, "field 'll_price_sale'");
    target.ll_price_sale = finder.castView(view, R.id.ll_price_sale, "field 'll_price_sale'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.rsb_price_sale, "field 'rsbPriceSale'");
    target.rsbPriceSale = finder.castView(view, R.id.rsb_price_sale, "field 'rsbPriceSale'");
    view = finder.findRequiredView(source, R.id.see_more_tv, "field 'seeMoreTv'");
    target.seeMoreTv = finder.castView(view, R.id.see_more_tv, "field 'seeMoreTv'");
    view = finder.findRequiredView(source, R.id.marquee_view, "field 'mMarquee_view'");
    target.mMarquee_view = finder.castView(view, R.id.marquee_view, "field 'mMarquee_view'");
    view = finder.findRequiredView(source, R.id.marquee_ly, "field 'marqueeLy'");
    target.marqueeLy = finder.castView(view, R.id.marquee_ly, "field 'marqueeLy'");
    view = finder.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further debounced clicks until the main thread has handled
    // the first, so rapid taps reach onViewClicked once; the handler tells the three views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_search_house, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are set to null here; the three click listeners attached in bind are not
    // removed.
    super.unbind(target);

    target.tvTitle = null;
    target.rsbPrice = null;
    target.rsbArea = null;
    target.rsbYear = null;
    target.llUseYear = null;
    target.ll_price = null;
    target.ll_price_sale = null;
    target.tvTip = null;
    target.rsbPriceSale = null;
    target.seeMoreTv = null;
    target.mMarquee_view = null;
    target.marqueeLy = null;
  }
}
