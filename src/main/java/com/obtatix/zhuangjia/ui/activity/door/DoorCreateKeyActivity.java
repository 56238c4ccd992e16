/*
 * Creates an electronic key on the server for a phone number that must first be verified.
 * Verification sends the trimmed number to findByPhone, which sets userCode and the isPhone flag;
 * a text watcher clears isPhone on any later edit, so submit only passes for the number just
 * checked. The type dialog and the two date dialogs fill ekeyType, beginDate and endDate. Submit
 * validates every field before createEkey posts them with the chipSn and sourceCode read from the
 * starting intent. Both requests run on an IO thread and handle their replies on the main thread.
 */
package com.obtatix.zhuangjia.ui.activity.door;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CreditScoreEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultObjEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.DateTimeSelectorDialogBuilder;
import com.obtatix.zhuangjia.widget.DoorKeyTypeDialog;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 创建电子钥匙
 */

public class DoorCreateKeyActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_pwd1)
    EditText etPwd1;
    @Bind(R.id.et_pwd2)
    EditText etPwd2;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    private DateTimeSelectorDialogBuilder dialogBuilder;
    /**
     * sourceCode and chipSn come from intent extras and are sent as they are by createEkey;
     * getStringExtra gives null when an extra is absent.
     */
    private String sourceCode;
    private String chipSn;
    /**
     * Set only by a successful findByPhone and sent with the key request.
     */
    private String userCode;
    /**
     * Trimmed phone number; set by the verify tap and set again on submit before createEkey sends
     * it.
     */
    private String name;
    private String pwd1;
    private String pwd2;
    private String beginDate;
    private String endDate;
    /**
     * "1" or "2" from the type dialog; null until chosen, which submit rejects.
     */
    private String ekeyType;
    private DoorKeyTypeDialog doorDialog;
    /**
     * Gate for submit: true only after the server confirms the number currently in etPhone.
     */
    private boolean isPhone = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("创建钥匙");
        sourceCode = getIntent().getStringExtra("sourceCode");
        chipSn = getIntent().getStringExtra("chipSn");

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, even one that restores the same digits, forces a new verification
                // before submit.
                isPhone = false;
            }
        });

    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_door_create_key;
    }

    @OnClick({R.id.tv_yanzheng, R.id.rl_type, R.id.rl_start_time, R.id.tl_end_time, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_yanzheng:// 手机验证
                name = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show("手机号不能为空");
                    return;
                }
                // Counts characters after trimming; exactly 11 are required before the lookup
                // starts.
                if (name.length() != 11) {
                    ToastUtil.show("手机号位数不正确");
                    return;
                }
                findByPhone();
                break;
            case R.id.rl_type:// 钥匙类型
                doorDialog = new DoorKeyTypeDialog(this);
                doorDialog.show();
                // Positions 0 and 1 set the key type and its label; position 2 only closes the
                // dialog, so any earlier choice stays.
                doorDialog.setOnBottomItemClickListener((view1, position) -> {
                    switch (position) {
                        case 0:
                            ekeyType = "1";
                            tvType.setText("管理钥匙");
                            doorDialog.dismiss();
                            break;
                        case 1:
                            ekeyType = "2";
                            tvType.setText("普通钥匙");
                            doorDialog.dismiss();
                            break;
                        case 2:
                            doorDialog.dismiss();
                            break;
                    }
                });
                break;
            case R.id.rl_start_time:// 生效时间
                dialogBuilder = DateTimeSelectorDialogBuilder.getInstance3(this);
                dialogBuilder.setOnSaveListener(new DateTimeSelectorDialogBuilder.OnSaveListener() {
                    @Override
                    public void onSaveSelectedDate(String selectDate) {
                        LogUtils.i("selectDate 1== " + selectDate);
                        tvStartTime.setText(selectDate);
                        // Stored exactly as the dialog returns it, separators included, and sent
                        // unchanged as beginDate.
                        beginDate = selectDate;
                    }
                });
                dialogBuilder.show();
                break;
            case R.id.tl_end_time:// 失效时间
                dialogBuilder = DateTimeSelectorDialogBuilder.getInstance3(this);
                dialogBuilder.setOnSaveListener(new DateTimeSelectorDialogBuilder.OnSaveListener() {
                    @Override
                    public void onSaveSelectedDate(String selectDate) {
                        LogUtils.i("selectDate 3== " + selectDate);
                        tvEndTime.setText(selectDate);
                        endDate = selectDate;
                    }
                });
                dialogBuilder.show();
                break;
            case R.id.btn_submit:// 提交
                // Checked before any field is read, so an unverified or since-edited number stops
                // submission whatever else is filled in.
                if (!isPhone) {
                    ToastUtil.show("请验证手机号");
                    return;
                }
                pwd1 = etPwd1.getText().toString().trim();
                pwd2 = etPwd2.getText().toString().trim();
                // Because isPhone is cleared on every edit, this re-read equals the number that
                // was verified, which matches userCode.
                name = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show("电话号码不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(pwd1)) {
                    ToastUtil.show("密码不能为空!");
                    return;
                }
                if (pwd1.length() != 6) {
                    ToastUtil.show("请输入6位密码!");
                    return;
                }
                // pwd2 is only compared for equality, so it passes exactly when it matches the
                // six-character pwd1.
                if (!pwd1.equals(pwd2)) {
                    ToastUtil.show("两次密码不一致!");
                    return;
                }
                if (TextUtils.isEmpty(ekeyType)) {
                    ToastUtil.show("请选择类型!");
                    return;
                }
                if (TextUtils.isEmpty(beginDate)) {
                    ToastUtil.show("请选择生效时间!");
                    return;
                }
                if (TextUtils.isEmpty(endDate)) {
                    ToastUtil.show("请选择失效时间");
                    return;
                }
                createEkey();
                break;

        }
    }

    private void createEkey() {
        // The progress indicator is dismissed first in both the success and the error handler.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("beginDate", beginDate);
        param.put("endDate", endDate);
        param.put("blePwd", pwd1);
        param.put("chipSn", chipSn);
        param.put("sourceCode", sourceCode);
        param.put("ekeyType", ekeyType);
        param.put("userCode", userCode);
        param.put("name", name);
        // operStatus is the fixed value "0" for this request.
        param.put("operStatus", "0");

        // The map is encoded by AppHelper.enCodeParamForRetrofit, while device id, version name,
        // phone type and current user code travel as separate arguments; subscribeOn moves the
        // call to the IO scheduler and observeOn brings the callbacks back to the main thread,
        // where the toasts and finish run.
        api.createEkey(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The payload is decrypted before parsing; only an obj equal to the
                            // string "true" shows the toast and closes the screen, "true".equals
                            // keeps a null obj from throwing, and any other obj ends without a
                            // message.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("是否是会员" + s);
                            ResultObjEntity oe = new Gson().fromJson(s,ResultObjEntity.class);
                            if ("true".equals(oe.getObj())) {
                                ToastUtil.show("添加成功!");
                                finish();
                            }
                        } else {
                            // A non-success code shows the server's msg and leaves the form as
                            // filled.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        // Request failures are handed to loadError together with the toolbar title
                        // view.
                        loadError(mToolBarTtitle, throwable);
                    }
                });
    }

    /**
     * This looks up the entered number. On success, while the field still holds that number, it
     * sets isPhone and userCode, which submit depends on.
     */
    private void findByPhone() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // Sends the number as captured at the verify tap; param is read again in the reply to
        // compare with the field.
        param.put("phone", name);
        api.findByPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("是否是会员" + s);

                            // An empty JSON object means no account has this number, so
                            // verification fails and isPhone is set false.
                            if ("{}".equals(s)) {
                                isPhone = false;
                                ToastUtil.show("此号码未在庄家注册,请注册后在使用!");
                            } else if (param.get("phone").equals(etPhone.getText().toString().trim())) {
                                CreditScoreEntity csEntity = new Gson().fromJson(s, CreditScoreEntity.class);
                                // userCode is taken from the user object inside the parsed entity
                                // and later sent by createEkey.
                                userCode = csEntity.getUser().getUserCode();
                                isPhone = true;
                                ToastUtil.show("号码验证通过");
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        // On failure isPhone keeps whatever value it had.
                        loadError(mToolBarTtitle, throwable);
                    }
                });
    }
}
