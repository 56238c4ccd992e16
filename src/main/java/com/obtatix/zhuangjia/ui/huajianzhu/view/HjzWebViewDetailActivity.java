/*
 * Shows a web page in a WebView with a progress bar, and for one order status it also shows a
 * payment button that passes order details to HjzPaySelectActivity. onCreate reads the user code
 * and the order fields from the launching Intent, then sets up the button and the progress client.
 * It ends by calling loadUrl, which applies the WebView settings, starts the load and installs a
 * WebViewClient. That client sends phone and payment-app links to outside activities and loads
 * every other link in the same view. The back key steps back through the page history before the
 * screen closes, and onDestroy clears the WebView and releases it.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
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
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.listener.JsInterface;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;

public class HjzWebViewDetailActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace{
    @Bind(R.id.back_rl)
    RelativeLayout back;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.prog)
    ProgressBar prog;
    @Bind(R.id.bt_call)
    Button btCall;
    private String baseUrl = "";//加载的url
    private String userCode;
    private String modelUid;
    private String businessType;
    private Double price;
    private String orderStatus;
    private String orderCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_web_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userCode stays empty unless both stored user objects exist, and the value is read from
        // the new user.
        if (SPUitl.getLocalUser() == null || SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        baseUrl = getIntent().getStringExtra("baseUrl");
        modelUid = getIntent().getStringExtra("modelUid");
        businessType = getIntent().getStringExtra("businessType");
        // The price defaults to 0 when the extra is missing. Because a Double is joined to a
        // String, 1999 shows as "支付1999.0元…" and a missing price shows as 0.0.
        price = getIntent().getDoubleExtra("price",0);
        orderStatus = getIntent().getStringExtra("orderStatus");
        orderCode = getIntent().getStringExtra("orderCode");
        btCall.setText("支付"+price+"元开始定制您的私人别墅");
        // The button is visible only when orderStatus equals this fixed code, and any other value,
        // including null, hides it.
        if ("449700180001".equals(orderStatus)) {
            btCall.setVisibility(View.VISIBLE);
        } else {
            btCall.setVisibility(View.GONE);
        }
        btCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double priceDbl = Double.valueOf(HjzWebViewDetailActivity.this.price);
                OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                ob.setPayPrice(priceDbl);
                ob.setOrderCode(orderCode);
                ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                ob.setBusinessType(businessType);
                Intent intent = new Intent(HjzWebViewDetailActivity.this, HjzPaySelectActivity.class);
                Bundle bundle = new Bundle();
                // The target screen gets the price as a string, for example "1999.0", while the
                // OrderBean carries it as a double.
                intent.putExtra("price",""+price);
                intent.putExtra("model", ob);
                startActivity(intent, bundle);
            }
        });
        // Pages can call JsInterface methods through a global JavaScript object named android.
        webView.addJavascriptInterface(new JsInterface(this), "android");//注入JS接口
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.d("newProgress", "newProgress-->" + newProgress);
                // This check skips all progress handling once prog has been cleared to null.
                if (prog != null) {
                    // The bar hides at 100, and any lower value shows it again and sets its level,
                    // so a new navigation brings it back.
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
        LogUtils.i("url== " + baseUrl);
        loadUrl(baseUrl);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * loadUrl needs the views to be bound already. It applies the settings before it starts the
     * load and sets the WebViewClient right after.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadUrl(String url) {

        WebSettings mSettings = webView.getSettings();//相关Web设置
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mSettings.setJavaScriptEnabled(true);
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        mSettings.setAllowContentAccess(true);
        if (Build.VERSION.SDK_INT >= 19) {
            // The WebView uses cached content whenever it has some, even stale content, and goes
            // to the network only when the cache has nothing.
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        }
        if (Build.VERSION.SDK_INT > 21) {//5.0 之后默认不允许https和http混合加载
            // Compatibility mode lets an https page load some http subresources, such as images.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setBlockNetworkImage(false);
        mSettings.setPluginState(WebSettings.PluginState.ON);
        mSettings.setDomStorageEnabled(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("Loading", "Loading----->" + url);
                if (url.startsWith("tel:") || url.contains("alipay_exterface_invoke_assign_target") || url.contains("weixin://wap/pay?")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d("onPageFinished", "onPageFinished");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load of a page whose certificate fails validation.
                handler.cancel();
                Log.d("onReceivedSslError", "onReceivedSslError");
            }
        });
    }


    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while there is one, and only when the history is empty
        // does the default handling close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is paused and its cache, form data and history are cleared before destroy
        // frees it. The null check skips all of this when the field is already cleared.
        if (webView != null) {
            webView.onPause();
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearHistory();
            webView.destroy();
        }
    }
}
