/*
 * Connects the home fragment's layout to its fields and click handling. bind first lets the parent
 * binder fill the inherited fields. It then looks up each id under source through the finder,
 * casts the view to the field's declared type and stores it on target. Ids marked with a method
 * also get a debouncing listener that passes the clicked view to target.onViewClicked, and a few
 * ids get only a listener and no field. unbind clears every field set here after the parent clears
 * its own, so bind must run before the fields are read.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.BaseSuperFragment$$ViewBinder;

/**
 * The type bound T lets bind and unbind write the fragment's fields directly without casts, and
 * extending the base binder keeps the parent's bindings in the same pass.
 */
public class HomePageFragment$$ViewBinder<T extends HomePageFragment> extends BaseSuperFragment$$ViewBinder<T> {
  /**
   * Runs once per layout: source is what the finder searches and target is the fragment whose
   * fields are filled. Every lookup here is required, so the first absent id stops the whole bind
   * with an exception and the fields after it stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent bindings go first so base-class fields are ready before the subclass ones, matching
    // unbind, which also defers to the parent first.
    super.bind(finder, target, source);

    // One local is reused for every lookup; it holds the view just found, which the cast and
    // listener call that follow rely on.
    View view;
    // findRequiredView throws rather than returning null when the id is missing from source; the
    // quoted text names the field, and the method where there is one, so the error points at the
    // broken binding.
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    // castView converts the found view to the field's declared type; a view of another class in
    // the layout raises an exception carrying this description instead of a bare
    // ClassCastException.
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ll_top_search, "field 'llTopSearch'");
    target.llTopSearch = finder.castView(view, R.id.ll_top_search, "field 'llTopSearch'");
    view = finder.findRequiredView(source, R.id.tv_top_address, "field 'tvTopAddress' and method 'onViewClicked'");
    target.tvTopAddress = finder.castView(view, R.id.tv_top_address, "field 'tvTopAddress'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current loop pass, so a fast double tap reaches onViewClicked once. Every clickable id
    // in this method goes to that one handler with the tapped view as its argument, so the view's
    // id is what tells the cases apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id and the field name differ here; the id is what must exist in the layout, while
    // the description only labels errors.
    view = finder.findRequiredView(source, R.id.radiusRelativeLayout, "field 'addsource' and method 'onViewClicked'");
    target.addsource = finder.castView(view, R.id.radiusRelativeLayout, "field 'addsource'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_scroview, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.home_scroview, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.banner_view, "field 'bannerView'");
    target.bannerView = finder.castView(view, R.id.banner_view, "field 'bannerView'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.viewpager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.ll_dot, "field 'mLlDot'");
    target.mLlDot = finder.castView(view, R.id.ll_dot, "field 'mLlDot'");
    view = finder.findRequiredView(source, R.id.hot_search_more_ly, "field 'hotSearLy' and method 'onViewClicked'");
    target.hotSearLy = finder.castView(view, R.id.hot_search_more_ly, "field 'hotSearLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // hot_search_grad and hot_search_grid are two distinct ids, and each must be present in the
    // layout for bind to finish.
    view = finder.findRequiredView(source, R.id.hot_search_grad, "field 'mGradView'");
    target.mGradView = finder.castView(view, R.id.hot_search_grad, "field 'mGradView'");
    view = finder.findRequiredView(source, R.id.hot_search_grid, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.hot_search_grid, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.view_more, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.view_more, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.my_looking_form_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.my_looking_form_viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.my_looking_form_ll_dot, "field 'dot'");
    target.dot = finder.castView(view, R.id.my_looking_form_ll_dot, "field 'dot'");
    view = finder.findRequiredView(source, R.id.landlord_group, "field 'landlordgroup'");
    target.landlordgroup = finder.castView(view, R.id.landlord_group, "field 'landlordgroup'");
    view = finder.findRequiredView(source, R.id.rbHome, "field 'rbHome'");
    target.rbHome = finder.castView(view, R.id.rbHome, "field 'rbHome'");
    view = finder.findRequiredView(source, R.id.rbShop, "field 'rbShop'");
    target.rbShop = finder.castView(view, R.id.rbShop, "field 'rbShop'");
    view = finder.findRequiredView(source, R.id.landlord_more_ly, "field 'landlord_more_ly' and method 'onViewClicked'");
    target.landlord_more_ly = finder.castView(view, R.id.landlord_more_ly, "field 'landlord_more_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.landlord_fragment, "field 'landlordFrame'");
    target.landlordFrame = finder.castView(view, R.id.landlord_fragment, "field 'landlordFrame'");
    view = finder.findRequiredView(source, R.id.img_event, "field 'eventImg' and method 'onViewClicked'");
    target.eventImg = finder.castView(view, R.id.img_event, "field 'eventImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_looking_form, "field 'lookingForm'");
    target.lookingForm = finder.castView(view, R.id.layout_looking_form, "field 'lookingForm'");
    view = finder.findRequiredView(source, R.id.hot_area_viewpage, "field 'viewPagerForScrollView'");
    target.viewPagerForScrollView = finder.castView(view, R.id.hot_area_viewpage, "field 'viewPagerForScrollView'");
    view = finder.findRequiredView(source, R.id.hot_area_tabLayout, "field 'segmentTabLayout'");
    target.segmentTabLayout = finder.castView(view, R.id.hot_area_tabLayout, "field 'segmentTabLayout'");
    view = finder.findRequiredView(source, R.id.peasant_recommend_model_ly, "field 'peasantRecommendLy'");
    target.peasantRecommendLy = finder.castView(view, R.id.peasant_recommend_model_ly, "field 'peasantRecommendLy'");
    view = finder.findRequiredView(source, R.id.peasant_recommend_ly, "field 'peasantLy' and method 'onViewClicked'");
    target.peasantLy = finder.castView(view, R.id.peasant_recommend_ly, "field 'peasantLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.peasant_recommend_recycler, "field 'peasantRecommendrl'");
    target.peasantRecommendrl = finder.castView(view, R.id.peasant_recommend_recycler, "field 'peasantRecommendrl'");
    view = finder.findRequiredView(source, R.id.help_farmer_recycler, "field 'helpFarmerRecyl'");
    target.helpFarmerRecyl = finder.castView(view, R.id.help_farmer_recycler, "field 'helpFarmerRecyl'");
    // tv_top_address and tv_top_address_city are separate views, both clickable and both sent to
    // the same handler.
    view = finder.findRequiredView(source, R.id.tv_top_address_city, "field 'tvTopaAddress' and method 'onViewClicked'");
    target.tvTopaAddress = finder.castView(view, R.id.tv_top_address_city, "field 'tvTopaAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    // iv_top_call here and img_top_call further down are two ids, each wired to onViewClicked;
    // only this one is kept in a field.
    view = finder.findRequiredView(source, R.id.iv_top_call, "field 'ivTopCall' and method 'onViewClicked'");
    target.ivTopCall = finder.castView(view, R.id.iv_top_call, "field 'ivTopCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_top_search, "field 'rvTopSearch'");
    target.rvTopSearch = finder.castView(view, R.id.rv_top_search, "field 'rvTopSearch'");
    view = finder.findRequiredView(source, R.id.guess_you_thin_tabLayout, "field 'guessTablayout'");
    target.guessTablayout = finder.castView(view, R.id.guess_you_thin_tabLayout, "field 'guessTablayout'");
    view = finder.findRequiredView(source, R.id.guess_you_thin_viewpage, "field 'guessViewpage'");
    target.guessViewpage = finder.castView(view, R.id.guess_you_thin_viewpage, "field 'guessViewpage'");
    view = finder.findRequiredView(source, R.id.marquee_view, "field 'mMarquee_view'");
    target.mMarquee_view = finder.castView(view, R.id.marquee_view, "field 'mMarquee_view'");
    view = finder.findRequiredView(source, R.id.help_farmer_model_ly, "field 'helpLy'");
    target.helpLy = finder.castView(view, R.id.help_farmer_model_ly, "field 'helpLy'");
    view = finder.findRequiredView(source, R.id.top_serch_ly, "field 'topSearchLy'");
    target.topSearchLy = finder.castView(view, R.id.top_serch_ly, "field 'topSearchLy'");
    view = finder.findRequiredView(source, R.id.beg_rent_lly, "field 'begRentLly'");
    target.begRentLly = finder.castView(view, R.id.beg_rent_lly, "field 'begRentLly'");
    view = finder.findRequiredView(source, R.id.marquee_recyclerview, "field 'mMarqueeView'");
    target.mMarqueeView = finder.castView(view, R.id.marquee_recyclerview, "field 'mMarqueeView'");
    view = finder.findRequiredView(source, R.id.village_assigned_ly, "field 'village_assigned_ly'");
    target.village_assigned_ly = finder.castView(view, R.id.village_assigned_ly, "field 'village_assigned_ly'");
    view = finder.findRequiredView(source, R.id.village_assigned_lv, "field 'villageAssignedRecycle'");
    target.villageAssignedRecycle = finder.castView(view, R.id.village_assigned_lv, "field 'villageAssignedRecycle'");
    view = finder.findRequiredView(source, R.id.ayzz_img, "field 'ayzzImg' and method 'onViewClicked'");
    target.ayzzImg = finder.castView(view, R.id.ayzz_img, "field 'ayzzImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the ids carry only a click listener: each view must still be in the layout, but
    // no field keeps it, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.go_transfer_rl, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.help_farmer_ly, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_top, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_top_call, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wzznz_ly, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hot_area_ly, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.beg_rent_ly, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last binding. A new clickable id needs its own lookup and listener in this
    // method, because nothing else in this class registers them.
    view = finder.findRequiredView(source, R.id.see_more_ly, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Drops the fragment's references to the bound views so they can be collected once the layout is
   * gone; it only nulls fields and leaves the click listeners set in bind on their views.
   */
  @Override
  public void unbind(T target) {
    // Parent cleanup runs first, mirroring the order in bind.
    super.unbind(target);

    // Each field assigned in bind is cleared here in the same order. A field added to bind needs a
    // matching line here, or it keeps its view after unbind.
    target.swipeRefreshLayout = null;
    target.llTopSearch = null;
    target.tvTopAddress = null;
    target.addsource = null;
    target.scrollView = null;
    target.bannerView = null;
    target.mPager = null;
    target.mLlDot = null;
    target.hotSearLy = null;
    target.mGradView = null;
    target.gridView = null;
    target.tvMore = null;
    target.viewPager = null;
    target.dot = null;
    target.landlordgroup = null;
    target.rbHome = null;
    target.rbShop = null;
    target.landlord_more_ly = null;
    target.landlordFrame = null;
    target.eventImg = null;
    target.lookingForm = null;
    target.viewPagerForScrollView = null;
    target.segmentTabLayout = null;
    target.peasantRecommendLy = null;
    target.peasantLy = null;
    target.peasantRecommendrl = null;
    target.helpFarmerRecyl = null;
    target.tvTopaAddress = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.ivTopCall = null;
    target.rvTopSearch = null;
    target.guessTablayout = null;
    target.guessViewpage = null;
    target.mMarquee_view = null;
    target.helpLy = null;
    target.topSearchLy = null;
    target.begRentLly = null;
    target.mMarqueeView = null;
    target.village_assigned_ly = null;
    target.villageAssignedRecycle = null;
    // The listener-only ids bound after ayzzImg have no field, so nothing follows this line.
    target.ayzzImg = null;
  }
}
