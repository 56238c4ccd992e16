package com.obtatix.zhuangjia.ui.activity;

/**
 * Shows a contract's signing flow: the page at the "signUrl" extra.
 */
public class SignFlowWebViewActivity extends H5Activity {

    @Override
    protected String pageUrl() {
        return getIntent().getStringExtra("signUrl");
    }
}
