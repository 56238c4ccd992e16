/*
 * Fetches the address of a resource report and shows that document in a WebView through an online
 * viewer page. onCreate reads the same "map" extra as the purchase screen, and "seeAll" decides
 * which request runs. Both requests send the encoded sourceCode with device data on an IO thread,
 * then decrypt the reply on the main thread. They take its "obj" field as the document address and
 * pass it to toInitWV. A progress dialog opened before each request is closed on failure or once
 * the page load reaches 100 percent. downLoadFromStream and openFile save a file under external
 * storage and hand a file to another app.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.FileUtil;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 在线预览
 */
public class OnlinePreviewShowActivity extends BaseActivity implements IIgnoreAutoTrace {

    private WebView mWebView;
    private String mSourceName = "";
    private String mSourceCode = "";
    private String mSourcePrice = "";
    /**
     * True only when the map's "seeAll" is exactly "true"; it selects the full report request.
     */
    private boolean seeAll = false;
    private HashMap<String, String> map;

    /**
     * Assigned by the download thread, not the main thread.
     */
    private File file;

    @Override
    public int setLayoutId() {
        return R.layout.activity_online_preview_show;
    }

    @Override
    public String setTitle() {
        return "我的报告";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobAnalySDKUtils.add018012();
        if (getIntent() != null) {
            map = (HashMap<String, String>) getIntent().getSerializableExtra("map");
            mSourceName = map.get("sourceName");
            mSourceCode = map.get("sourceCode");
            mSourcePrice = map.get("sourcePrice");
            String see = map.get("seeAll");
            // Only the exact lowercase "true" counts; "True" or "1" leave seeAll false.
            if (!TextUtils.isEmpty(see) && "true".equals(see)) {
                seeAll = true;
            }
            LQLogUtil.i("sourceName = " + mSourceName + " sourceCode = " + mSourceCode + " sourcePrice = " + mSourcePrice);
        } else {
            LQLogUtil.i("上一个界面传递过来的信息为空，自查");
        }


        if (seeAll) {
            requestDataAll();
        } else {
            requestData();
        }


    }

    /**
     * 免费预览
     */
    private void requestData() {

        // The dialog shown here is closed in every branch below.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("sourceCode", mSourceCode);

        api.viewSourceReport(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Decryption happens before the status check, so the reply is logged even when
                    // the code is not SUCCESS.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("返回数据 == " + s);
                    if (rbResponse.code == Constants.SUCCESS) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // A missing "obj" key or a reply that is not JSON throws into the
                            // catch, which shows "数据异常".
                            url = jsonObject.getString("obj");
                            // Here the dialog closes before loading, whereas requestDataAll leaves
                            // it open until the WebView reports full progress.
                            dismiss();
                            toInitWV(url);

                        } catch (Exception e) {
                            showToast("数据异常");
                            dismiss();
                        }
                    } else {
                        showToast(rbResponse.msg);
                        dismiss();
                    }
                }, throwable -> {

                    // Network errors close the progress dialog and show a message.
                    dismiss();
                    showToast("网络异常");
                });

    }

    /**
     * 查看全部
     */
    private void requestDataAll() {

        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("sourceCode", mSourceCode);

        api.createSourceReport(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("返回数据 == " + s);
                    if (rbResponse.code == Constants.SUCCESS) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Same parsing as requestData, but the dialog stays up until the page
                            // finishes loading.
                            url = jsonObject.getString("obj");
                            toInitWV(url);
                        } catch (Exception e) {
                            dismiss();
                            showToast("数据异常");
                        }
                    } else {
                        showToast(rbResponse.msg);
                        dismiss();
                    }
                }, throwable -> {
                    dismiss();
                    showToast("网络异常");
                });

    }


    /**
     * Holds the last address from either request; toInitWV's parameter of the same name hides it.
     */
    private String url;

    /**
     * Opens the document in the online Office viewer. The address is encoded and appended to its
     * src parameter.
     */
    private void toInitWV(String url) {

        // Each call looks the WebView up again and reinstalls both clients before loading.
        mWebView = (WebView) findViewById(R.id.wv);
        //WebViewClient 帮助WebView去处理一些页面控制和请求通知
        mWebView.setWebViewClient(new AppWebViewClients());
        // 启用支持javascript
        WebSettings settings = mWebView.getSettings();
        // Lets the viewer page run its scripts.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Reaching 100 closes the dialog that the request left open.
                if (newProgress == 100) {
                    dismiss();
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        mWebView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(url));

    }


    /**
     * Keeps every navigation inside this WebView: it loads the new address itself and returns
     * true, so no external browser is asked to open it.
     */
    public class AppWebViewClients extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);//使用当前WebView处理跳转
            return true;//true表示此事件在此处被处理，不需要再广播
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }


    /**
     * Saves the download as resourceId.fileType in a "download" folder under the external storage
     * root, so "r1" and "pdf" give download/r1.pdf. The copy runs on a new thread, and this method
     * returns at once.
     */
    public void downLoadFromStream(final String urlString, final String fileType, final String resourceId) {

        final String filePath = Environment.getExternalStorageDirectory() + File.separator + "download" + File.separator;
        final File dir = new File(filePath);
        // mkdirs is not checked; if the folder cannot be made, creating the file below throws and
        // is caught.
        if (!dir.exists()) {
            dir.mkdirs();
        }


        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream inputStream = null;
                OutputStream os = null;
                try {
                    String fileName = resourceId + "." + fileType;
                    file = new File(dir, fileName);
                    // createNewFile returns false for an existing file, and the stream below then
                    // overwrites it.
                    file.createNewFile();

                    URL url = new URL(urlString);
                    conn = (HttpURLConnection) url
                            .openConnection();
                    inputStream = conn.getInputStream();
                    os = new FileOutputStream(file);
                    // The buffer is 4 KB; read returns -1 at end of stream, and only the len bytes
                    // filled each time are written.
                    byte[] bs = new byte[1024 * 4];
                    int len;
                    while ((len = inputStream.read(bs)) != -1) {
                        os.write(bs, 0, len);
                    }
                    // These closes serve the success path; the finally block closes again quietly
                    // and disconnects when an exception skips them.
                    os.close();
                    inputStream.close();
                    conn.disconnect();

                } catch (Exception e) {
                    // Failures are only printed; the caller gets no notice, and a partly written
                    // file can remain.
                    e.printStackTrace();
                } finally {
                    FileUtil.closeQuietly(os);
                    FileUtil.closeQuietly(inputStream);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        };
        new Thread(myRunnable).start();


    }

    /**
     * The MIME type comes from the file extension: "report.pdf" gives "pdf" and then
     * "application/pdf". An unknown extension leaves the type null.
     */
    private static void openFile(Context context, File file) {

        Intent myIntent = new Intent(Intent.ACTION_VIEW);
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());

        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        myIntent.setDataAndType(Uri.fromFile(file), type);
        context.startActivity(myIntent);
    }


}
