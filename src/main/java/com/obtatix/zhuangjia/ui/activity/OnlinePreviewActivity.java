/*
 * Shows a preview or payment-done screen for one resource and lets the user open the full preview
 * or download a generated report. onCreate reads a serialized map extra holding sourceName,
 * sourceCode, sourcePrice and isPaying; when isPaying is the string true it swaps the title and
 * tip texts and shows a second tip. Two views open OnlinePreviewShowActivity with that same map
 * plus seeAll set to true. The third button calls requestDataAll, which asks the server to create
 * a report for sourceCode, takes the obj string from the decrypted JSON and passes it to downLoad,
 * which starts DownloadService.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.download.DownloadInfo;
import com.obtatix.zhuangjia.download.DownloadManager;
import com.obtatix.zhuangjia.javabean.AppInfoEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.service.DownloadService;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;

import java.util.HashMap;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OnlinePreviewActivity extends BaseActivity implements IIgnoreAutoTrace {

    /**
     * The empty defaults last only when there is no intent; otherwise each is replaced by map.get,
     * which gives null for a missing key.
     */
    private String mSourceName = "";
    private String mSourceCode = "";
    private String mSourcePrice = "";
    /**
     * Set only when the isPaying value equals true exactly, case included; a missing key or TRUE
     * leaves it false.
     */
    private boolean isPaying = false;
    /**
     * Kept from the intent and reused by both preview handlers, which add seeAll to it.
     */
    private HashMap<String, String> map;

    @Override
    public int setLayoutId() {
        return R.layout.activity_online_preview;
    }

    @Override
    public String setTitle() {
        return "在线预览";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobAnalySDKUtils.add018014();
        if (getIntent() != null) {
            map = (HashMap<String, String>) getIntent().getSerializableExtra("map");
            mSourceName = map.get("sourceName");
            mSourceCode = map.get("sourceCode");
            mSourcePrice = map.get("sourcePrice");
            String paying = map.get("isPaying");
            if ("true".equals(paying)) {
                isPaying = true;
            }
            LQLogUtil.i("sourceName = " + mSourceName + " sourceCode = " + mSourceCode + " sourcePrice = " + mSourcePrice + "  isPaying = " + isPaying);
        } else {
            LQLogUtil.i("上一个界面传递过来的信息为空，自查");
        }
        // Without isPaying the title and tips keep their layout texts.
        if (isPaying) {
            ((TextView) findViewById(R.id.top_center)).setText("支付完成");
            ((TextView) findViewById(R.id.tv_tip)).setText("支付成功");
            ((TextView) findViewById(R.id.tv_tip2)).setVisibility(View.VISIBLE);
        }

        TextView tv_preview = (TextView) this.findViewById(R.id.tv_preview);
        Button btn_see = (Button) this.findViewById(R.id.btn_see);
        tv_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, OnlinePreviewShowActivity.class);
                // The put changes the shared map itself, so seeAll stays in it for later launches.
                map.put("seeAll", "true");
                intent.putExtra("map", map);
                mActivity.startActivity(intent);
            }
        });
        btn_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, OnlinePreviewShowActivity.class);
                map.put("seeAll", "true");
                intent.putExtra("map", map);
                mActivity.startActivity(intent);
            }
        });
        TextView tv_resourcename = (TextView) this.findViewById(R.id.tv_resourcename);
        tv_resourcename.setText(mSourceName);
        Button btn = (Button) this.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobAnalySDKUtils.add018012();
                requestDataAll();
            }
        });

    }


    /**
     * 生成资源报告并下载
     */
    private void requestDataAll() {
        // The progress stays up until dismiss runs on one of the paths below: error code, parse
        // failure, network error or handoff to the download.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("sourceCode", mSourceCode);
        api.createSourceReport(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // data is decrypted and logged before the code is checked.
                    String json = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("返回数据 == " + json);
                    if (Constants.SUCCESS == rbResponse.code) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // getString throws when obj is absent, which lands in the catch. For
                            // sourceCode A1 the entry is named 报告A1.doc and carries obj as its
                            // fourth argument.
                            String obj = jsonObject.getString("obj");
                            AppInfoEntity appInfoEntity = new AppInfoEntity("1",
                                    "报告" + mSourceCode + ".doc", "", obj);
                            downLoad(appInfoEntity);
                        } catch (Exception e) {
                            dismiss();
                            showToast("数据异常");
                        }
                    } else {
                        showToast(rbResponse.msg);
                        dismiss();
                    }

                }, throwable -> {
                    // Failures clear the progress and show a message.
                    dismiss();
                    showToast("网络异常");
                });

    }

    /**
     * When DownloadManager already holds progress for this URL, its progress and size text are
     * copied into info and the status is set to 4 before the service is started; otherwise info
     * keeps the values from its constructor.
     */
    private void downLoad(final AppInfoEntity info) {
        DownloadInfo downloadInfo = DownloadManager.getInstance().getDownloadProgress(info.getUrl());
        if (null != downloadInfo) {
            info.setProgress(downloadInfo.getProgress());
            String downloadPerSize = AppHelper.getDownloadPerSize(downloadInfo.getFinished(),
                    downloadInfo.getLength());
            info.setDownloadPerSize(downloadPerSize);
            info.setStatus(4);
        }
        DownloadService.intentDownload(mActivity, 1, info.getUrl(), info);
        // The progress closes once the download has been handed to DownloadService.
        dismiss();
    }

}
