/*
 * Binds the four views of ReleaseSuccessActivity by layout id, casting each to ImageView or
 * TextView, and clears them again in unbind after the base binder has done its own work.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ReleaseSuccessActivity$$ViewBinder<T extends ReleaseSuccessActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view1 = (View) finder.findRequiredView(source, R.id.seek_help_tv, "field 'seekHelpTv'");
        target.seekHelpTv = (TextView) finder.castView(view1, R.id.seek_help_tv, "field 'seekHelpTv'");

        View view2 = (View) finder.findRequiredView(source, R.id.release_success_back_img, "field 'back'");
        target.back = (ImageView) finder.castView(view2, R.id.release_success_back_img, "field 'back'");

        View view3 = (View) finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
        target.contentTv = (TextView) finder.castView(view3, R.id.content_tv, "field 'contentTv'");

        // The field sunmitTv is bound to the immediately_issue_tv id; the field name and the id
        // differ, so search by the id when matching the layout to the code.
        View view4 = (View) finder.findRequiredView(source, R.id.immediately_issue_tv, "field 'sunmitTv'");
        target.sunmitTv = (TextView) finder.castView(view4, R.id.immediately_issue_tv, "field 'sunmitTv'");

    }

    @Override
    public void unbind(T target) {
        // super.unbind clears the base fields first and then these four; after this the activity
        // must not touch them.
        super.unbind(target);
        target.seekHelpTv = null;
        target.back = null;
        target.contentTv = null;
        target.sunmitTv = null;
    }
}
