/*
 * Binds FindCourtyardFragment1's view fields to layout views by id and routes clicks on five of
 * those views to the fragment's onClick. bind runs the parent binder first. It then looks up each
 * required view in source, casts it to the field's declared type, and assigns it to the target.
 * unbind reverses the field assignments after the parent unbinds. The fragment's view hierarchy
 * must exist before bind runs, and fields read after unbind are null.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

/**
 * Inject ViewBinder for class {@code com.obtatix.zhuangjia.ui.fragment.FindCourtyardFragment1}
 */
public class FindCourtyardFragment1$$ViewBinder<T extends FindCourtyardFragment1> extends SwipeRefreshBaseFragment$$ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder,final T target,Object source) {
    // Base-class fields are bound first, so this class's lookups run against an already partly
    // bound target.
    super.bind(finder,target,source);
    View view;
    // findRequiredView fails with this description when the id is missing from the layout. The
    // text names both the field and the method because this one view feeds the lySerach field and
    // also gets the click listener below.
    view = (View)finder.findRequiredView(source, R.id.ly_search, "field 'lySerach' and method 'onClick'");
    target.lySerach = (LinearLayout)finder.castView(view,R.id.ly_search,"field 'lySerach'");
    // DebouncingOnClickListener ignores a second click that arrives before the first one is
    // handled. Every listener in this method calls the same target.onClick, which tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // radioGroup gets only a field and no listener here; the fragment attaches its own
    // checked-change listener.
    view = (View)finder.findRequiredView(source, R.id.radiogroup, "field 'radioGroup'");
    target.radioGroup = (RadioGroup)finder.castView(view,R.id.radiogroup,"field 'radioGroup'");
    view = (View)finder.findRequiredView(source, R.id.map_img, "field 'mapLy' and method 'onClick'");
    target.mapLy = (ImageView)finder.castView(view,R.id.map_img,"field 'mapLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView2'");
    target.recyclerView2 = (EmptyRecyclerView)finder.castView(view,R.id.recyclerView,"field 'recyclerView2'");
    view = (View)finder.findRequiredView(source, R.id.nested_scroll, "field 'scrollView'");
    target.scrollView = (NestedScrollView)finder.castView(view,R.id.nested_scroll,"field 'scrollView'");
    view = (View)finder.findRequiredView(source, R.id.sort_ly, "field 'sortLy'");
    target.sortLy = (LinearLayout)finder.castView(view,R.id.sort_ly,"field 'sortLy'");
    view = (View)finder.findRequiredView(source, R.id.sort_tv, "field 'sortTv'");
    target.sortTv = (TextView)finder.castView(view,R.id.sort_tv,"field 'sortTv'");
    view = (View)finder.findRequiredView(source, R.id.position_ly, "field 'positionLy'");
    target.positionLy = (LinearLayout)finder.castView(view,R.id.position_ly,"field 'positionLy'");
    view = (View)finder.findRequiredView(source, R.id.position_tv, "field 'positionTv'");
    target.positionTv = (TextView)finder.castView(view,R.id.position_tv,"field 'positionTv'");
    view = (View)finder.findRequiredView(source, R.id.price_ly, "field 'priceLy'");
    target.priceLy = (LinearLayout)finder.castView(view,R.id.price_ly,"field 'priceLy'");
    view = (View)finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
    target.priceTv = (TextView)finder.castView(view,R.id.price_tv,"field 'priceTv'");
    view = (View)finder.findRequiredView(source, R.id.area_ly, "field 'areaLy' and method 'onClick'");
    target.areaLy = (LinearLayout)finder.castView(view,R.id.area_ly,"field 'areaLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.area_tv, "field 'areaTv'");
    target.areaTv = (TextView)finder.castView(view,R.id.area_tv,"field 'areaTv'");
    view = (View)finder.findRequiredView(source, R.id.iv_go_top, "field 'goTop' and method 'onClick'");
    target.goTop = (RelativeLayout)finder.castView(view,R.id.iv_go_top,"field 'goTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.location_lv, "field 'locationLv'");
    target.locationLv = (RecyclerView)finder.castView(view,R.id.location_lv,"field 'locationLv'");
    // img_collect is bound for its click only, with no field, so unbind has nothing to clear for
    // it.
    view = (View)finder.findRequiredView(source, R.id.img_collect, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Setting each field to null drops the fragment's references to the bound views. The click
    // listeners stay attached to the views themselves.
    super.unbind(target);
    
    target.lySerach = null;
    target.radioGroup = null;
    target.mapLy = null;
    target.recyclerView2 = null;
    target.scrollView = null;
    target.sortLy = null;
    target.sortTv = null;
    target.positionLy = null;
    target.positionTv = null;
    target.priceLy = null;
    target.priceTv = null;
    target.areaLy = null;
    target.areaTv = null;
    target.goTop = null;
    target.locationLv = null;
  }
}
