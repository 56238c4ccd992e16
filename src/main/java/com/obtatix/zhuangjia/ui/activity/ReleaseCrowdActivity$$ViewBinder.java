/*
 * Binds ReleaseCrowdActivity's views after the base binder. Fourteen views are found by id and
 * cast into the activity's fields, and three more get debounced click listeners that all call the
 * activity's onClick. unbind calls super.unbind and then nulls each of those fourteen fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ReleaseCrowdActivity$$ViewBinder<T extends ReleaseCrowdActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder binds its own views first. If any required view below is absent from the
    // layout, findRequiredView fails with the quoted field description rather than leaving a null
    // field.
    super.bind(finder, target, source);

    View view;
    // The toolbar text is only stored here and gets no click listener; rl_toolbar_func, a separate
    // id, gets the listener further down.
    view = finder.findRequiredView(source, R.id.tv_toolbar_yes, "field 'tvToolbarYes'");
    target.tvToolbarYes = finder.castView(view, R.id.tv_toolbar_yes, "field 'tvToolbarYes'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_theme, "field 'etTheme'");
    target.etTheme = finder.castView(view, R.id.et_theme, "field 'etTheme'");
    view = finder.findRequiredView(source, R.id.mgv_theme, "field 'mgvTheme'");
    target.mgvTheme = finder.castView(view, R.id.mgv_theme, "field 'mgvTheme'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
    target.tvLabel = finder.castView(view, R.id.tv_label, "field 'tvLabel'");
    view = finder.findRequiredView(source, R.id.mgv_label, "field 'mgvLabel'");
    target.mgvLabel = finder.castView(view, R.id.mgv_label, "field 'mgvLabel'");
    view = finder.findRequiredView(source, R.id.et_introduce, "field 'etIntroduce'");
    target.etIntroduce = finder.castView(view, R.id.et_introduce, "field 'etIntroduce'");
    // Here the field names differ from the ids: rv_pic comes from R.id.recyclerView and rl_cer
    // from R.id.rl_certificatefiles. Renaming either id means editing this binder too.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'rv_pic'");
    target.rv_pic = finder.castView(view, R.id.recyclerView, "field 'rv_pic'");
    view = finder.findRequiredView(source, R.id.rl_certificatefiles, "field 'rl_cer'");
    target.rl_cer = finder.castView(view, R.id.rl_certificatefiles, "field 'rl_cer'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.et_price, "field 'etPrice'");
    view = finder.findRequiredView(source, R.id.et_fund, "field 'etFund'");
    target.etFund = finder.castView(view, R.id.et_fund, "field 'etFund'");
    view = finder.findRequiredView(source, R.id.ll_repay, "field 'llRepay'");
    target.llRepay = finder.castView(view, R.id.ll_repay, "field 'llRepay'");
    view = finder.findRequiredView(source, R.id.my_lv, "field 'myLv'");
    target.myLv = finder.castView(view, R.id.my_lv, "field 'myLv'");
    view = finder.findRequiredView(source, R.id.cb_notify, "field 'cbNotify'");
    target.cbNotify = finder.castView(view, R.id.cb_notify, "field 'cbNotify'");
    // These three ids are click-only: they are looked up for their listener but not stored, and
    // onClick must tell them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_add_repay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clause, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_toolbar_func, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // The fields set in bind are the ones cleared here, so the target keeps none of these views
    // after unbind.
    target.tvToolbarYes = null;
    target.etName = null;
    target.etTheme = null;
    target.mgvTheme = null;
    target.tvLabel = null;
    target.mgvLabel = null;
    target.etIntroduce = null;
    target.rv_pic = null;
    target.rl_cer = null;
    target.etPrice = null;
    target.etFund = null;
    target.llRepay = null;
    target.myLv = null;
    target.cbNotify = null;
  }
}
