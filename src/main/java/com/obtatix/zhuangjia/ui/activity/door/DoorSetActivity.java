/*
 * Syncs the lock's clock to the phone. A tap on the set-time row formats the current time and
 * sends it through the shared BLE session. The callback shows a success toast for result code 0
 * and a failure toast otherwise. onCreate only sets the title and logs a timestamp.
 */
package com.obtatix.zhuangjia.ui.activity.door;

import android.os.Bundle;

import butterknife.OnClick;

import com.drarazo.blesdk.BleSession;
import com.drarazo.blesdk.NBL_OptCallback;
import com.drarazo.blesdk.entity.NBL_OptResult;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DoorSetActivity extends SwipeRefreshBaseActivity {

    private String time;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_set_door;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("门锁设置");

        // Captured when the screen opens and again on each calibrate tap. Pattern gives 14
        // zero-padded digits (year, month, day, 24-hour hour, minute, second) in the default
        // locale and time zone.
        Date d =new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        time = sdf.format(d);
        LogUtils.i("time = "+time);
    }

    /**
     * Any nonzero result code shows the failure toast, whatever the cause.
     */
    NBL_OptCallback optCallback = new NBL_OptCallback() {
        @Override
        public void onSetTime(NBL_OptResult optResult) {
            if(optResult.getResultCode() == 0){
                ToastUtil.show("校准时间成功");
            }else {
                ToastUtil.show("校准时间失败");
            }
        }
    };

    @OnClick(R.id.rl_set_time)
    public void onClick(){
        // The time is reformatted on each tap, so the lock receives the moment of the tap rather
        // than the value captured in onCreate.
        time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        BleSession.getInstance().setTime(time, optCallback);
    }
}
