/*
 * Binds the tv_name TextView of an EducationAdapter row to the holder's Tvname field by id, and
 * nulls that field on unbind so the holder no longer references the view.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class EducationAdapter$ViewhHolder$$ViewBinder<T extends EducationAdapter.ViewhHolder> implements ButterKnife.ViewBinder<T> {
  public EducationAdapter$ViewhHolder$$ViewBinder() {
  }

  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source,R.id.tv_name,"field \'Tvname\'");
    target.Tvname = (TextView)finder.castView(view,R.id.tv_name,"field \'Tvname\'");
  }

  public void unbind(T target) {
    target.Tvname = null;
  }
}
