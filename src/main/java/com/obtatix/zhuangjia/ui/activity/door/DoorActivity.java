/*
 * Manages one door lock chosen elsewhere. onCreate reads the lock entry passed under "obj" and
 * builds an NBL_EKey from its chip serial, AES key, e-key serial and a start and end time. It then
 * starts the BleSession singleton with subsCallback and connects with that key. Tapping the image
 * opens the lock over Bluetooth, and only a successful open posts an unlock record to the server
 * through a Retrofit and RxJava call. The other taps open child screens for settings, records,
 * passwords, keys and lock details. The session is released only in onDestroy, so it outlives
 * those child screens' launches.
 */
package com.obtatix.zhuangjia.ui.activity.door;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.drarazo.blesdk.BleSession;
import com.drarazo.blesdk.NBL_OptCallback;
import com.drarazo.blesdk.NBL_SubsCallback;
import com.drarazo.blesdk.SdkConfig;
import com.drarazo.blesdk.entity.NBL_EKey;
import com.drarazo.blesdk.entity.NBL_OptResult;
import com.drarazo.blesdk.entity.NBL_SubsInfo;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DoorListEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DoorActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.tv_house_name)
    TextView tvHouseName;
    @Bind(R.id.tv_source_name)
    TextView tvSourceName;

    /**
     * The lock entry from the launching Intent. onClick reads it again to build extras for the
     * child screens.
     */
    private DoorListEntity.ObjBean objBean;
    /**
     * One field reused by every navigation branch in onClick. Each click replaces the previous
     * Intent.
     */
    private Intent intent;
    /**
     * startTime and endTime hold the compact 12-character time strings built in onCreate. chipSn
     * is also sent with the unlock record.
     */
    private String blePwd, chipSn, startTime, endTime, walletId;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_door;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("门锁管理");
        // The launching Intent must carry a DoorListEntity.ObjBean under "obj". A missing extra
        // gives null, and the next line then throws.
        objBean = (DoorListEntity.ObjBean) getIntent().getSerializableExtra("obj");
        chipSn = objBean.getChipSn();
        walletId = objBean.getWalletId();
        tvHouseName.setText(objBean.getSourceCode());
        tvSourceName.setText(objBean.getSourceName());
        blePwd = AESUtils.desAESCode(objBean.getBlePwd());
        String createDate = objBean.getCreateDate();
        // Keeps the characters at offsets 0-3, 5-6, 8-9, 11-12 and 14-15. A value shaped like
        // yyyy-MM-dd HH:mm:ss therefore becomes yyyyMMddHHmm: separators and seconds are dropped,
        // leaving 12 characters. Both dates must be at least 16 characters long, or substring
        // throws.
        startTime = createDate.substring(0, 4) + createDate.substring(5, 7) + createDate.substring(8, 10) + createDate.substring(11, 13) + createDate.substring(14, 16);
        String endDate = objBean.getEndDate();
        endTime = endDate.substring(0, 4) + endDate.substring(5, 7) + endDate.substring(8, 10) + endDate.substring(11, 13) + endDate.substring(14, 16);

        LogUtils.i("chipSn ===" + chipSn);
        LogUtils.i("startTime ===" + startTime);
        LogUtils.i("endTime ===" + endTime);
        LogUtils.i("walletId ===" + walletId);
        NBL_EKey ekey = new NBL_EKey();
        ekey.chipSn = chipSn;
        ekey.aesKey = objBean.getAesKey();
        ekey.lockEkeySn = objBean.getLockEkeySn();
        ekey.beginDate = startTime;
        ekey.endDate = endTime;
        // subsCallback is registered here, before connect runs on the next line. The connection
        // outcome is reported later through that callback's onAuthBle.
        BleSession.getInstance().start(this, new SdkConfig(), subsCallback);
        BleSession.getInstance().connect(ekey);
    }

    /**
     * One handler for every listed id. iv_image opens the lock; each other branch starts a child
     * screen with a fresh Intent stored in the shared field.
     */
    @OnClick({R.id.iv_image, R.id.rl_set_door,R.id.rl_about_door, R.id.rl_door_record, R.id.rl_door_password, R.id.rl_door_key})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_image:
                // This call returns nothing about the result. The outcome arrives asynchronously
                // in optCallback.onOpenLock.
                BleSession.getInstance().openLock(optCallback);
                break;
            case R.id.rl_set_door:
                intent = new Intent(this, DoorSetActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_door_record:
                intent = new Intent(this, DoorRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_door_password:
                intent = new Intent(this, DoorPasswordActivity.class);
                // Each child screen gets only what it uses from objBean. The password screen gets
                // ekeyType, the key screen also gets chipSn and sourceCode, and the other screens
                // get no extras.
                intent.putExtra("ekeyType", objBean.getEkeyType());
                startActivity(intent);
                break;
            case R.id.rl_door_key:
                intent = new Intent(this, DoorKeyActivity.class);
                intent.putExtra("chipSn", objBean.getChipSn());
                intent.putExtra("ekeyType", objBean.getEkeyType());
                intent.putExtra("sourceCode",objBean.getSourceCode());
                startActivity(intent);
                break;
            case R.id.rl_about_door:
                intent = new Intent(this, DoorAboutActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Both handlers treat result code 0 as success and show a toast for either outcome.
     */
    NBL_OptCallback optCallback = new NBL_OptCallback() {
        @Override
        public void onOpenLock(NBL_OptResult optRst) {
            if (optRst.getResultCode() == 0) {
                // 开门成功
                Toast.makeText(DoorActivity.this,"开门成功",Toast.LENGTH_SHORT).show();
                // Only a successful open is reported to the server. A failed open shows a toast
                // and nothing more.
                saveLockOpenLog();
            } else {
                Toast.makeText(DoorActivity.this,"开门失败",Toast.LENGTH_SHORT).show();
            }
        }
        @Override
        public void onAddPwd(NBL_OptResult optRst, int pwdNo) {
            if (optRst.getResultCode() == 0) {
                // 添加密码成功
                Toast.makeText(DoorActivity.this,"添加密码成功",Toast.LENGTH_SHORT).show();
                Log.i("iiii", optRst.getResultDesc());
            } else {
                // 添加密码失败
                Toast.makeText(DoorActivity.this,"添加密码失败",Toast.LENGTH_SHORT).show();
                Log.i("iiii", optRst.getResultDesc());
            }
        }

    };

    private void saveLockOpenLog() {
        // The progress indicator is dismissed in both the response handler and the error handler.
        // Every way the request can end therefore clears it.
        showProgress();
        APIService apiService = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        params.put("chipSn", chipSn);
        // The params map is encoded into a single argument by AppHelper.enCodeParamForRetrofit.
        // Device id, version name, phone type and user code are passed as separate arguments next
        // to it.
        params.put("type", "1");
        // The request runs on the IO scheduler, and its handlers run on the main thread, where
        // dismiss and the toasts are called.
        Subscription subscribe = apiService.saveLockOpenLog(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        // On success the response data is decrypted only so it can be logged.
                        // Nothing is stored or shown.
                        String jsonStr = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("提交开锁记录 == " + jsonStr);
                    } else {
                        // A non-success code shows the server's own message. A thrown error skips
                        // this and shows a fixed network-error toast instead.
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    ToastUtil.show("网络异常，请稍后重试");
                });
        addSubscription(subscribe);
    }

    /**
     * Every handler except onAuthBle calls the default implementation and then only logs the
     * event. onAuthBle does not call super; it reports the connection result to the user.
     */
    private NBL_SubsCallback subsCallback = new NBL_SubsCallback() {
        @Override
        public void onSend(NBL_SubsInfo s) {
            super.onSend(s);
            LogUtils.i("onSend=== "+s.toString());
        }

        @Override
        public void onConn(NBL_SubsInfo s) {
            super.onConn(s);
            LogUtils.i("onConn=== "+s.toString());
        }

        @Override
        public void onDisConn(NBL_SubsInfo s) {
            super.onDisConn(s);
            LogUtils.i("onDisConn=== "+s.toString());
        }

        @Override
        public void onRelease(NBL_SubsInfo s) {
            super.onRelease(s);
            LogUtils.i("onRelease=== "+s.toString());
        }

        @Override
        public void onFind(NBL_SubsInfo sscb) {
            super.onFind(sscb);
            LogUtils.i("onFind=== "+sscb.toString());
        }

        @Override
        public void onGetKey(NBL_SubsInfo sscb) {
            super.onGetKey(sscb);
            LogUtils.i("onGetKey=== "+sscb.toString());
        }

        @Override
        public void onRSSI(NBL_SubsInfo rssi) {
            super.onRSSI(rssi);
            LogUtils.i("nbl_subsInfo=== "+rssi.toString());
        }
        @Override
        public void onAuthBle(NBL_SubsInfo s) {
            // A stat of 0 or 4 counts as a successful connection. Any other stat value shows the
            // failure toast.
            if (s.getStat() == 0 || s.getStat() == 4) {
                ToastUtil.show("链接智能门锁成功!");
            } else {
                ToastUtil.show("链接智能门锁失败,请确保蓝牙开启!");
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Releases the session that onCreate started, after the base class has run its own
        // teardown.
        super.onDestroy();
        BleSession.getInstance().release();
    }
}
