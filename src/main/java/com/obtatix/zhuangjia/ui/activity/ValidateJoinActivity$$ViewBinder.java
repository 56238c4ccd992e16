/*
 * Binds the single WebView field of the join-validation screen after the parent binds its
 * inherited fields, and nulls it again on unbind. A missing R.id.webView makes bind throw.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ValidateJoinActivity$$ViewBinder<T extends ValidateJoinActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = (WebView) finder.castView(view, R.id.webView, "field 'webView'");

    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.webView = null;
    }
}
