/*
 * Connects AuthenticationActivity's annotated fields and click handler to the inflated layout.
 * bind() looks up each view by id, casts it into the matching field, and attaches listeners that
 * forward to onViewClicked; unbind() clears those fields. Both methods call the parent binder
 * first, so the base activity's own views are bound and released along with these.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AuthenticationActivity$$ViewBinder<T extends AuthenticationActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView fails, quoting the description string in its message, when an id is absent
   * from source, so every listed id must exist in the layout. castView then assigns the view to
   * the declared field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_id_card, "field 'etIdCard'");
    target.etIdCard = finder.castView(view, R.id.et_id_card, "field 'etIdCard'");
    view = finder.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onViewClicked'");
    target.ivAgree = finder.castView(view, R.id.iv_agree, "field 'ivAgree'");
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, so a fast double tap on ivAgree does not flip the agreement state twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = finder.castView(view, R.id.bt_confirm, "field 'btConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fail, "field 'llFail'");
    target.llFail = finder.castView(view, R.id.ll_fail, "field 'llFail'");
    view = finder.findRequiredView(source, R.id.ll_tiaokuan, "field 'll_tiaokuan'");
    target.ll_tiaokuan = finder.castView(view, R.id.ll_tiaokuan, "field 'll_tiaokuan'");
    view = finder.findRequiredView(source, R.id.ll_success, "field 'llSuccess'");
    target.llSuccess = finder.castView(view, R.id.ll_success, "field 'llSuccess'");
    // The next four ids get only a click listener and no field, which is why unbind() has nothing
    // to clear for them. All six listeners share the single onViewClicked switch.
    view = finder.findRequiredView(source, R.id.bt_confirm_reset, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tiaokuan, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back_xieyi, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the seven fields assigned in bind(), so the activity keeps no references to its
   * views after unbinding.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.etName = null;
    target.etIdCard = null;
    target.ivAgree = null;
    target.btConfirm = null;
    target.llFail = null;
    target.ll_tiaokuan = null;
    target.llSuccess = null;
  }
}
