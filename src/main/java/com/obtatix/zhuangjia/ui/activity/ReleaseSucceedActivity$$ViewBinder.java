/*
 * Looks up the three views ReleaseSucceedActivity needs by their layout ids, casts each to its
 * widget type and stores it in the activity's field, and unbind clears the same fields. Both
 * methods call the base binder first, so the views inherited from SwipeRefreshBaseActivity are
 * handled before these.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ReleaseSucceedActivity$$ViewBinder<T extends ReleaseSucceedActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        // findRequiredView fails with an error naming 'bakImg' if the layout lacks this id, so
        // binding stops here instead of leaving the field null.
        View view1 = (View) finder.findRequiredView(source, R.id.release_success_back_img, "field 'bakImg'");
        target.bakImg = (ImageView) finder.castView(view1, R.id.release_success_back_img, "field 'bakImg'");

        View view2 = (View) finder.findRequiredView(source, R.id.seek_help_tv, "field 'seek_help_tv'");
        target.seek_help_tv = (TextView) finder.castView(view2, R.id.seek_help_tv, "field 'seek_help_tv'");

        View view3 = (View) finder.findRequiredView(source, R.id.immediately_issue_tv, "field 'immediately_issue_tv'");
        target.immediately_issue_tv = (TextView) finder.castView(view3, R.id.immediately_issue_tv, "field 'immediately_issue_tv'");

    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Nulling the three fields after super.unbind releases the activity's references to its
        // views.
        target.bakImg = null;
        target.seek_help_tv = null;
        target.immediately_issue_tv = null;
    }
}
