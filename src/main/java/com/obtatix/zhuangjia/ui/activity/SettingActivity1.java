/*
 * Runs the settings screen: on creation it reads the stored user's code, measures Glide's photo
 * cache folder, and shows that size with the app version. Onclick, the one click handler for the
 * ten rows, opens another screen, asks the server for an agreement page link, logs out, opens the
 * market listing or confirms clearing the cache. Network calls go through RxJava on an IO thread,
 * and their results are handled on the main thread; both getUrl and exit send userCode. Cache
 * deletion runs on a plain background thread and reports back through handler, so its toasts
 * appear on the UI thread.
 */
package com.obtatix.zhuangjia.ui.activity;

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
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.NDialog;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @Description: 设置
 */
public class SettingActivity1 extends SwipeRefreshBaseActivity {

    /**
     * Shows the formatted cache size; it is set at creation and overwritten with "0KB" once a
     * clear is confirmed.
     */
    @Bind(R.id.tv_cache)
    TextView tvCache;
    @Bind(R.id.tv_versions)
    TextView versionTv;

    /**
     * Message.what codes passed from the deletion thread to handler; handleMessage ignores any
     * other value.
     */
    private final int CLEAN_SUC = 1001;
    private final int CLEAN_FAIL = 1002;
    /**
     * Empty when no user is stored; sent with each getUrl and exit request.
     */
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_setting1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (SPUitl.getNewUser()==null)
            userCode = "";
        else
            userCode = SPUitl.getNewUser().getUser().getUserCode();

