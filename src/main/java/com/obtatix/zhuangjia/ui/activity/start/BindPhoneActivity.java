/*
 * Binds a phone number to an account in two steps: the get-code label asks for an SMS code, and
 * the btn click submits the phone and code. The map passed in under "param" by the launching
 * screen is extended with phone, verfiyCode and phoneType and sent to bindPhone. On success the
 * response data is stored as the user, refresh and token broadcasts are sent, and the screen
 * closes. A main-thread Handler runs a 60-second resend countdown on the get-code label, which
 * starts only after a successful code request and is cleared in onDestroy.
 */
package com.obtatix.zhuangjia.ui.activity.start;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.NetWorkUtils;
import com.obtatix.zhuangjia.utils.PhoneNumberUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindPhoneActivity extends BaseActivity {


    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.tv_get_code)
    TextView mTvGetCode;
    @Bind(R.id.et_code)
    EditText mEtCode;
    /**
     * Seconds left in the resend countdown. It is 0 until a code request succeeds; getCode sets it
     * to 60 and the handler counts it down.
     */
    private int count = 0;

    /**
     * Each message shows the current count and posts the next one a second later while count is
     * non-zero. At zero it restores the label text, enables it again and resets count to 60. From
     * 60 the label reads 60s, 59s … 1s, and the 61st message restores it.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (count != 0) {
                // Post-decrement, so hint holds the value shown in this tick and count already
                // holds the next one.
                int hint = count--;
                mTvGetCode.setText(String.valueOf(hint) + "s重发验证码");
                mHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                mTvGetCode.setText(R.string.register_getcode);
                mTvGetCode.setEnabled(true);
                count = 60;
            }
        }

    };
    /**
     * Starts empty and is replaced in onCreate by the map the launcher passed. requestCodeLogin
     * adds its keys to this same map.
     */
    private HashMap<String,String> mParam = new HashMap<>();
    @Override
    public int setLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public String setTitle() {
        return "手机号绑定";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent!=null){

            // The launcher's fields come in as a serialized HashMap under "param" and become the
            // base of the bind request.
            mParam = (HashMap<String, String>) intent.getSerializableExtra("param");
            LogUtils.i("param = "+mParam.toString());
        }else {
            LogUtils.i("param 为空，请自查 ");

        }
        // Both calls need the views bound by the base class, which happens in super.onCreate.
        initView();
        initInput();
    }

    @Override
    public void onDestroy() {
        // Drops any pending countdown message so the handler does not update the label after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initView() {
        mTop_right_tv.setVisibility(View.INVISIBLE);
    }

    private void initInput() {

        mTvGetCode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Checks are made in order: an empty number first, then the mobile-number format.
                // A code is requested only when both pass.
                String phone = mEtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("手机号 不能为空");
                } else if (!PhoneNumberUtil.isMobile(phone)) {
                    ToastUtil.show("请输入正确的手机号");
                } else {
                    hideKeyboard();
                    getCode(phone);

                }
            }
        });
    }
    /**
     * Requests an SMS code of type "4" for the phone number. The encoded parameters are sent with
     * the device id and app version. Work runs on the io scheduler and the result comes back on
     * the main thread.
     */
    private void getCode(String phone) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "4");
        param.put("phone", phone);
        api.getCheckCode(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();

                    // Only a success code starts the countdown. Any other code shows the server's
                    // message, and the label stays enabled.
                    if (rbResponse.code == Constants.SUCCESS) {

                        count = 60;
                        // Sends the first tick at once, so the label switches to "60s" with no
                        // one-second delay.
                        mHandler.sendEmptyMessage(0);
                        mTvGetCode.setEnabled(false);

                        // The payload is AES-encrypted and is decrypted before Gson parses it as a
                        // generic map.
                        String data = AESUtils.desAESCode(rbResponse.data);
                        LQLogUtil.i("获得验证码 data-->" + data);
                        //解析数据
                        Gson gson = new Gson();
                        HashMap json = gson.fromJson(data, HashMap.class);
                        Object success = json.get("success");
                        // The comparison is against a String literal, so it triggers only when the
                        // decrypted JSON holds success as the text "false". The countdown has
                        // already started by this point.
                        if ("false".equals(success)) {
                            ToastUtil.show("未知错误");
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable ->{
                    dismiss();
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

    /**
     * ButterKnife routes only the btn view here, through the generated binder.
     */
    @OnClick({R.id.btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                requestCodeLogin();
                break;
            default:
                break;
        }
    }

    /**
     * 验证码登录
     */
    private void requestCodeLogin() {
        hideKeyboard();
        final String userName = mEtPhone.getText().toString().trim();
        String password = mEtCode.getText().toString().trim();
        // The phone must pass isQualifiedName and the code must be non-empty. Otherwise a toast is
        // shown and no request is made.
        if (!NetWorkUtils.isQualifiedName(userName)) {
            ToastUtil.show(R.string.username_error);
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.show("请输入验证码");
        }else {
            showProgress();
            APIService api = new APIFactory().create(APIService.class);
            // These keys are written into the shared mParam, so a second submit overwrites them
            // rather than adding new entries.
            mParam.put("phone",userName);
            mParam.put("verfiyCode",password);
            mParam.put("phoneType","Android");
            api.bindPhone(AppHelper.enCodeParamForRetrofit(mParam),App.deviceId,AppHelper.getVersionName())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String  data = AESUtils.desAESCode(rbResponse.data);
                            // The user record is saved from the still-encrypted response data. The
                            // decrypted copy is only logged.
                            SPUitl.saveUser(rbResponse.data);
                            AppHelper.sendBroadcastRefresh();
                            AppHelper.sendGetToken();
                            LogUtils.i("用户ID==="+data);
                            // The activity closes only on success. A failure shows the server
                            // message and leaves the form open.
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    },throwable -> {dismiss();ToastUtil.show("网络异常，请稍后重试");});
        }
    }

}
