/*
 * Binds FriendListAcitivity's search box, list, invite button and toggle into its fields through
 * ButterKnife, after the base binder runs. Clicks on rl_back are routed to the no-argument
 * onClick(), and unbind clears the four fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.CancelEditTextView;

public class FriendListAcitivity$$ViewBinder<T extends FriendListAcitivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.btn_all_invite, "field 'btn_all_invite'");
    target.btn_all_invite = finder.castView(view, R.id.btn_all_invite, "field 'btn_all_invite'");
    view = finder.findRequiredView(source, R.id.toggle_button, "field 'toggle_button'");
    target.toggle_button = finder.castView(view, R.id.toggle_button, "field 'toggle_button'");
    // rl_back has no field. Its debounced listener calls onClick() without the view because the
    // target method takes no argument.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only fields are cleared; the rl_back listener stays on its view.
    target.etSearch = null;
    target.rv = null;
    target.btn_all_invite = null;
    target.toggle_button = null;
  }
}