        // The folder size is summed on the calling thread before the text is set, then passed
        // through formatFileSize.
        String cache = formatFileSize(getFolderSize(Glide.getPhotoCacheDir(SettingActivity1.this)));
        tvCache.setText(cache);
        versionTv.setText("版本号: v" + AppHelper.getVersionName());
    }

    /**
     * Dispatches on the clicked view's id; this list and the ViewBinder's listeners cover the same
     * ten ids, so a new row needs its id here and a case in the switch.
     */
    @OnClick({R.id.rl_about, R.id.rl_clear_cache, R.id.rl_logout, R.id.rl_recommend_friend, R.id.rl_score, R.id.rl_security, R.id.setting_back_img,R.id.rl_statement,R.id.service_agreement,R.id.rl_yszc})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.rl_recommend_friend://推荐给好友
                new ShareDialog(SettingActivity1.this, "庄家", "我发现了一款超赞的App", "http://android.myapp.com/myapp/detail.htm?apkName=com.obtatix.gongxiang", 3, "");
                break;
            case R.id.rl_security://账户与安全
                // With a stored user this opens account security; without one it opens the login
                // screen instead.
                if(SPUitl.getNewUser() != null)
                    startActivity(new Intent(SettingActivity1.this, AccountsAndSecurityActivity.class));
                else
                   startActivity(new Intent(SettingActivity1.this, LoginActivity.class));
                break;
            case R.id.rl_about://关于
                startActivity(new Intent(SettingActivity1.this, AboutActivity.class));
                break;
            case R.id.setting_back_img://返回
                finish();
                break;
            case R.id.rl_logout://退出
                exit();
                break;
            case R.id.rl_statement:
                getUrl("agreementone", "放心消费声明");
                break;
            case R.id.service_agreement:
                getUrl("agreementtwo", "服务协议");
                break;
            case R.id.rl_yszc:
                // The privacy page link is fixed here, while the statement and agreement pages get
                // their links from the server through getUrl.
                Intent intent = new Intent(this, URLDetailActivity.class);
                DiscoveryEntity.ListBean lb = new DiscoveryEntity.ListBean();
                lb.setTopicName("隐私政策");
                lb.setTopicSubtitle("隐私政策");
                lb.setShareUrl("https://activity.sample-vendor.example/h5/agreement.html");
                intent.putExtra("value", lb);
                startActivity(intent);
                break;

            case R.id.rl_score:
                // 跳转到应用市场中本应用的详情页
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intentpf = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_TASK starts the market app in its own task; a device with no handler for the
                // market URI raises ActivityNotFoundException, which is only logged.
                intentpf.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intentpf);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_clear_cache:
                // The dialog calls clearAppCache only when the confirm callback reports which
                // equal to 1; any other value leaves the cache alone.
                new NDialog(this).setTitle("是否清空缓存?").setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setTitleCenter(false).setNegativeTextColor(Color.parseColor("#000000"))
                        .setPositiveTextColor(Color.parseColor("#000000")).setButtonCenter(false)
                        .setButtonSize(getResources().getDimensionPixelSize(R.dimen.base14dp))
                        .setCancleable(true).setOnConfirmListener(new NDialog.OnConfirmListener() {
                    @Override
                    public void onClick(int which) {
                        if (1 == which) {
                            clearAppCache();
                            // The label is reset at once, before the background deletion finishes;
                            // the outcome arrives later as a toast through handler.
                            tvCache.setText("0KB");
                        }
                    }
                }).create(100).show();
                break;
        }
    }

    /**
     * Asks the server for the page link of the given type and opens it in URLDetailActivity, using
     * title as both topic name and subtitle; a non-success code shows the server's msg, and a
     * network error shows a generic toast.
     */
    private void getUrl(final String type, final String title) {
        HashMap<String, String> param = new HashMap<>();
        param.put("type", type);

        APIService api = new APIFactory1().create(APIService.class);
        // AppHelper encodes the parameter map before sending, and the device, version, phone type
        // and request type arguments come from App's static fields.
        api.getH5Link(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())                            //网络请求在IO线程
                .observeOn(AndroidSchedulers.mainThread())               //回调UI线程展示数据
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // data is decrypted before the code check, so it is decrypted and logged
                        // even on failure; on success the decrypted text must be a JSON object
                        // with a link field.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("queryBrowseSources====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // A missing link key throws JSONException, which is only logged,
                                // so the tap then shows nothing.
                                String link = jsonObject.getString("link");


                                Intent intent2 = new Intent(SettingActivity1.this, URLDetailActivity.class);
                                DiscoveryEntity.ListBean lb = new DiscoveryEntity.ListBean();
                                lb.setTopicName(title);
                                lb.setTopicSubtitle(title);
                                lb.setShareUrl(link);
                                intent2.putExtra("value", lb);
                                startActivity(intent2);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Sends the logout request with an empty parameter map. Local data is cleared and the screen
     * closed only on code 1001; errors only show a toast, so the screen stays open.
     */
    private void exit() {
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();

        api.exit(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())                            //网络请求在IO线程
                .observeOn(AndroidSchedulers.mainThread())               //回调UI线程展示数据
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            // Local data is cleared before the refresh broadcast is sent and
                            // before finish, so the broadcast goes out after the clear.
                            AppHelper.clearLocalData();
                            AppHelper.sendBroadcastRefresh();
                            finish();
                            Log.d("exit", s);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Deletion runs off the main thread, and the result goes through handler so the toast is shown
     * on the UI thread. On success the handler gets CLEAN_SUC once, from myClearAppCache; this
     * thread only posts CLEAN_FAIL.
     */
    public void clearAppCache() {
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
                if (msg.what == CLEAN_FAIL)
                    handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Called from the thread started by clearAppCache; when deleteDir reports failure it throws
     * IllegalStateException, which that thread turns into CLEAN_FAIL.
     */
    public void myClearAppCache() {
        if (!deleteDir(Glide.getPhotoCacheDir(SettingActivity1.this)))
            throw new IllegalStateException("cache not deleted");
        Message msg = handler.obtainMessage();
        msg.what = CLEAN_SUC;
        handler.sendMessage(msg);
    }

    /**
     * Created by a field initializer while the activity is built on the main thread, so the
     * no-argument Handler binds to the main Looper, and handleMessage runs there even for messages
     * sent from the deletion thread.
     */
    private Handler handler = new Handler() {
        @Override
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
     * Recursively sums file lengths: listFiles returns null for a plain file, which then counts
     * its own length; a folder holding files of 100 and 200 bytes plus an empty subfolder returns
     * 300.
     */
    public static long getFolderSize(File file) {
        File[] children = file.listFiles();
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) size += getFolderSize(child);
        return size;
    }

    /**
     * Deletes depth-first so each folder is empty before its own delete, and returns false at the
     * first child that cannot be removed; a file that is already absent still counts as deleted.
     */
    public static boolean deleteDir(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!deleteDir(child)) return false;
            }
        }
        return file.delete() || !file.exists();
    }

    /**
     * Picks the largest unit whose threshold the size reaches, divides by 1024, 1048576 or
     * 1073741824, and keeps two decimals: 1536 becomes 1.50KB and 3145728 becomes 3.00MB.
     */
    public static String formatFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "G";
        }
        return fileSizeString;
    }

}
