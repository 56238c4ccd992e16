/*
 * A screen using the base activity's layout handling, with one bound WebView; onCreate adds
 * nothing to the parent's setup.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

/**
 * Implements Baidu Mobstat's IIgnoreAutoTrace marker interface; the layout comes from
 * providerLayoutId.
 */
public class ValidateJoinActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.webView)
    WebView webView;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_validate_join;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
