/*
 * Collects a password entered twice plus a start and end time, and sends them to the lock through
 * BleSession's addPwd. Each time row opens a date-time dialog whose save listener shows the chosen
 * text and stores a compacted copy in startTime or endTime. Submit reads those fields, so both
 * times must be picked first. The lock's answer goes to optCallback, which only reports success or
 * failure with a toast.
 */
package com.obtatix.zhuangjia.ui.activity.door;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.drarazo.blesdk.BleSession;
import com.drarazo.blesdk.NBL_OptCallback;
import com.drarazo.blesdk.entity.NBL_OptResult;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.DateTimeSelectorDialogBuilder;

/**
 * 蓝牙添加密码
 */

public class DoorAddPwdActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.et_pwd_name)
    EditText etPwdName;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.et_pwd_second)
    EditText etPwdSecond;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;

    /**
     * Hold the selected times with separators removed, in the form addPwd receives; each is null
     * until its dialog is saved, which submit treats as not chosen.
     */
    private String startTime;
    private String endTime;
    private DateTimeSelectorDialogBuilder dialogBuilder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_door_add_pwd;
    }

    /**
     * 添加密码
     */
    @OnClick({R.id.btn_submit, R.id.rl_start_time, R.id.rl_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:// 提交
                // Both entries are trimmed, so surrounding spaces are neither counted toward the
                // six characters nor sent to the lock.
                String pwd = etPwd.getText().toString().trim();
                String pwd2 = etPwdSecond.getText().toString().trim();
                if (pwd.length() != 6 || TextUtils.isEmpty(pwd)) {
                    ToastUtil.show("请输入6位密码!");
                    return;
                }
                if (pwd2.length() != 6 || TextUtils.isEmpty(pwd)) {
                    ToastUtil.show("请输入6位密码!");
                    return;
                }
                // Compared only after the length checks, so this mismatch toast appears only when
                // both entries have six characters.
                if (!pwd2.equals(pwd)) {
                    ToastUtil.show("两次密码不一致!");
                    return;
                }
                if (TextUtils.isEmpty(startTime)) {
                    ToastUtil.show("请选择生效时间!");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    ToastUtil.show("请选择失效时间");
                    return;
                }
                // Passes the compacted times, not the text shown in the time fields; the outcome
                // is handled in optCallback's onAddPwd rather than here.
                BleSession.getInstance().addPwd(pwd, startTime, endTime, optCallback);
                break;
            case R.id.rl_start_time:// 生效时间
                // A new builder is fetched on each tap and replaces dialogBuilder; its listener is
                // set before show so a save updates the row that opened it.
                dialogBuilder = DateTimeSelectorDialogBuilder.getInstance3(this);
                dialogBuilder.setOnSaveListener(new DateTimeSelectorDialogBuilder.OnSaveListener() {
                    @Override
                    public void onSaveSelectedDate(String selectDate) {
                        LogUtils.i("selectDate 1== " + selectDate);
                        tvStartTime.setText(selectDate);
                        // Keeps characters 0-3, 5-6, 8-9, 11-12 and 14-15 of the selected text,
                        // dropping indexes 4, 7, 10 and 13 and anything past index 15, to yield
                        // twelve characters; text shorter than 16 characters throws
                        // StringIndexOutOfBoundsException.
                        startTime = selectDate.substring(0, 4) + selectDate.substring(5, 7) + selectDate.substring(8, 10) + selectDate.substring(11, 13)
                                + selectDate.substring(14, 16);
                        LogUtils.i("startTime 3== " + startTime);
                    }
                });
                dialogBuilder.show();
                break;
            case R.id.rl_end_time:// 失效时间
                dialogBuilder = DateTimeSelectorDialogBuilder.getInstance3(this);
                dialogBuilder.setOnSaveListener(new DateTimeSelectorDialogBuilder.OnSaveListener() {
                    @Override
                    public void onSaveSelectedDate(String selectDate) {
                        LogUtils.i("selectDate 3== " + selectDate);
                        tvEndTime.setText(selectDate);
                        // Same twelve-character compaction as for the start time, stored in
                        // endTime.
                        endTime = selectDate.substring(0, 4) + selectDate.substring(5, 7) + selectDate.substring(8, 10) + selectDate.substring(11, 13)
                                + selectDate.substring(14, 16);
                        LogUtils.i("endTime 3== " + endTime);
                    }
                });
                dialogBuilder.show();
                break;
        }
    }

    NBL_OptCallback optCallback = new NBL_OptCallback(){
        @Override
        public void onAddPwd(NBL_OptResult result, int pwdNo) {
            // A result code of 0 counts as success; every other code gets the failure toast.
            if (result.getResultCode()==0){
                ToastUtil.show("添加密码成功!");
            }else {
                ToastUtil.show("添加密码失败!");
            }
        }
    };
}
