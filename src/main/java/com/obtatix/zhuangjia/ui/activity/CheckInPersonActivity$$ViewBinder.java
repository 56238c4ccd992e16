/*
 * Binds the occupant form of CheckInPersonActivity after the base binder's own views: five text
 * inputs, the gender radio group and its two buttons, and the birth date label. The birth label,
 * back image and save text all route taps to the single OnClick(View) method, which dispatches on
 * the view id, and each listener debounces repeat taps. A missing id or a wrong view type fails
 * binding with the quoted name. unbind nulls all nine fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class CheckInPersonActivity$$ViewBinder<T extends CheckInPersonActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base views are bound before this class's own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'EtName'");
    target.EtName = finder.castView(view, R.id.et_name, "field 'EtName'");
    view = finder.findRequiredView(source, R.id.et_xing, "field 'EtXing'");
    target.EtXing = finder.castView(view, R.id.et_xing, "field 'EtXing'");
    view = finder.findRequiredView(source, R.id.et_ming, "field 'Etming'");
    target.Etming = finder.castView(view, R.id.et_ming, "field 'Etming'");
    view = finder.findRequiredView(source, R.id.et_identity_card, "field 'Etcard'");
    target.Etcard = finder.castView(view, R.id.et_identity_card, "field 'Etcard'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'EtPhone'");
    target.EtPhone = finder.castView(view, R.id.et_phone, "field 'EtPhone'");
    view = finder.findRequiredView(source, R.id.rdg_gender, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.rdg_gender, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.rbt_man, "field 'rbtMan'");
    target.rbtMan = finder.castView(view, R.id.rbt_man, "field 'rbtMan'");
    view = finder.findRequiredView(source, R.id.rbt_women, "field 'rbtWomen'");
    target.rbtWomen = finder.castView(view, R.id.rbt_women, "field 'rbtWomen'");
    // This view is looked up once for both the birthTv field and its click handler, so the
    // description names both.
    view = finder.findRequiredView(source, R.id.select_birth_tv, "field 'birthTv' and method 'OnClick'");
    target.birthTv = finder.castView(view, R.id.select_birth_tv, "field 'birthTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // Passes the clicked view so OnClick can tell the three sources apart by id.
        target.OnClick(p0);
      }
    });
    // The back image and save text are bound only for clicks, with no field.
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.save_tv, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Calls the base unbind first, then clears each field this binder set.
    super.unbind(target);

    target.EtName = null;
    target.EtXing = null;
    target.Etming = null;
    target.Etcard = null;
    target.EtPhone = null;
    target.radioGroup = null;
    target.rbtMan = null;
    target.rbtWomen = null;
    target.birthTv = null;
  }
}
