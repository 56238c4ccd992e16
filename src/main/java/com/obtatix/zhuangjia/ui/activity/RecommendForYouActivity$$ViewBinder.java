/*
 * Generated ButterKnife binder for the recommendation screen. In bind, it finds each view by
 * resource id in the source, casts it to its field's type and stores it on the activity. In
 * unbind, it clears those same fields. In both methods the parent binder runs first, so the base
 * activity's views are handled as well.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

/**
 * The bound T must be this activity or a subclass, because every assignment writes straight into
 * the activity's package-visible view fields.
 */
public class RecommendForYouActivity$$ViewBinder<T extends RecommendForYouActivity>
  extends SwipeRefreshBaseActivity$$ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Delegates first so the fields owned by the base activity are populated before this screen's
    // own views.
    super.bind(finder, target, source);
    // findRequiredView raises an error naming the quoted field if the id is absent from the
    // layout, so a missing view fails at bind time instead of leaving a null field.
    View view = (View) finder.findRequiredView(source, R.id.top_left, "field 'backRl'");
    target.backRl = ((RelativeLayout)finder.castView(view, R.id.top_left, "field 'backRl'"));
    view = (View) finder.findRequiredView(source, R.id.top_center, "field 'TitleTv'");
    target.TitleTv = ((TextView)finder.castView(view, R.id.top_center, "field 'TitleTv'"));
    view = (View) finder.findRequiredView(source, R.id.position_ly, "field 'positionLy'");
    target.positionLy = ((LinearLayout)finder.castView(view, R.id.position_ly, "field 'positionLy'"));
    view = (View) finder.findRequiredView(source, R.id.area_ly, "field 'arealy'");
    target.arealy = ((LinearLayout)finder.castView(view, R.id.area_ly, "field 'arealy'"));
    view = (View) finder.findRequiredView(source, R.id.price_ly, "field 'priceLy'");
    target.priceLy = ((LinearLayout)finder.castView(view, R.id.price_ly, "field 'priceLy'"));
    view = (View) finder.findRequiredView(source, R.id.city_id, "field 'cityTv'");
    target.cityTv = ((TextView)finder.castView(view, R.id.city_id, "field 'cityTv'"));
    view = (View) finder.findRequiredView(source, R.id.area_tv, "field 'areaTv'");
    target.areaTv = ((TextView)finder.castView(view, R.id.area_tv, "field 'areaTv'"));
    view = (View) finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
    target.priceTv = ((TextView)finder.castView(view, R.id.price_tv, "field 'priceTv'"));
    view = (View) finder.findRequiredView(source, R.id.eRv, "field 'recyclerView'");
    target.recyclerView = ((EmptyRecyclerView)finder.castView(view, R.id.eRv, "field 'recyclerView'"));
    view = (View) finder.findRequiredView(source, R.id.img_collect, "field 'collectIma'");
    target.collectIma = ((ImageView)finder.castView(view, R.id.img_collect, "field 'collectIma'"));
    view = (View) finder.findRequiredView(source, R.id.iv_go_top, "field 'goTop'");
    target.goTop = ((RelativeLayout)finder.castView(view, R.id.iv_go_top, "field 'goTop'"));
  }
  
  @Override
  public void unbind(T target)
  {
    super.unbind(target);
    // Dropping every reference lets the views be released with the layout, and the activity must
    // not touch these fields after unbind.
    target.backRl = null;
    target.TitleTv = null;
    target.positionLy = null;
    target.arealy = null;
    target.priceLy = null;
    target.cityTv = null;
    target.areaTv = null;
    target.priceTv = null;
    target.recyclerView = null;
    target.collectIma = null;
    target.goTop = null;
  }
}
