/*
 * Fills the design detail screen's view fields and click handlers once its layout exists, and
 * clears them again on teardown. bind first lets the base screen's binder set up its own views. It
 * then looks up each view by id, casts it to the field's type and stores it on the target. Four of
 * the views also get a listener that forwards taps to the target's single OnClick method, which
 * switches on the view id. unbind is meant to follow bind and nulls only the fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daimajia.slider.library.SliderLayout;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class DecorationDesignDetailsActivity$$ViewBinder<T extends DecorationDesignDetailsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs the base screen's binding before this screen's own fields, so inherited views are bound
    // first.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the inflated
    // layout, so every id bound here must exist in it.
    view = finder.findRequiredView(source, R.id.slider, "field 'sliderLayout'");
    target.sliderLayout = finder.castView(view, R.id.slider, "field 'sliderLayout'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name_tv, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.tv_is_master, "field 'masterTv'");
    target.masterTv = finder.castView(view, R.id.tv_is_master, "field 'masterTv'");
    view = finder.findRequiredView(source, R.id.tv_exchange, "field 'exchangeTv'");
    target.exchangeTv = finder.castView(view, R.id.tv_exchange, "field 'exchangeTv'");
    view = finder.findRequiredView(source, R.id.wv_idea, "field 'wvIdea'");
    target.wvIdea = finder.castView(view, R.id.wv_idea, "field 'wvIdea'");
    view = finder.findRequiredView(source, R.id.reality_tv, "field 'realityTv'");
    target.realityTv = finder.castView(view, R.id.reality_tv, "field 'realityTv'");
    view = finder.findRequiredView(source, R.id.go_pay_tv, "field 'goPayTv' and method 'OnClick'");
    target.goPayTv = finder.castView(view, R.id.go_pay_tv, "field 'goPayTv'");
    // The debouncing listener drops a tap that arrives before the previous one has been fully
    // handled, so a fast double tap on pay reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_callphone, "field 'callPhone' and method 'OnClick'");
    target.callPhone = finder.castView(view, R.id.btn_callphone, "field 'callPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.money_square_tv, "field 'moneySquareTv'");
    target.moneySquareTv = finder.castView(view, R.id.money_square_tv, "field 'moneySquareTv'");
    view = finder.findRequiredView(source, R.id.design_details_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.design_details_view, "field 'mRecyclerView'");
    // The back and share buttons have no field on the activity; only their click listener is
    // bound.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the fields are released here; the click listeners set in bind stay attached to their
    // views.
    target.sliderLayout = null;
    target.tvSize = null;
    target.titleName = null;
    target.masterTv = null;
    target.exchangeTv = null;
    target.wvIdea = null;
    target.realityTv = null;
    target.goPayTv = null;
    target.callPhone = null;
    target.moneySquareTv = null;
    target.mRecyclerView = null;
  }
}
