/*
 * Attaches the four views of the supplementary-materials screen to the activity's fields, and
 * clears them again, after the base class has done the same for its own views. The quoted field
 * names only label the error ButterKnife raises when a required id is missing from the layout.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AddSupplementaryMaterialsActivity$$ViewBinder<T extends AddSupplementaryMaterialsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Base-class bindings run first, so the inherited fields are set before these ones.
        super.bind(finder, target, source);
        View view = (View)finder.findRequiredView(source, R.id.back_img, "field 'backImg'");
        target.backImg = (ImageView)finder.castView(view, R.id.back_img, "field 'backImg'");
        view = (View)finder.findRequiredView(source, R.id.client_reverse_side_img1, "field 'client_reverse_side_img1'");
        target.client_reverse_side_img1 = (ImageView)finder.castView(view, R.id.client_reverse_side_img1, "field 'client_reverse_side_img1'");
        view = (View)finder.findRequiredView(source, R.id.client_reverse_side_img2, "field 'client_reverse_side_img2'");
        target.client_reverse_side_img2 = (ImageView)finder.castView(view, R.id.client_reverse_side_img2, "field 'client_reverse_side_img2'");
        view = (View)finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
        target.submitTv = (TextView)finder.castView(view, R.id.submit_tv, "field 'submitTv'");
    }

    public void unbind(T target) {
        super.unbind(target);
        // Nulling the fields lets the views be released once the activity is unbound.
        target.backImg = null;
        target.client_reverse_side_img1 = null;
        target.client_reverse_side_img2 = null;
        target.submitTv = null;
    }
}
