/*
 * Looks up each view of the designer detail layout by resource id, casts it into the matching
 * field of the target activity, and wires the back, favourite and call views to the activity's
 * shared onViewClicked handler. bind runs the base binder first so the swipe-refresh views are set
 * up before these, and unbind clears the base fields first and then nulls each field bound here.
 * Every lookup is required, so a layout lacking any of these ids fails at bind time instead of
 * leaving a null field.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import com.obtatix.zhuangjia.R;

public class DesignerActivity$$ViewBinder<T extends com.obtatix.zhuangjia.ui.activity.DesignerActivity> extends com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws with the quoted description if the id is absent; castView then casts
    // to the field's declared type, so a view of the wrong class also fails here.
    view = finder.findRequiredView(source, R.id.iv_main_pic, "field 'ivMainPic'");
    target.ivMainPic = finder.castView(view, R.id.iv_main_pic, "field 'ivMainPic'");
    view = finder.findRequiredView(source, R.id.tv_designer_name, "field 'tvDesignerName'");
    target.tvDesignerName = finder.castView(view, R.id.tv_designer_name, "field 'tvDesignerName'");
    view = finder.findRequiredView(source, R.id.tv_country, "field 'tvCountry'");
    target.tvCountry = finder.castView(view, R.id.tv_country, "field 'tvCountry'");
    view = finder.findRequiredView(source, R.id.tv_province, "field 'tvProvince'");
    target.tvProvince = finder.castView(view, R.id.tv_province, "field 'tvProvince'");
    // This view is both stored in a field and given a click listener, hence the combined
    // description; iv_back and rl_call below only get listeners.
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = finder.castView(view, R.id.iv_collection, "field 'ivCollection'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so taps that arrive in that window are dropped before reaching onViewClicked.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.webView_introduce, "field 'webViewIntroduce'");
    target.webViewIntroduce = finder.castView(view, R.id.webView_introduce, "field 'webViewIntroduce'");
    view = finder.findRequiredView(source, R.id.webView_achievement, "field 'webViewAchievement'");
    target.webViewAchievement = finder.castView(view, R.id.webView_achievement, "field 'webViewAchievement'");
    view = finder.findRequiredView(source, R.id.rv_works, "field 'rvWorks'");
    target.rvWorks = finder.castView(view, R.id.rv_works, "field 'rvWorks'");
    view = finder.findRequiredView(source, R.id.rv_tuijian, "field 'rvTuijian'");
    target.rvTuijian = finder.castView(view, R.id.rv_tuijian, "field 'rvTuijian'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_call, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // After these assignments the activity holds no references to the views bound above.
    target.ivMainPic = null;
    target.tvDesignerName = null;
    target.tvCountry = null;
    target.tvProvince = null;
    target.ivCollection = null;
    target.webViewIntroduce = null;
    target.webViewAchievement = null;
    target.rvWorks = null;
    target.rvTuijian = null;
  }
}
