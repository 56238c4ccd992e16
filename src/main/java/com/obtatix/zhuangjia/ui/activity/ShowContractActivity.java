/*
 * Shows a contract document in a WebView through an online document viewer page and offers a
 * toolbar download action for the same file. The file address and contract code arrive as the
 * intent extras value and value1. The toolbar click builds an AppInfoEntity from them and hands it
 * to DownloadService, carrying over any progress DownloadManager already holds for that address. A
 * progress indicator is shown before loading and dismissed when the page reports full progress.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.download.DownloadInfo;
import com.obtatix.zhuangjia.download.DownloadManager;
import com.obtatix.zhuangjia.javabean.AppInfoEntity;
import com.obtatix.zhuangjia.service.DownloadService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;

public class ShowContractActivity extends SwipeRefreshBaseActivity{


    @Bind(R.id.wv)
    WebView mWebView;

    private String mDownloadUrl;
    private String mContractCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras are read once here; the download action and the viewer page both use
        // mDownloadUrl.
        mDownloadUrl = getIntent().getStringExtra("value");
        mContractCode = getIntent().getStringExtra("value1");

        Log.d("url", "url-->" + mDownloadUrl);
        mToolBarTtitle.setText("查看合同");
        mToolbarFuncTv.setText("下载");
        mToolbarFuncRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved name is built from the contract code with a .doc extension, and
                // mDownloadUrl is passed as the entity's URL.
                AppInfoEntity appInfoEntity = new AppInfoEntity("1", "合同"+mContractCode+".doc", "", mDownloadUrl);
                downLoad(appInfoEntity);
            }
        });
        showProgress();
        mWebView.setWebViewClient(new AppWebViewClients());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only the callback at 100 closes the indicator opened by showProgress before
                // loading.
                if (newProgress == 100) {
                    dismiss();
                }

                super.onProgressChanged(view, newProgress);
            }
        });
        // The document address is appended as given to the viewer's src parameter, and the viewer
        // fetches and renders it.
        mWebView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src="+mDownloadUrl);
        LogUtils.i(" 地址  == "+"https://view.officeapps.live.com/op/view.aspx?src="+mDownloadUrl);
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_show_contract;
    }

    private void downLoad(AppInfoEntity info) {
        // When DownloadManager already holds a record for this URL, its progress and per-size text
        // are copied onto info before the service is started.
        DownloadInfo downloadInfo = DownloadManager.getInstance().getDownloadProgress(info.getUrl());
        if (downloadInfo != null) {
            info.setProgress(downloadInfo.getProgress());

            info.setDownloadPerSize(AppHelper.getDownloadPerSize(downloadInfo.getFinished(), downloadInfo.getLength()));

            // 已有下载记录时沿用其进度并设置状态
            info.setStatus(4);
        }
        DownloadService.intentDownload(this, 1, info.getUrl(), info);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and page end use the same label, so the statistics pair them.
        StatService.onPageStart(this,"查看合同");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this,"查看合同");
    }

    public class AppWebViewClients extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every followed link inside this
            // WebView instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
