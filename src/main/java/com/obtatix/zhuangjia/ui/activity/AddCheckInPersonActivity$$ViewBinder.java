/*
 * Connects the check-in person screen's view fields to the views in its layout and sends clicks on
 * three of those views to the activity's OnClick method. bind runs the parent binder first, then
 * looks up each id in the source and casts it to the field's type. unbind undoes only the field
 * assignments, after the parent has cleared its own.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AddCheckInPersonActivity$$ViewBinder<T extends AddCheckInPersonActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // The parent binds first, so the base activity's views are set before this class's fields.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails if the id is absent from the source; the quoted text names the
        // target in that failure message.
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
        // time_ly both fills a field and gets a click listener, so its description mentions both.
        view = finder.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'OnClick'");
        target.timeLy = finder.castView(view, R.id.time_ly, "field 'timeLy'");
        // The debouncing listener drops rapid repeat clicks before passing a click on to the
        // activity's shared OnClick handler.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.rbt_women, "field 'rbtWomen'");
        target.rbtWomen = finder.castView(view, R.id.rbt_women, "field 'rbtWomen'");
        view = finder.findRequiredView(source, R.id.select_birth_tv, "field 'birthTv'");
        target.birthTv = finder.castView(view, R.id.select_birth_tv, "field 'birthTv'");
        // The back image and the save text get only a listener and no field, so unbind has nothing
        // to clear for them.
        view = finder.findRequiredView(source, R.id.finish_back_img, "method 'OnClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.save_tv, "method 'OnClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
    }

    /**
     * Exactly the ten fields set in bind are nulled here; the click listeners stay attached to
     * their views.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.EtName = null;
        target.EtXing = null;
        target.Etming = null;
        target.Etcard = null;
        target.EtPhone = null;
        target.radioGroup = null;
        target.rbtMan = null;
        target.timeLy = null;
        target.rbtWomen = null;
        target.birthTv = null;
    }
}
