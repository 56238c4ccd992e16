/*
 * Loads one crowdfunding project by the code passed in the intent, shows its name as the toolbar
 * title and its page in a web view, and offers share, support and call actions. onCreate stores
 * the code and calls getCrowdFund. That shows a progress dialog, sends the request on an IO thread
 * and handles the reply on the main thread. On success the AES-decrypted data is parsed into rhe
 * and initView loads its URL. A failure code toasts the server message, and a thrown error goes to
 * loadError. The share and call handlers check rhe first, since it stays null until a request
 * succeeds.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.RaiseHtmlEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RaiseDetialActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {


    @Bind(R.id.webview)
    WebView webview;
    /**
     * Taken from the "value" extra. It is sent as the request parameter and forwarded unchanged to
     * the support screen.
     */
    private String code;
    @Bind(R.id.prog)
    ProgressBar prog;
    @Bind(R.id.iv_toolbar_func)
    ImageView ivToolbarFunc;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_raise;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbarFuncIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_share));
        // If the extra is missing, code is null and that null is what goes into the request map.
        code = getIntent().getStringExtra("value");
        getCrowdFund();
    }

    private void getCrowdFund() {
        // Declared final so both callbacks can reach it. Each path through them dismisses it once.
        final ProgressDialog mProg = new ProgressDialog(RaiseDetialActivity.this, R.style.dialog);
        mProg.setMessage("正在加载中...");
        mProg.getWindow().setGravity(Gravity.CENTER);
        mProg.show();
        APIService api = new APIFactory().create(APIService.class);
        // The code is the only field in the encoded map. Device id, version name, phone type and
        // user code are passed as separate arguments.
        HashMap<String, String> param = new HashMap<>();
        param.put("code", code);
        // The request runs on an IO thread, and both callbacks are delivered on the main thread
        // because they touch the dialog, the title and the web view.
        api.getCrowdFund(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Only Constants.SUCCESS is treated as success. Its data is an encrypted
                        // string that must be decrypted before it parses as JSON.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("众筹详情一===" + s);
                            // rhe must be set before initView, which reads the URL from it.
                            rhe = new Gson().fromJson(s, RaiseHtmlEntity.class);
                            mToolBarTtitle.setText(rhe.getObject().getName());
                            initView();
                            mProg.dismiss();
                        } else {
                            mProg.dismiss();
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mProg.dismiss();
                        // The web view and the error are handed to the inherited loadError.
                        loadError(webview, throwable);
                    }
                });
    }

    /**
     * Stays null until the first successful response. onClick checks it before the share and call
     * actions.
     */
    private RaiseHtmlEntity rhe;

    /**
     * Called once per successful response. It enables JavaScript, installs the progress handling
     * and starts loading the project URL.
     */
    private void initView() {
        String url = rhe.getObject().getUrl();
        webview.getSettings().setJavaScriptEnabled(true);
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.d("newProgress", "newProgress-->" + newProgress);
                // The check covers a progress event arriving after unbind. Any value below 100
                // shows the bar at that value: 40 shows it at 40, and a later 100 hides it. The
                // super call is made only when prog is non-null.
                if (prog != null) {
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
        };
        webview.setWebChromeClient(chromeClient);
        webview.loadUrl(url);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link followed in the page loads in this same web view. Returning true tells
                // WebView the navigation has been handled here.
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * One handler serves three ids and switches on the id of the view that was tapped.
     */
    @OnClick({R.id.iv_toolbar_func, R.id.btn_support, R.id.btn_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_func:
                // Sharing needs the loaded project. The dialog gets its name, brief intro and URL,
                // plus an empty fourth argument.
                if (rhe != null && rhe.getObject() != null) {
                    new ShareDialog(this, rhe.getObject().getName(),
                            rhe.getObject().getBriefIntro(), rhe.getObject().getUrl(), "");
                }
                break;
            case R.id.btn_support:
                // Support works even before data loads, because it only forwards the code.
                Intent intent = new Intent(this, CrowdFundingDetailActivity.class);
                intent.putExtra("value", code);
                startActivity(intent);
                break;
            case R.id.btn_call:
                // The call is placed only when a non-empty phone number has been loaded. Otherwise
                // the tap does nothing.
                if (rhe != null && rhe.getObject() != null && !TextUtils.isEmpty(rhe.getObject().getPhone())) {
                    AppHelper.callPhone(rhe.getObject().getPhone());
                }
                break;
        }
    }


}
