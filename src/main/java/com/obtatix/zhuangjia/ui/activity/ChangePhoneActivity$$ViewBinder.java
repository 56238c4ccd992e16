/*
 * ButterKnife view binder for ChangePhoneActivity: bind first runs the base activity's binder,
 * then finds each annotated view by id, casts it into the matching target field and wires btn's
 * click to target.onClick. unbind clears the same five fields after the base unbind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ChangePhoneActivity$$ViewBinder<T extends ChangePhoneActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if the id is absent, so each of these ids
    // must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");
    view = finder.findRequiredView(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'");
    target.etConfirmPwd = finder.castView(view, R.id.et_confirm_pwd, "field 'etConfirmPwd'");
    view = finder.findRequiredView(source, R.id.get_pawod, "field 'getPawod'");
    target.getPawod = finder.castView(view, R.id.get_pawod, "field 'getPawod'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so rapid taps on btn run onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's references to the views; the click listener set on
    // btn stays on the view itself.
    target.tvPhone = null;
    target.etNewPwd = null;
    target.etConfirmPwd = null;
    target.getPawod = null;
    target.btn = null;
  }
}
