/*
 * Binds InviteFriendsActivity's seven reward text views and sends taps on its two invite buttons
 * to the shared onClick, on top of the base activity's bindings. unbind clears those seven fields
 * after the base unbind, so the activity no longer holds the views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class InviteFriendsActivity$$ViewBinder<T extends InviteFriendsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so each id
    // named here must exist in the layout. castView then casts the view to the field's TextView
    // type.
    view = finder.findRequiredView(source, R.id._tv_huoli1, "field 'TvHuoli1'");
    target.TvHuoli1 = finder.castView(view, R.id._tv_huoli1, "field 'TvHuoli1'");
    view = finder.findRequiredView(source, R.id._tv_huoli2, "field 'TvHuoli2'");
    target.TvHuoli2 = finder.castView(view, R.id._tv_huoli2, "field 'TvHuoli2'");
    view = finder.findRequiredView(source, R.id._tv_huoli3, "field 'TvHuoli3'");
    target.TvHuoli3 = finder.castView(view, R.id._tv_huoli3, "field 'TvHuoli3'");
    view = finder.findRequiredView(source, R.id._tv_huoli4, "field 'TvHuoli4'");
    target.TvHuoli4 = finder.castView(view, R.id._tv_huoli4, "field 'TvHuoli4'");
    view = finder.findRequiredView(source, R.id._tv_huoli5, "field 'TvHuoli5'");
    target.TvHuoli5 = finder.castView(view, R.id._tv_huoli5, "field 'TvHuoli5'");
    view = finder.findRequiredView(source, R.id._tv_huoli6, "field 'TvHuoli6'");
    target.TvHuoli6 = finder.castView(view, R.id._tv_huoli6, "field 'TvHuoli6'");
    view = finder.findRequiredView(source, R.id._tv_huoli7, "field 'TvHuoli7'");
    target.TvHuoli7 = finder.castView(view, R.id._tv_huoli7, "field 'TvHuoli7'");
    view = finder.findRequiredView(source, R.id.bt_invite1, "method 'onClick'");
    // Each button gets its own debouncing listener but passes the clicked view on, so onClick can
    // choose the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_invite2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.TvHuoli1 = null;
    target.TvHuoli2 = null;
    target.TvHuoli3 = null;
    target.TvHuoli4 = null;
    target.TvHuoli5 = null;
    target.TvHuoli6 = null;
    target.TvHuoli7 = null;
  }
}
