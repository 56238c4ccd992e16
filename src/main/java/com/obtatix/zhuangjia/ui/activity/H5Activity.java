/*
 * Sets up a WebView with JavaScript and DOM storage on, loads pageUrl(), and drives a progress bar
 * from the load progress. A subclass can show another page by overriding pageUrl.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

/**
 * Shows the web page given in the "url" extra (the contract-signing flows open their signing page
 * here). Links stay in the page; back steps through the page's history before closing.
 */
public class H5Activity extends SwipeRefreshBaseActivity {

    protected WebView webView;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_url_detail;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = (WebView) findViewById(R.id.webView);
        ProgressBar prog = (ProgressBar) findViewById(R.id.prog);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps clicked links loading inside this WebView instead of handing
        // them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides only when progress reaches 100 and shows again when a new load
                // reports less.
                prog.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                prog.setProgress(newProgress);
            }
        });
        // The toolbar back button goes through onBackPressed, so it also steps back through the
        // page history first.
        findViewById(R.id.rl_back).setOnClickListener(v -> onBackPressed());
        webView.loadUrl(pageUrl());
    }

    /** The page to show. */
    protected String pageUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down here so it stops loading and running scripts once the page
        // closes.
        webView.destroy();
        super.onDestroy();
    }
}
