/*
 * Binds the back image, the acknowledge button and the title and content texts of
 * ReplyEvaluationSuccessfulActivity by layout id, and nulls all four in unbind after the base
 * binder has run.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ReplyEvaluationSuccessfulActivity$$ViewBinder<T extends ReplyEvaluationSuccessfulActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view1 = (View) finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
        target.backImg = (ImageView) finder.castView(view1, R.id.finish_back_img, "field 'backImg'");

        // iSeeTbv is bound to the i_see_tv id and contentTv to conten_tv; keep these id spellings
        // exactly when renaming, since they must match the layout.
        View view2 = (View) finder.findRequiredView(source, R.id.i_see_tv, "field 'iSeeTbv'");
        target.iSeeTbv = (TextView) finder.castView(view2, R.id.i_see_tv, "field 'iSeeTbv'");

        View view3 = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view3, R.id.title_tv, "field 'titleTv'");

        View view4 = (View) finder.findRequiredView(source, R.id.conten_tv, "field 'contentTv'");
        target.contentTv = (TextView) finder.castView(view4, R.id.conten_tv, "field 'contentTv'");

    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Once these are null, the activity can no longer set text or listeners on them, so unbind
        // must come after its last use of the views.
        target.backImg = null;
        target.iSeeTbv = null;
        target.titleTv = null;
        target.contentTv = null;
    }
}
