/*
 * Binds the llParent field of InvestmentAppraisalPayActivity to the required ll_parent view,
 * failing if the layout lacks it, and clears the field on unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class InvestmentAppraisalPayActivity$$ViewBinder<T extends InvestmentAppraisalPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_parent, "field 'llParent'");
    target.llParent = finder.castView(view, R.id.ll_parent, "field 'llParent'");
  }

  @Override
  public void unbind(T target) {
    target.llParent = null;
  }
}
