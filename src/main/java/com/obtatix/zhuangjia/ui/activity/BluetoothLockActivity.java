/*
 * A screen for a Bluetooth lock, with fields for a name, a password and a start and end time, and
 * a submit action. Two callback objects handle results from the lock SDK. One receives the outcome
 * of adding a password. The other receives connection, discovery, send, key, authentication,
 * release and signal-strength events. Every callback handles its event by writing a log line.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.drarazo.blesdk.NBL_OptCallback;
import com.drarazo.blesdk.NBL_SubsCallback;
import com.drarazo.blesdk.entity.NBL_OptResult;
import com.drarazo.blesdk.entity.NBL_SubsInfo;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.LogUtils;

/**
 * Its layout comes from providerLayoutId, which the base activity reads when it builds the screen.
 */
public class BluetoothLockActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.et_start_time)
    TextView etStartTime;
    /**
     * Bound as TextView rather than EditText, unlike the name and password fields.
     */
    @Bind(R.id.et_end_time)
    TextView etEndTime;
    private boolean isRenZheng;
    private int connectState;
    private BluetoothAdapter adapter;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_bluetooth_lock;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    /**
     * Bound to btn_submit through the view binder, which routes each click here after debouncing.
     */
    @OnClick(R.id.btn_submit)
    public void onClick() {



    }


    /**
     * Receives results of lock operations; only the password-add result is handled here.
     */
    NBL_OptCallback optCallback = new NBL_OptCallback() {

        //返回添加密码结果
        @Override
        public void onAddPwd(final NBL_OptResult optInfo, final int pwdIndex) {
            // A result code of 0 is treated as success, and any other value as failure.
            if (optInfo.getResultCode() == 0) {
                LogUtils.i("设置密码成功!!! ");

            } else {
                LogUtils.i("设置密码失败!!! ");
            }
        }



    };
    /**
     * Most handlers first call the SDK's default implementation and then log the event
     * description.
     */
    private NBL_SubsCallback subsCallback = new NBL_SubsCallback() {

        @Override
        public void onConn(NBL_SubsInfo lockInfo) {
            super.onConn(lockInfo);
            LogUtils.i("onConn!!! ===" + lockInfo.getEventDesc());
        }

        @Override
        public void onFind(NBL_SubsInfo lockInfo) {
            super.onFind(lockInfo);
            LogUtils.i("onFind!!! ===" + lockInfo.getEventDesc());
        }

        @Override
        public void onDisConn(NBL_SubsInfo lockInfo) {
            super.onDisConn(lockInfo);
            LogUtils.i("onDisConn!!! ===" + lockInfo.getEventDesc());

        }

        @Override
        public void onSend(NBL_SubsInfo lockInfo) {
            super.onSend(lockInfo);
            LogUtils.i("onSend!!! ===" + lockInfo.getEventDesc());
        }

        @Override
        public void onGetKey(NBL_SubsInfo lockInfo) {
            super.onGetKey(lockInfo);
            LogUtils.i("onGetKey!!! ===" + lockInfo.getEventDesc());
        }

        // Unlike the other handlers, this one does not call the superclass; it logs the whole info
        // object instead of its description.
        @Override
        public void onAuthBle(NBL_SubsInfo lockInfo) {

            LogUtils.i("onAuthBle!!! ===" + lockInfo);

            // Status values 0 and 4 both count as a successful authentication, and every other
            // value counts as a failure.
            if (lockInfo.getStat() == 0|| lockInfo.getStat() == 4) {
                LogUtils.i("认证成功!!! ");

            } else {
                LogUtils.i("认证失败!!! ");
            }

        }

        @Override
        public void onRelease(NBL_SubsInfo lockInfo) {
            super.onRelease(lockInfo);
            LogUtils.i("onRelease!!! ===" + lockInfo.getEventDesc());
        }

        @Override
        public void onRSSI(NBL_SubsInfo lockInfo) {
            super.onRSSI(lockInfo);
            LogUtils.i("onRSSI!!! ===" + lockInfo.getEventDesc());
        }
    };
}
