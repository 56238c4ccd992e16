/*
 * Settings screen: on creation it shows the size of Glide's photo cache and the app version, and
 * one click handler routes each row to its action. Account and store rows open other screens. The
 * agreement rows fetch an H5 link from the server and open it in URLDetailActivity, and logout
 * calls the server and then clears local data. Clearing the cache runs on a worker thread that
 * reports back through a main-thread Handler. Server calls are made on the io scheduler and
 * handled on the main thread.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DiscoveryEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.AboutActivity;
import com.obtatix.zhuangjia.ui.activity.AccountsAndSecurityActivity;
import com.obtatix.zhuangjia.ui.activity.SettingActivity1;
import com.obtatix.zhuangjia.ui.activity.URLDetailActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.NDialog;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HjzSettingActivity extends SwipeRefreshBaseActivity {
    /**
     * Cache size label, filled in onCreate and set to 0KB once a clear is confirmed.
     */
    @Bind(R.id.tv_cache)
    TextView tvCache;

    private String userCode;

    @Bind(R.id.tv_versions)
    TextView versionTv;

    /**
     * 页面布局id
     */
    @Override
    public int providerLayoutId() {
        // The layout must hold every id the generated binder looks up as required, or binding
        // throws.
        return R.layout.activity_hjz_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label shows the total size of the files in Glide's photo cache directory, formatted by
        // formatFileSize, e.g. 2048 shows as "2.00KB".
        String formatSize = formatFileSize(SettingActivity1.getFolderSize(Glide.getPhotoCacheDir(this)));
        tvCache.setText(formatSize);
        // Prefixes the version name, e.g. a version name of 1.2.0 shows as 版本号: v1.2.0.
        versionTv.setText("版本号: v" + AppHelper.getVersionName());
    }

    @OnClick({R.id.rl_about, R.id.rl_logout, R.id.rl_recommend_friend, R.id.service_agreement, R.id.rl_yszc, R.id.rl_score,
            R.id.rl_statement, R.id.rl_clear_cache, R.id.rl_security, R.id.setting_back_img})
    public void Onclick(View view) {
        // Every id listed in @OnClick reaches here through the generated binder; an id without a
        // case does nothing.
        switch (view.getId()) {
            case R.id.setting_back_img:
                finish();
                break;
            case R.id.rl_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.rl_logout:
                exit();
                break;
            case R.id.rl_recommend_friend:
                new ShareDialog(this, "花间住",
                        "我发现了一款超赞的App", "http://android.myapp.com/myapp/detail.htm?apkName=com.obtatix.huajianzhu", 3, "");
                break;
            case R.id.rl_security://账号
                // A non-null stored user opens account security; otherwise the login screen opens
                // instead.
                if (SPUitl.getNewUser() != null) {
                    Intent security = new Intent(this, AccountsAndSecurityActivity.class);
                    startActivity(security);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.service_agreement://服务协议
                getUrl("agreementtwo", "服务协议");
                break;
            case R.id.rl_yszc://隐私政策
                getUrl("agreementfour", "隐私政策");
                break;
            case R.id.rl_score:
                // Opens this app's page in an app store through the market scheme; if no app
                // handles it, the ActivityNotFoundException is only printed and nothing is shown.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.rl_statement:
                getUrl("agreementone","放心消费声明");
                break;
            case R.id.rl_clear_cache:
                // Asks for confirmation before clearing; the dialog can be cancelled.
                new NDialog(this)
                        .setTitle("是否清空缓存?")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setTitleCenter(false)
                        .setNegativeTextColor(Color.parseColor("#000000"))
                        .setPositiveTextColor(Color.parseColor("#000000"))
                        .setButtonCenter(false)
                        .setButtonSize(getResources().getDimensionPixelSize(R.dimen.base14dp))
                        .setCancleable(true)
                        .setOnConfirmListener(new NDialog.OnConfirmListener() {
                            @Override
                            public void onClick(int which) {
                                // Only which == 1 clears the cache; any other value does nothing
                                // here.
                                if (1 == which) {
                                    clearAppCache();
                                    // The label is reset at once while the deletion still runs on
                                    // its own thread; the handler's toast reports the outcome
                                    // later.
                                    tvCache.setText("0KB");
                                }
                            }
                        })
                        .create(100)
                        .show();
                break;
        }
    }

    /**
     * 获取h5链接
     */
    private void getUrl(String type, final String title) {
        // The server picks the page by the type value, e.g. agreementtwo for the service
        // agreement.
        HashMap<String, String> param = new HashMap<>();
        param.put("type", type);
        APIService api = new APIFactory2().create(APIService.class);
        // The request goes out on the io scheduler and both callbacks run on the main thread, so
        // they can start activities and show toasts.
        api.getH5Link(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted and logged before the code is checked.
                        String desAESCode = AESUtils.desAESCode(rbResponse.data);
                        Log.d("queryBrowseSources====", desAESCode);

                        if (rbResponse.code == Constants.SUCCESS) {
                            try {
                                // The decrypted text must be a JSON object with a link string; bad
                                // JSON or a missing key throws JSONException, which is only
                                // printed, so nothing opens.
                                JSONObject object = new JSONObject(desAESCode);
                                String link = object.getString("link");
                                Intent intent = new Intent(HjzSettingActivity.this, URLDetailActivity.class);
                                // The page is handed over as a ListBean in the value extra, with
                                // the title as both topic name and subtitle and the link as its
                                // share URL.
                                DiscoveryEntity.ListBean listBean = new DiscoveryEntity.ListBean();
                                listBean.setTopicName(title);
                                listBean.setTopicSubtitle(title);
                                listBean.setShareUrl(link);
                                intent.putExtra("value", listBean);
                                startActivity(intent);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Any other code shows the server's own message.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network and other stream errors show a generic retry toast.
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * 退出登录
     */
    private void exit() {
        APIService api = new APIFactory2().create(APIService.class);
        // The logout request carries an empty parameter map; only the common arguments such as
        // App.userCode go with it.
        HashMap<String, String> param = new HashMap<>();
        api.exit(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Only a success code clears local data and closes the screen; other codes
                        // and stream errors leave the screen open with no message.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String desAESCode = AESUtils.desAESCode(rbResponse.data);
                            AppHelper.clearLocalData();
                            finish();
                            Log.d("exit", desAESCode);
                        }
                    }
                },new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
            });
    }

    // 清除缓存
    private final int CLEAN_SUC = 1001;
    /**
     * Message codes the worker thread sends to the handler to report how a cache clear ended.
     */
    private final int CLEAN_FAIL = 1002;

    public void clearAppCache() {
        // Deletion runs off the main thread, and its outcome is posted as CLEAN_SUC or CLEAN_FAIL
        // so the handler shows the toast. Only an exception thrown by myClearAppCache counts as
        // failure.
        new Thread() {
            public void run() {
                Message msg = new Message();
                try {
                    myClearAppCache();
                    msg.what = CLEAN_SUC;
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.what = CLEAN_FAIL;
                }
                handler.sendMessage(msg);
            }
        }.start();
    }


    /**
     * Built during field initialization on the main thread, so the no-argument Handler uses the
     * main looper and handleMessage runs there.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CLEAN_SUC:
                    ToastUtil.show("清除成功");
                    break;

                case CLEAN_FAIL:
                    ToastUtil.show("清除失败");
                    break;
            }

        }
    };

    /**
     * Deletes Glide's photo cache directory and its contents.
     */
    public void myClearAppCache() {
        SettingActivity1.deleteDir(Glide.getPhotoCacheDir(this));
    }

    /**
     * 格式化单位
     */
    public static String formatFileSize(long size) {
        // The pattern gives exactly two decimals and drops a zero integer part, so a size of 0
        // formats as .00B.
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Units step by 1024: e.g. 1536 is below 1048576, so it becomes 1536 / 1024 = 1.5, shown
        // as 1.50KB; 3145728 becomes 3.00MB. Anything from 1073741824 up uses the G suffix.
        if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "G";
        }
        return fileSizeString;
    }
}
