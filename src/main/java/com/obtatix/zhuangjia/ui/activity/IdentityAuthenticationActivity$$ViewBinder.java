/*
 * Binds the ten view fields of the identity authentication screen to their layout views after the
 * parent binder has bound its own fields, and sets them back to null on unbind. Each view is found
 * with findRequiredView, so a missing id fails at bind time with the quoted field name in the
 * message. castView then casts it to the field's declared type.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class IdentityAuthenticationActivity$$ViewBinder<T extends IdentityAuthenticationActivity> extends
      SwipeRefreshBaseActivity$$ViewBinder<T> {

   @Override
   public void bind(ButterKnife.Finder finder, final T target, Object source) {
      // The parent binds its fields first, so the base class views exist before this screen's
      // fields are filled.
      super.bind(finder, target, source);
      View view;
      view = finder.findRequiredView(source, R.id.back_img, "field 'back_img'");
      target.back_img = finder.castView(view, R.id.back_img, "field 'back_img'");
      view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
      target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
      view = finder.findRequiredView(source, R.id.client_reverse_side_img1, "field 'client_reverse_side_img1'");
      target.client_reverse_side_img1 = finder.castView(view, R.id.client_reverse_side_img1, "field 'client_reverse_side_img1'");
      // The layout id ending in 2 fills the field with no numeric suffix, so the id and the field
      // name differ here.
      view = finder.findRequiredView(source, R.id.client_reverse_side_img2, "field 'client_reverse_side_img'");
      target.client_reverse_side_img = finder.castView(view, R.id.client_reverse_side_img2, "field 'client_reverse_side_img'");
      view = finder.findRequiredView(source, R.id.client_reverse_side_img3, "field 'client_reverse_side_img3'");
      target.client_reverse_side_img3 = finder.castView(view, R.id.client_reverse_side_img3, "field 'client_reverse_side_img3'");
      view = finder.findRequiredView(source, R.id.username_et, "field 'usernameEt'");
      target.usernameEt = finder.castView(view, R.id.username_et, "field 'usernameEt'");
      view = finder.findRequiredView(source, R.id.usernumber_et, "field 'usernumberEt'");
      target.usernumberEt = finder.castView(view, R.id.usernumber_et, "field 'usernumberEt'");
      view = finder.findRequiredView(source, R.id.userphone_et1, "field 'userphoneEt1'");
      target.userphoneEt1 = finder.castView(view, R.id.userphone_et1, "field 'userphoneEt1'");
      view = finder.findRequiredView(source, R.id.userphone_et2, "field 'userphoneEt2'");
      target.userphoneEt2 = finder.castView(view, R.id.userphone_et2, "field 'userphoneEt2'");
      view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
      target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
   }

   @Override
   public void unbind(T target) {
      // The parent's fields are cleared first, then every field bound above, so the activity holds
      // no view references after unbind.
      super.unbind(target);

      target.back_img = null;
      target.titleTv = null;
      target.client_reverse_side_img1 = null;
      target.client_reverse_side_img = null;
      target.client_reverse_side_img3 = null;
      target.usernameEt = null;
      target.usernumberEt = null;
      target.userphoneEt1 = null;
      target.userphoneEt2 = null;
      target.submitTv = null;
   }
}
