/*
 * Connects ReplyEvaluationSuccessfulActivity's back image, confirm text, title and content views
 * to the inflated layout. bind finds each view by id, casts it and assigns it, and unbind clears
 * the same four fields. Both methods delegate to the parent binder first.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ReplyEvaluationSuccessfulActivity$$ViewBinder<T extends ReplyEvaluationSuccessfulActivity>
        extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Lets the SwipeRefreshBaseActivity binder fill the base class's own fields before these
        // four.
        super.bind(finder, target, source);

        View view;
        // Loading 根据id去查找对应的view，并将对应的View进行强转后赋值
        view = (View) finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
        target.backImg = (ImageView) finder.castView(view, R.id.finish_back_img, "field 'backImg'");

        view = (View) finder.findRequiredView(source, R.id.i_see_tv, "field 'iSeeTbv'");
        target.iSeeTbv = (TextView) finder.castView(view, R.id.i_see_tv, "field 'iSeeTbv'");

        view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");


        view = (View) finder.findRequiredView(source, R.id.conten_tv, "field 'contentTv'");
        target.contentTv = (TextView) finder.castView(view, R.id.conten_tv, "field 'contentTv'");

    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the four fields assigned in bind.
        super.unbind(target);

        // Unbind 反注册,置空对象
        target.backImg = null;
        target.iSeeTbv = null;
        target.titleTv = null;
        target.contentTv = null;
    }
}
