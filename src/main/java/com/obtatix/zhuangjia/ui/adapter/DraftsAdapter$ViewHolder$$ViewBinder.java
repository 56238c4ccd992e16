/*
 * Binds the seven views of a DraftsAdapter row to the holder's fields by resource id: the title
 * and four value TextViews, plus the edit and delete ImageViews. Each lookup is required, so the
 * item_drafts layout must contain every one of these ids.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class DraftsAdapter$ViewHolder$$ViewBinder<T extends DraftsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public DraftsAdapter$ViewHolder$$ViewBinder() {
  }

  /**
   * Each pair of calls finds a view by id and casts it to the field's type; the quoted field name
   * appears in the error raised if the id is missing.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source,R.id.tv_title,"field \'tvTitle\'");
    target.tvTitle = (TextView)finder.castView(view,R.id.tv_title,"field \'tvTitle\'");
    view = finder.findRequiredView(source,R.id.tv_edit,"field \'tvedit\'");
    target.tvedit = (ImageView)finder.castView(view,R.id.tv_edit,"field \'tvedit\'");
    view = finder.findRequiredView(source,R.id.tv_delete,"field \'tvdelete\'");
    target.tvdelete = (ImageView)finder.castView(view,R.id.tv_delete,"field \'tvdelete\'");
    view = finder.findRequiredView(source,R.id.tv_money1,"field \'tvmoney1\'");
    target.tvmoney1 = (TextView)finder.castView(view,R.id.tv_money1,"field \'tvmoney1\'");
    view = finder.findRequiredView(source,R.id.tv_money2,"field \'tvmoney2\'");
    target.tvmoney2 = (TextView)finder.castView(view,R.id.tv_money2,"field \'tvmoney2\'");
    view = finder.findRequiredView(source,R.id.tv_money3,"field \'tvmoney3\'");
    target.tvmoney3 = (TextView)finder.castView(view,R.id.tv_money3,"field \'tvmoney3\'");
    view = finder.findRequiredView(source,R.id.tv_money4,"field \'tvmoney4\'");
    target.tvmoney4 = (TextView)finder.castView(view,R.id.tv_money4,"field \'tvmoney4\'");
  }

  /**
   * Nulls every bound field so the holder stops referencing views from the row it was bound to.
   */
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvedit = null;
    target.tvdelete = null;
    target.tvmoney1 = null;
    target.tvmoney2 = null;
    target.tvmoney3 = null;
    target.tvmoney4 = null;
  }
}
