/*
 * Runs the password-reset screen. The user enters a phone number, requests a verification code,
 * then submits that code with a new password typed twice. onClick validates input and dispatches
 * to getCode or findPwd. Both send encoded parameters through APIService on an IO thread and
 * handle the reply on the main thread. After a successful code request, mHandler drives a
 * one-second countdown on tvGetCode that keeps it disabled. countdownSeconds is shared between
 * that handler and getCode's cancel path.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_get_code)
    TextView tvGetCode;
    @Bind(R.id.et_new_pwd)
    EditText etNewPwd;
    @Bind(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @Bind(R.id.iv_eye)
    ImageView ivEye;
    @Bind(R.id.iv_eye1)
    ImageView ivEye1;

    /**
     * Seconds left in the code countdown. It is 60 when idle, drops by one per handler message,
     * and is restored to 60 when the countdown ends or is cancelled.
     */
    private int countdownSeconds = 60;

    /**
     * Both flags start false, so the first tap on an eye toggle masks its field and shows the hide
     * icon. Each later tap flips the state.
     */
    private boolean isHideNew;
    private boolean isHideConf;

    /**
     * Each message shows the value before decrementing and schedules the next one a second later.
     * Starting at 60, the label reads 60s, 59s … 1s. The message after 1s finds 0, restores the
     * label, size and enabled state, and resets the counter to 60, about 61 seconds after the
     * start.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (countdownSeconds != 0) {
                int i = countdownSeconds--;

                tvGetCode.setText(i + "s");
                mHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                tvGetCode.setText(R.string.register_getcode);
                tvGetCode.setTextSize(12);
                tvGetCode.setEnabled(true);
                countdownSeconds = 60;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("忘记密码");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued countdown messages keeps the handler from touching tvGetCode after the
        // activity is gone.
        mHandler.removeMessages(0);
    }

    @OnClick({R.id.tv_get_code, R.id.btn_submit, R.id.rl_eye, R.id.rl_eye1})
    public void onClick(View v) {
        // The phone is read and trimmed on every click, including the eye toggles, which do not
        // use it.
        String phone = etPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_get_code://获取验证码
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请填写电话号");
                    return;
                }
                if (!AppHelper.isPhoneNum(phone)) {
                    ToastUtil.show("请填写正确的电话号码");
                    return;
                }
                getCode(phone);
                break;
            // Checks run in a fixed order. The first failure shows its toast and returns, so each
            // tap produces at most one message.
            case R.id.btn_submit://提交
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请填写电话号");
                    return;
                }
                if (!AppHelper.isPhoneNum(phone)) {
                    ToastUtil.show("请填写正确的电话号码");
                    return;
                }
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show("请填写验证码");
                    return;
                }
                String newPwd = etNewPwd.getText().toString().trim();
                String confirmStr = etConfirmPwd.getText().toString().trim();
                if (TextUtils.isEmpty(newPwd)) {
                    ToastUtil.show("新密码不能为空");
                    return;
                }
                // Length is counted after trimming and must be 6 to 16 characters. "abc12" (5) is
                // rejected; "abc123" (6) goes on to the isContainNumWord check.
                if (newPwd.length() < 6) {
                    ToastUtil.show("新密码不能小于6个字符");
                    return;
                }
                if (newPwd.length() > 16) {
                    ToastUtil.show("新密码不能大于16个字符");
                    return;
                }
                if (!AppHelper.isContainNumWord(newPwd)){
                    ToastUtil.show("密码必须包含数字和字母");
                    return;
                }
                // The confirmation is checked for emptiness and length before equality, so a short
                // confirmation gets a length message rather than a mismatch message.
                if (TextUtils.isEmpty(confirmStr)) {
                    ToastUtil.show("确认密码不能为空");
                    return;
                }
                if (confirmStr.length() < 6) {
                    ToastUtil.show("确认密码不能小于6个字符");
                    return;
                }
                if (confirmStr.length() > 16) {
                    ToastUtil.show("确认密码不能大于16个字符");
                    return;
                }
                if (!newPwd.equals(confirmStr)) {
                    ToastUtil.show("两次密码不一致");
                    return;
                }
                findPwd(phone, newPwd, code);
                break;
            case R.id.rl_eye://新密码明文切换
                // Each branch swaps the eye icon and the field's transformation method.
                // HideReturnsTransformationMethod shows plain text; PasswordTransformationMethod
                // masks it.
                if (isHideNew) {
                    ivEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_show_pwd));
                    etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isHideNew = false;
                } else {
                    ivEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_pwd));
                    etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isHideNew = true;
                }
                break;
            case R.id.rl_eye1://确认密码明文切换
                if (isHideConf) {
                    ivEye1.setImageDrawable(getResources().getDrawable(R.drawable.ic_show_pwd));
                    etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isHideConf = false;
                } else {
                    ivEye1.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_pwd));
                    etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isHideConf = true;
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode(String phone) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // getCode sends type "2" and findPwd sends type "1". Each map is encoded by
        // AppHelper.enCodeParamForRetrofit and sent with the device id and version name.
        param.put("type", "2");
        param.put("phone", phone);

        //设置订阅
        Subscription s = api.getCheckCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The request runs on an IO thread and this callback runs on the main thread,
                    // so it may update views directly. The progress dialog is dismissed first on
                    // both success and error.
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        // On a success code the countdown starts and the button is disabled before
                        // the decrypted body is inspected.
                        mHandler.sendEmptyMessage(0);
                        tvGetCode.setEnabled(false);
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("获得验证码", "data-->" + str);
                        //{"success":"false"}
                        HashMap<?, ?> map = new Gson().fromJson(str, HashMap.class);
                        // Gson parses the decrypted JSON into a map, so only a string value
                        // "false" matches below. A JSON boolean false would come back as a Boolean
                        // and not match.
                        Object success = map.get("success");
                        if ("false".equals(success)) {
                            ToastUtil.show("该账号不存在");
                            // This callback runs on the main thread, so the first countdown
                            // message queued above has not run yet. Restoring the label, size,
                            // enabled state and counter, then removing that message, cancels the
                            // countdown before any second is shown.
                            tvGetCode.setText(R.string.register_getcode);
                            tvGetCode.setTextSize(12);
                            tvGetCode.setEnabled(true);
                            countdownSeconds = 60;
                            mHandler.removeMessages(0);//重置倒计时
                        }
                    } else {
                        // On any other code the server's msg is shown, and the button stays
                        // enabled because no countdown was started.
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    // Failures go to the base activity's loadError with etPhone as the view
                    // argument.
                    loadError(etPhone, throwable);
                });
        addSubscription(s);
    }

    /**
     * 找回密码
     */
    private void findPwd(String phone, String pwd, String code) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // The new password goes with the phone and code. The code is sent under the key
        // "verfiyCode", spelled as it stands.
        param.put("type", "1");
        param.put("password", pwd);
        param.put("phone", phone);
        param.put("verfiyCode", code);
        //设置订阅
        Subscription s = api.findPwd(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    // Only a success code toasts and closes the screen; the decrypted data is just
                    // logged.
                    if (rbResponse.code == Constants.SUCCESS) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("找回密码", "data-->" + str);
                        ToastUtil.show("找回密码成功");
                        finish();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    loadError(etPhone, throwable);
                });
        addSubscription(s);
    }
}
