/*
 * Displays a banner's web page in a WebView and lets the user share it. onCreate reads the URL,
 * title and description from the intent, wires the toolbar share button and a progress callback,
 * then calls loadUrl. loadUrl configures the settings, the page client and back-key handling, then
 * loads the page. Sharing first asks MobLink for a mob id, then opens ShareDialog with the URL
 * extended by that id. Back navigation, from the hardware key or the toolbar arrow, walks the page
 * history before leaving the activity.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.util.HashMap;

public class MidBannerActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {


    @Bind(R.id.prog)
    ProgressBar prog;
    @Bind(R.id.webView)
    WebView webView;

    /**
     * URL from the intent, used both as the page that is loaded and as the base of the share link.
     */
    private String baseUrl;

    private String showUrl;

    private String name;

    /**
     * Rebuilt on each successful share tap from baseUrl, never from the page currently shown.
     */
    private String shareUrl;

    private String bannerDescription;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_url_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseUrl = getIntent().getStringExtra("url");
        name  = getIntent().getStringExtra("name");
        bannerDescription = getIntent().getStringExtra("bannerDescription");
        mToolBarTtitle.setText(name);
        mToolbarFuncIv.setVisibility(View.VISIBLE);
        mToolbarFuncIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_share));
        mToolbarFuncRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final HashMap<String, Object> params = new HashMap<>();
                // Scene pointing at the /main path with no parameters; MobLink returns a mob id
                // for it asynchronously.
                final Scene s = new Scene();
                s.path = "/main";
                s.params = params;
                MobLink.getMobID(s, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        if (mobID != null) {
                            // 分享链接带上 mobid,不改动原始地址
                            shareUrl =  baseUrl + (baseUrl.contains("?") ? "&" : "?") + "mobid=" + mobID;
                            LogUtils.i("url== "+shareUrl);
                            new ShareDialog(MidBannerActivity.this,name, bannerDescription, shareUrl, 2,"");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if(t != null) {
                            Toast.makeText(MidBannerActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });


            }
        });


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.d("newProgress","newProgress-->"+newProgress);
                if (prog != null) {
                    // At 100 the bar is hidden. Below that it is made visible again if needed and
                    // set to the current value, so a new navigation shows it again.
                    if (newProgress == 100) {
                        prog.setVisibility(View.GONE);
                    } else {
                        if (!prog.isShown()) {
                            prog.setVisibility(View.VISIBLE);
                        }
                        prog.setProgress(newProgress);
                    }
                    super.onProgressChanged(view, newProgress);
                }
            }
        });
        loadUrl(baseUrl);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadUrl(String url) {
        WebSettings webseting = webView.getSettings();
        webseting.setUseWideViewPort(true);

        webseting.setLoadWithOverviewMode(true);
        webseting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webseting.setJavaScriptEnabled(true);
        webseting.setJavaScriptCanOpenWindowsAutomatically(true);
        webseting.setAllowContentAccess(true);

        // LOAD_CACHE_ELSE_NETWORK serves cached copies when present, even if expired, and uses the
        // network otherwise; it is set only on KitKat and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //优先使用缓存
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webseting.setPluginState(WebSettings.PluginState.ON);
        webseting.setDomStorageEnabled(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // These schemes are handed to the system as ACTION_VIEW intents and are not loaded
                // in the WebView. Returning false for everything else lets the WebView load the
                // URL itself.
                if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:") || url.startsWith("smsto:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showUrl = url;
                LogUtils.i("onPageFinishedonPageFinished");
                LogUtils.i("showUrl"+showUrl);
                LogUtils.i("baseUrl"+baseUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses the page on any certificate error instead of proceeding.
                handler.cancel();
                LogUtils.i("onReceivedSslErroronReceivedSslError");
            }
        });
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes only the key-down of back, and only while there is history, so a back
                // press moves one page back. Otherwise the event falls through to the activity.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 得设置.点击后退返回上一个页面,而不是跳到已进入的第一个页面
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        // 返回上一个页面
                        webView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binder's unbind sets webView to null, so this check skips teardown if unbinding
        // already ran. Otherwise the view is paused, its cache, form data and history are cleared,
        // and it is destroyed.
        if (webView != null) {
            webView.onPause();
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearHistory();
            webView.destroy();
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        // Same rule as the back key: go back within the page history first, and close the activity
        // only when no history is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
