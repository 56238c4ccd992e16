/*
 * Shows a lock's identity and status by asking the BleSession singleton for lock info and lock
 * stat. Both replies come through one NBL_OptCallback, whose two overrides each fill their own
 * group of TextViews. Nothing in this class starts, connects or releases a session. It calls the
 * same BleSession.getInstance() that DoorActivity starts and connects in its onCreate and releases
 * in its onDestroy.
 */
package com.obtatix.zhuangjia.ui.activity.door;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.drarazo.blesdk.BleSession;
import com.drarazo.blesdk.NBL_OptCallback;
import com.drarazo.blesdk.entity.NBL_LockInfo;
import com.drarazo.blesdk.entity.NBL_LockStat;
import com.drarazo.blesdk.entity.NBL_OptResult;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.LogUtils;

public class DoorAboutActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.tv_serial_number)
    TextView tvSerialNumber;
    @Bind(R.id.tv_pinpai)
    TextView tvPinpai;
    @Bind(R.id.tv_model)
    TextView tvModel;
    @Bind(R.id.tv_firmware_version)
    TextView tvFirmwareVersion;
    @Bind(R.id.tv_software_number)
    TextView tvSoftwareNumber;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_electricity)
    TextView tvElectricity;
    @Bind(R.id.tv_open_mode)
    TextView tvOpenMode;
    @Bind(R.id.tv_language)
    TextView tvLanguage;
    @Bind(R.id.tv_card_num)
    TextView tvCardNum;
    @Bind(R.id.tv_password_num)
    TextView tvPasswordNum;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_door_about;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("关于门锁");
        // Both requests share optCallback. Their replies write to disjoint views, so the order
        // they arrive in does not change the result.
        BleSession.getInstance().getLockInfo(optCallback);
        BleSession.getInstance().getLockStat(optCallback);
    }

    NBL_OptCallback optCallback = new NBL_OptCallback() {
        @Override
        public void onGetLockInfo(NBL_OptResult optRst, NBL_LockInfo optRtt1) {
            super.onGetLockInfo(optRst, optRtt1);
            // A result code of 0 is taken as success. For any other code these views keep whatever
            // text the layout gave them.
            if (optRst.getResultCode()==0) {
                LogUtils.i("锁信息1aaaa"+optRtt1.toString());
                tvSerialNumber.setText(optRtt1.getSn());
                if (optRtt1.getMac()==null){
                    tvPinpai.setText("TurboLock");
                }else {
                    tvPinpai.setText(optRtt1.getSn());
                }

                tvModel.setText(optRtt1.getSn());
                tvFirmwareVersion.setText("v1.0.0.0");
                tvSoftwareNumber.setText("v1.0.0.0");
            }
        }

        @Override
        public void onGetLockStat(NBL_OptResult optRst, NBL_LockStat optRtt2) {
            super.onGetLockStat(optRst, optRtt2);
            if (optRst.getResultCode()==0) {
                LogUtils.i("锁信息"+optRtt2.toString());
                tvTime.setText(optRtt2.getTime());
                // The int cast drops any fraction before the text is built. A battery value of 87
                // shows as "87%".
                tvElectricity.setText((int) optRtt2.getBattery() + "%");
                tvOpenMode.setText("开启");
                tvLanguage.setText("中文");
                // The count and the maximum are joined with a slash. For example, 3 cards out of a
                // maximum of 100 shows as "3/100", and password counts follow the same pattern.
                tvCardNum.setText((int) optRtt2.getCardCount() + "/" + (int) optRtt2.getCardMax());
                tvPasswordNum.setText((int) optRtt2.getPwdCount() + "/" + (int) optRtt2.getPwdMax());
            }
        }
    };

}
