/*
 * Binds AgentDetailActivity's views and click handlers for ButterKnife. bind first lets the parent
 * binder attach the swipe-refresh base views, then looks up each required view by id in the source
 * and stores it on the target, casting it where the field has a specific view type. Four views
 * (back, call, rent tab, sell tab) get debouncing click listeners that all forward to the one
 * onViewClicked method, which tells them apart by view id. unbind runs the parent's unbind and
 * then nulls every field that bind set, so the activity holds no view references afterwards.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AgentDetailActivity$$ViewBinder<T extends AgentDetailActivity>
    extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds first so the base-class views are set before this class's fields.
    // findRequiredView fails with the given description string when an id is missing from the
    // layout, so a broken layout is reported by field name.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.civ_head, "field 'mCivHead'");
    target.mCivHead = finder.castView(view, R.id.civ_head, "field 'mCivHead'");
    view = finder.findRequiredView(source, R.id.iv_master_level, "field 'mIvMasterLevel'");
    target.mIvMasterLevel = finder.castView(view, R.id.iv_master_level, "field 'mIvMasterLevel'");
    view = finder.findRequiredView(source, R.id.tv_linkman_name, "field 'mTvLinkmanName'");
    target.mTvLinkmanName = finder.castView(view, R.id.tv_linkman_name, "field 'mTvLinkmanName'");
    view = finder.findRequiredView(source, R.id.tv_card_time, "field 'mTvCardTime'");
    target.mTvCardTime = finder.castView(view, R.id.tv_card_time, "field 'mTvCardTime'");
    view = finder.findRequiredView(source, R.id.tv_card_company, "field 'mTvCardCompany'");
    target.mTvCardCompany = finder.castView(view, R.id.tv_card_company, "field 'mTvCardCompany'");
    view = finder.findRequiredView(source, R.id.tv_card_area, "field 'mTvCardArea'");
    target.mTvCardArea = finder.castView(view, R.id.tv_card_area, "field 'mTvCardArea'");
    view = finder.findRequiredView(source, R.id.tv_card_rent, "field 'mTvCardRent'");
    target.mTvCardRent = finder.castView(view, R.id.tv_card_rent, "field 'mTvCardRent'");
    view = finder.findRequiredView(source, R.id.tv_card_sell, "field 'mTvCardSell'");
    target.mTvCardSell = finder.castView(view, R.id.tv_card_sell, "field 'mTvCardSell'");
    view = finder.findRequiredView(source, R.id.tv_card_rent2, "field 'mTvCardRent2'");
    target.mTvCardRent2 = finder.castView(view, R.id.tv_card_rent2, "field 'mTvCardRent2'");
    view = finder.findRequiredView(source, R.id.tv_card_sell2, "field 'mTvCardSell2'");
    target.mTvCardSell2 = finder.castView(view, R.id.tv_card_sell2, "field 'mTvCardSell2'");
    // view_left and view_right are plain View fields, so they are stored without a cast; the
    // activity toggles their visibility as the rent and sell tab indicators.
    view = finder.findRequiredView(source, R.id.view_left, "field 'mViewLeft'");
    target.mViewLeft = view;
    view = finder.findRequiredView(source, R.id.view_right, "field 'mViewRight'");
    target.mViewRight = view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // DebouncingOnClickListener ignores a click that arrives while the previous one is still being
    // handled, so a fast double tap on back or call runs onViewClicked once.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_rent, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sall, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Each of the 13 fields assigned in bind is cleared here. The click listeners stay on the
    // views themselves and are not removed.
    target.mCivHead = null;
    target.mIvMasterLevel = null;
    target.mTvLinkmanName = null;
    target.mTvCardTime = null;
    target.mTvCardCompany = null;
    target.mTvCardArea = null;
    target.mTvCardRent = null;
    target.mTvCardSell = null;
    target.mTvCardRent2 = null;
    target.mTvCardSell2 = null;
    target.mViewLeft = null;
    target.mViewRight = null;
    target.recyclerView = null;
  }
}
