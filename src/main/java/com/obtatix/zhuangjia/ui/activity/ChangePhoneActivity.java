/*
 * Screen for changing the account's phone number with an SMS code. onCreate reads the saved user
 * into userCode and shows its masked phone. The get-code view calls getCode, which asks the server
 * for a code and, on success, starts a 60-second countdown driven by mHandler through the shared
 * count field. The bound button calls onClick, which runs loadData: it validates the entered
 * number and code, sends updatePhone and closes the screen on success. Both requests run on an IO
 * thread, deliver on the main thread and are registered with addSubscription.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.NewUserBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChangePhoneActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    /**
     * As the checks and request fields below show, etNewPwd holds the new phone number and
     * etConfirmPwd the verification code; getPawod is the tap target that requests the code.
     */
    @Bind(R.id.et_new_pwd)
    EditText etNewPwd;
    @Bind(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @Bind(R.id.get_pawod)
    TextView getPawod;
    @Bind(R.id.btn)
    Button btn;
    /**
     * Empty when no user is saved; sent both as a form field and as a separate argument of
     * updatePhone.
     */
    private String userCode;
    /**
     * Seconds left in the resend countdown, shared by getCode and mHandler; its initial 0 is never
     * shown, because getCode sets 60 before the first tick.
     */
    int count = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved user, tvPhone keeps its layout text and userCode stays empty.
        if (SPUitl.getNewUser()==null){
            userCode="";
        }else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
            tvPhone.setText(AppHelper.hidePhoneNum(SPUitl.getNewUser().getUser().getPhone()));
        }
        findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getPawod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = etNewPwd.getText().toString().trim();
        // Only emptiness is checked before asking for a code; the 11-character rule is applied
        // later, in loadData.
        if (TextUtils.isEmpty(phone))
        {
            ToastUtil.show("新手机号不能为空");
        }else {
            getCode(phone);
        }
    }
});
}

@Override
public int providerLayoutId() {
        return R.layout.activity_change_phone;
        }

private void getCode(final String phone) {
        showProgress();
        APIService service = new APIFactory1().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        // The map is encoded by AppHelper before sending, with the device id and app version
        // passed as separate arguments.
        params.put("type", "1");
        params.put("phone", phone);
        Subscription subscription = service.getCheckCode(
        AppHelper.enCodeParamForRetrofit(params),
        App.deviceId,
        AppHelper.getVersionName()
        ).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<RBResponse>() {
@Override
public void call(RBResponse rbResponse) {
        dismiss();
        // data is decrypted and parsed as JSON into a map; a success entry equal to the string
        // false is taken as the number being already registered, and anything else starts the
        // countdown.
        if (rbResponse.code == Constants.SUCCESS) {
        String data = AESUtils.desAESCode(rbResponse.data);
        Log.d("获得验证码", "data-->" + data);
        Map<String, Object> dataMap = new Gson().fromJson(data, HashMap.class);
        if ("false".equals(dataMap.get("success"))) {
        ToastUtil.show("此号码已注册，快去登陆吧");
        } else {
        // Sending message 0 at once shows 60 straight away; getPawod stays disabled until the
        // handler reaches 0.
        count = 60;
        mHandler.sendEmptyMessage(0);
        getPawod.setEnabled(false);
        }
        } else {
        ToastUtil.show(rbResponse.msg);
        }

        }
        }, new Action1<Throwable>() {
@Override
public void call(Throwable throwable) {
        dismiss();
        // Network and parsing errors end up here; progress is dismissed before loadError handles
        // them.
        loadError(tvPhone, throwable);
        }
        });
        addSubscription(subscription);
        }
/**
 * Each message shows count, then decrements it and schedules the next one a second later. For
 * example, from 60 it shows 60, 59 … 1. The message after 1 restores the label, re-enables
 * getPawod and resets count to 60, about 60 seconds after the first tick.
 */
private Handler mHandler = new Handler() {

    @Override
    public void handleMessage(Message msg) {
        if (count != 0) {
            getPawod.setText(count-- + "s重发验证码");
            mHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            getPawod.setText(R.string.register_getcode);
            getPawod.setEnabled(true);
            count = 60;
        }

    }
};

    @OnClick(R.id.btn)
    public void onClick() {

        loadData();
    }
    /**
     * The checks run in order and stop at the first failure: empty number, fewer than 11
     * characters, more than 11, empty code. Only an 11-character number with a non-empty code
     * reaches the request; e.g. a 10-character entry gets the fewer-than-11 toast.
     */
    private void loadData() {
        String pwd = etNewPwd.getText().toString().trim();
        String conPwd = etConfirmPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd))
        {
            ToastUtil.show("新手机号不能为空");
        }else if (pwd.length()<11)
        {
            ToastUtil.show("新手机号不能小于11个字符");
        }else if (pwd.length()>11)
        {
            ToastUtil.show("新手机号不能大于11个字符");
        } else if (TextUtils.isEmpty(conPwd))
        {
            ToastUtil.show("验证码不能为空");
        }else
       {
            // Progress is shown before the saved-user check, so the else branch must dismiss it
            // when no user is stored.
            showProgress();
            NewUserBean userBean = SPUitl.getNewUser();
            if (userBean != null) {
                APIService service = new APIFactory1().create(APIService.class);
                HashMap<String, String> params = new HashMap<>();
                params.put("userCode", userCode);
                params.put("newPhone", pwd);
                params.put("verfiyCode", conPwd);
                Subscription subscription = service.updatePhone(
                        AppHelper.enCodeParamForRetrofit(params),
                        App.deviceId,
                        AppHelper.getVersionName(),
                        App.phoneType,
                        App.requestType,
                        userCode
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<RBResponse>() {
                            @Override
                            public void call(RBResponse rbResponse) {
                                dismiss();
                                if (rbResponse.code == Constants.SUCCESS) {
                                    // The decrypted payload is only logged; success is decided by
                                    // rbResponse.code alone.
                                    String s = AESUtils.desAESCode(rbResponse.data);
                                    Log.d("s","s->"+ s);
                                    ToastUtil.show("手机号修改成功");
                                    // The screen closes on success without updating tvPhone.
                                    ChangePhoneActivity.this.finish();
                                } else {
                                    ToastUtil.show(rbResponse.msg);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                dismiss();
                                loadError(etConfirmPwd, throwable);
                            }
                        });
                addSubscription(subscription);
            } else {
                dismiss();
            }
        }
    }
}
