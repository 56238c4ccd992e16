/*
 * Binds the four widget fields of MyCompanyAdapter.MasterHolder to the views with matching ids
 * inside an item view, and unbind sets them back to null. Each lookup treats the view as required.
 * A layout lacking one of these ids therefore fails when bind runs instead of leaving a null
 * field. The quoted field name labels that failure.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class MyCompanyAdapter$MasterHolder$$ViewBinder<T extends MyCompanyAdapter.MasterHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.civ_head, "field 'civHead'");
    target.civHead = (ImageView) finder.castView(view, R.id.civ_head, "field 'civHead'");
    view = finder.findRequiredView(source, R.id.tv_linkman_name, "field 'tvLinkmanName'");
    target.tvLinkmanName = (TextView) finder.castView(view, R.id.tv_linkman_name, "field 'tvLinkmanName'");
    view = finder.findRequiredView(source, R.id.tv_call, "field 'tvCall'");
    target.tvCall = (TextView) finder.castView(view, R.id.tv_call, "field 'tvCall'");
    view = finder.findRequiredView(source, R.id._tv_master_phone, "field 'tvMasterPhone'");
    target.tvMasterPhone = (TextView) finder.castView(view, R.id._tv_master_phone, "field 'tvMasterPhone'");
  }

  @Override
  public void unbind(T target) {
    target.civHead = null;
    target.tvLinkmanName = null;
    target.tvCall = null;
    target.tvMasterPhone = null;
  }
}
