/*
 * Binds the back image, the name, ID card and phone inputs and the submit text of the
 * signature-person layout to the activity's fields, after the parent binder has bound its own
 * views. unbind clears the five fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AddSignaturePersonActivity$$ViewBinder<T extends AddSignaturePersonActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each view is required: a missing id stops binding with an error naming the quoted field, so
    // all these ids must be present in the layout the activity uses.
    view = (View) finder.findRequiredView(source, R.id.add_signature_person_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.add_signature_person_back_img, "field 'backImg'");
    view = (View) finder.findRequiredView(source, R.id.input_name_et, "field 'nameEt'");
    target.nameEt = finder.castView(view, R.id.input_name_et, "field 'nameEt'");
    view = (View) finder.findRequiredView(source, R.id.input_id_card_et, "field 'idCardEt'");
    target.idCardEt = finder.castView(view, R.id.input_id_card_et, "field 'idCardEt'");
    view = (View) finder.findRequiredView(source, R.id.input_phone_et, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.input_phone_et, "field 'phoneEt'");
    view = (View) finder.findRequiredView(source, R.id.add_signature_person_submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.add_signature_person_submit_tv, "field 'submitTv'");
  }

  /**
   * Nulling the fields drops the activity's references to the views once unbound, so any later
   * access sees null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.nameEt = null;
    target.idCardEt = null;
    target.phoneEt = null;
    target.submitTv = null;
  }
}
