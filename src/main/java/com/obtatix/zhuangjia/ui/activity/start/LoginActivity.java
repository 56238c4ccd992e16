/*
 * Runs the login screen with four ways in: phone plus SMS code, phone plus password, carrier
 * one-click login through the JVerification SDK, and WeChat, QQ or Weibo authorization through the
 * Umeng SDK. Each login action is gated on the privacy checkbox and ends in a request whose
 * parameters pass through AppHelper.enCodeParamForRetrofit, run on the io scheduler and answer on
 * the main thread. A successful reply is stored with SPUitl.saveUser and broadcasts are sent.
 * getUserSyn then reads that stored user back to push it to another endpoint, so saving must come
 * first. The type extra decides where back and close navigate.
 */
package com.obtatix.zhuangjia.ui.activity.start;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DiscoveryEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ForgetActivity;
import com.obtatix.zhuangjia.ui.activity.MainActivity;
import com.obtatix.zhuangjia.ui.activity.MonthlyRentActivity;
import com.obtatix.zhuangjia.ui.activity.ProtocolActivity;
import com.obtatix.zhuangjia.ui.activity.SelectRoleActivity;
import com.obtatix.zhuangjia.ui.activity.URLDetailActivity;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.NetWorkUtils;
import com.obtatix.zhuangjia.utils.PhoneNumberUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyDialog;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The annotated view fields are filled by the generated binder's bind call, so they are null until
 * it has run.
 */
public class LoginActivity extends BaseActivity{

    @Bind(R.id.tv_forget)
    TextView mTvForget;
    @Bind(R.id.tv_protocol)
    TextView mTvProtocol;
    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.tv_get_code)
    TextView mTvGetCode;
    @Bind(R.id.et_code)
    EditText mEtCode;
    @Bind(R.id.et_pwd)
    EditText mEtPwd;
    @Bind(R.id.iv_eye)
    ImageView mIvEye;
    @Bind(R.id.iv_login_banner)
    ImageView iv_login_banner;

    @Bind(R.id.ll_one_click_login)
    LinearLayout llOneClickLogin;
    @Bind(R.id.ll_login_phone)
    LinearLayout llLoginPhone;
    @Bind(R.id.log_top_right_tv)
    TextView mTop_right_tv;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    @Bind(R.id.tv_policy)
    TextView policyTv;

    /**
     * Mirrors the privacy checkbox and is kept current by its change listener. It starts false, so
     * every gated action shows the agree-to-privacy toast until the box is ticked.
     */
    boolean ischeckbox = false;
    /**
     * Seconds left on the resend countdown. It stays 0 until a code request succeeds and sets it
     * to 60.
     */
    private int count = 0;
    /**
     * True while the SMS-code tab is active; the btn click reads it to choose requestCodeLogin
     * over requestLogin.
     */
    private boolean isCodeLogin = true;
    /**
     * Overwritten in onCreate from the launching intent's type extra and may become null there;
     * closeLogin and onKeyDown route on it.
     */
    private String type = "0";

    /**
     * Drives the resend countdown with one message per second. While count is nonzero it shows the
     * current value and then decrements, so starting from 60 the label reads 60s, 59s down to 1s.
     * The next message sees 0, restores the label, re-enables the link and resets count to 60. It
     * is created during activity construction on the main thread, so it runs there and may touch
     * views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (count != 0) {
                mTvGetCode.setText((count -- ) + "s重发验证码");
                // Rescheduling keeps the loop alive; onDestroy removes pending messages to stop
                // it.
                mHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                mTvGetCode.setText(R.string.register_getcode);
                mTvGetCode.setEnabled(true);
                count = 60;
            }
        }
    };

    /**
     * True while the password is masked; each rl_eye click flips it.
     */
    private boolean isHide = true;
    private boolean isOneClickLogin;

    /**
     * All ids the binder requires must exist in this layout, or binding throws.
     */
    public int setLayoutId() {
        return R.layout.login_activity;
    }
    public String setTitle() {
        return "登录";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any view setup. A missing extra leaves type null, which the later
        // TextUtils.isEmpty checks treat the same as "0".
        type = getIntent().getStringExtra("type");
        initView();
        initRadioButton();
        initInput();
        // The one-click UI config is applied only when the SDK reports that verification is
        // possible. Otherwise only a log line is written, and a later one-click tap still goes
        // through getPreLogin.
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(this);
        if(!verifyEnable){
            LogUtils.i("当前网络环境不支持认证");
        }else{
            JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder().setPrivacyState(true).setPrivacyOffsetX(30)
                    .setPrivacyState(false).build();
            JVerificationInterface.setCustomUIWithConfig(uiConfig);
        }
    }


    public void getPreLogin() {
        // Pre-login waits up to 10000 ms. Only result code 7000 moves on to the authorization
        // page; any other code shows the fall-back toast.
        JVerificationInterface.preLogin(this, 10000, new PreLoginListener() {
            @Override
            public void onResult(final int code, final String content) {
                LogUtils.i("一键登录 = " + "preLogin==code  " + code);
                if (code == 7000) {
                    // The auth page closes itself after use and times out after 15 * 1000 = 15000
                    // ms.
                    LoginSettings settings = new LoginSettings();
                    settings.setAutoFinish(true);
                    settings.setTimeout(15 * 1000);
                    settings.setAuthPageEventListener(new AuthPageEventListener() {
                        @Override
                        public void onEvent(int cmd, String msg) {
                            LogUtils.i(
                                    "点击了一键登录" + "" + "=cmd==  " + cmd + "  msg  " + msg);
                        }
                    });
                    JVerificationInterface.loginAuth(mActivity, settings, new VerifyListener() {
                        @Override
                        public void onResult(int code, String content, String operator) {

                            LogUtils.i("一键登录 code = " + code);

                            // Only code 6000 is treated as success. Its content is kept in the
                            // token field and sent to the server by login.
                            if (code == 6000) {
                                token = content;
                                login(token);
                            } else {
                                ToastUtil.show("抱歉!一键登录授权失败,请使用手机号登录");
                            }
                        }
                    });
                } else {
                    ToastUtil.show("抱歉!一键登录授权失败,请使用手机号登录");
                }
            }
        });
    }

    /**
     * Exchanges the one-click token for an account. The token and a fixed android phoneType are
     * encoded and posted with device id, version name, phone type and user code. Success goes to
     * result. A network error hides the progress and shows the same fall-back toast as a failed
     * authorization.
     */
    private void login(String token) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("loginToken", token);
        param.put("phoneType", "android");
        LogUtils.i("param== "+ param.keySet());
        api.oneClickLogin(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this :: result, throwable -> {
                    throwable.printStackTrace();
                    dismiss();
                    ToastUtil.show("抱歉!一键登录授权失败,请使用手机号登录");
                });
    }

    /**
     * Any code other than SUCCESS only hides the progress, leaving the user here with no message.
     * On success the response data is saved before getUserSyn runs, because getUserSyn reads the
     * user back from storage. The screen then finishes without the role check the other login
     * routes make.
     */
    private void result(RBResponse rbResponse) {
        dismiss();
        if (rbResponse.code == Constants.SUCCESS) {
            SPUitl.saveUser(rbResponse.data);
            AppHelper.sendBroadcastRefresh();
            AppHelper.sendGetToken();
            getUserSyn();
            finish();
        }
    }


    /**
     * Wires the text links and the privacy checkbox. The top-right text hides the keyboard and
     * opens registration, the policy text opens URLDetailActivity, and the forget and protocol
     * links open their own screens.
     */
    private void initView() {
        mTop_right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                startActivity(new Intent(mContext, RegisterActivity.class));
            }
        });

        policyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent (LoginActivity.this, URLDetailActivity.class);
                // URLDetailActivity receives the page as a DiscoveryEntity.ListBean under the
                // value extra, with the title in both topic fields and the page address as its
                // share URL.
                DiscoveryEntity.ListBean lb =  new DiscoveryEntity.ListBean();

                lb.setTopicName("隐私政策");
                lb.setTopicSubtitle("隐私政策");
                lb.setShareUrl("http://activity.example/h5/agreement.html");
                intent.putExtra("value", lb);
                startActivity(intent);
            }
        });

        mTvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ForgetActivity.class));
            }
        });
        mTvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProtocolActivity.class);
                mContext.startActivity(intent);
            }
        });

        // Registered before setChecked, so if the layout started the box checked, forcing it to
        // the false starting value fires this listener and keeps ischeckbox in step.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ischeckbox=isChecked;
            }
        });
        checkbox.setChecked(ischeckbox);
        Log.d("ischeckbox--->",""+ischeckbox);
    }

    /**
     * Builds the two-tab switch between SMS-code and password login with findViewById instead of
     * the binder. The password panel starts hidden so the default view matches isCodeLogin = true.
     * Each tab sets the flag, swaps the input panels, toggles the one-click and phone panels, and
     * changes the group background to mark the selected tab.
     */
    private void initRadioButton() {
        final RadioGroup radioGroup = (RadioGroup) this.findViewById(R.id.rg);
        final LinearLayout ll_codeabout = (LinearLayout) findViewById(R.id.ll_codeabout);
        final RelativeLayout rl_code = (RelativeLayout)this.findViewById(R.id.rl_code);
        final View  view_line = this.findViewById(R.id.view_line);
        final LinearLayout ll_pwdabout = (LinearLayout) findViewById(R.id.ll_pwdabout);
        ll_pwdabout.setVisibility(View.GONE);
        RadioButton rb_1 = (RadioButton) this.findViewById(R.id.rb_1);
        rb_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCodeLogin = true;
                ll_pwdabout.setVisibility(View.GONE);
                ll_codeabout.setVisibility(View.VISIBLE);
                rl_code.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
                // Choosing the code tab returns to the one-click panel, while the password tab
                // below shows the phone form directly.
                llLoginPhone.setVisibility(View.GONE);
                llOneClickLogin.setVisibility(View.VISIBLE);
                radioGroup.setBackgroundResource(R.mipmap.leftyanzhengma);
            }
        });
        RadioButton rb_2 = (RadioButton) this.findViewById(R.id.rb_2);
        rb_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCodeLogin = false;
                ll_codeabout.setVisibility(View.GONE);
                rl_code.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
                ll_pwdabout.setVisibility(View.VISIBLE);
                llLoginPhone.setVisibility(View.VISIBLE);
                llOneClickLogin.setVisibility(View.GONE);
                radioGroup.setBackgroundResource(R.mipmap.rightyanzhengma);
            }
        });
    }

    /**
     * The get-code link checks the phone before any request. Empty input and numbers that
     * PhoneNumberUtil.isMobile rejects each stop with their own toast. Only a valid number hides
     * the keyboard and calls getCode. This path does not check the privacy box.
     */
    private void initInput() {
        mTvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     *获取验证码
     */
    private void getCode(String phone) {
        // Requests an SMS code with type 4 for the given phone. The countdown and the disabled
        // link start only on a SUCCESS code, so a failed request leaves the link usable. The reply
        // data is AES-decrypted and parsed as a map. A success entry equal to the string "false"
        // shows an unknown-error toast while the countdown keeps running.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "4");
        param.put("phone", phone);
        api.getCheckCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        count = 60;
                        // count is set before the first message so handleMessage starts at 60
                        // instead of seeing 0 and resetting at once.
                        mHandler.sendEmptyMessage(0);
                        mTvGetCode.setEnabled(false);
                        String data = AESUtils.desAESCode(rbResponse.data);
                        Map map = new Gson().fromJson(data, HashMap.class);
                        Object success = map.get("success");
                        if ("false".equals(success)) {
                            ToastUtil.show( "未知错误");
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {dismiss();ToastUtil.show("网络异常，请稍后重试");});
    }


    /**
     * Single handler for every view the binder attaches clicks to, split by view id. The login
     * routes (button, three platforms, one-click) each check ischeckbox first and only show a
     * toast when it is false.
     */
    @OnClick({R.id.log_top_left, R.id.rl_eye, R.id.btn,R.id.iv_weixin,R.id.iv_qq,R.id.iv_weibo,R.id.btn_one_click_login,R.id.btn_other_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.log_top_left:
                closeLogin();
                break;
            // Toggles between showing the password in plain text and masking it, and updates the
            // eye icon to match. isHide records the new state for the next click.
            case R.id.rl_eye:
                //显示与隐藏密码
                if(isHide){
                /*
                *--------- 让输入框的内容可视
                */
                    mIvEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_show_pwd));
                    mEtPwd.setTransformationMethod(
                            HideReturnsTransformationMethod.getInstance());
                    mEtPwd.setTransformationMethod(
                            HideReturnsTransformationMethod.getInstance());
                    isHide = false;
                } else {
                    /* -------- 不可视 ---- */
                    mIvEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_pwd));
                    mEtPwd.setTransformationMethod(
                            PasswordTransformationMethod.getInstance());
                    mEtPwd.setTransformationMethod(
                            PasswordTransformationMethod.getInstance());
                    isHide = true;
                }
                break;
            case R.id.iv_weixin:
                LogUtils.i("weixin denglu");
                // If the platform is already authorized and saved login parameters exist, the code
                // logs in straight from them, and the break leaves the switch without a new
                // authorization. If the saved parameters are empty, the toast shows and execution
                // falls through to doOauthVerify, the same as when the platform is not authorized
                // yet.
                if (ischeckbox) {
                    if (UMShareAPI.get(mContext).isAuthorize(mActivity, SHARE_MEDIA.WEIXIN)) {
                        LogUtils.i("已经授权过");
                        // The key is the platform's string form, the same form umAuthListener uses
                        // when saving, so this lookup finds what it stored.
                        HashMap<String, String > sp = SPUitl.getOtherLogin(""+SHARE_MEDIA.WEIXIN);
                        if (!sp.isEmpty()) {
                            requestOtherLogin(sp);
                            break;
                        } else {
                            ToastUtil.show("授权信息失效，请重新授权。");
                        }
                    }
                    UMShareAPI.get(mContext).doOauthVerify(LoginActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                } else {
                    ToastUtil.show("请同意隐私政策条款!");
                }

                break;
            case R.id.iv_qq:
                // Same flow as the WeChat case, with the QQ platform.
                if (ischeckbox) {
                    LogUtils.i("qq denglu");
                    if (UMShareAPI.get(mContext).isAuthorize(mActivity, SHARE_MEDIA.QQ)) {
                        LogUtils.i("已经授权过");
                        HashMap<String, String > sp = SPUitl.getOtherLogin(""+SHARE_MEDIA.QQ);
                        if (!sp.isEmpty()) {
                            requestOtherLogin(sp);
                            break;
                        } else {
                            ToastUtil.show("授权信息失效，请重新授权。");
                        }
                    }
                    UMShareAPI.get(mContext).doOauthVerify(LoginActivity.this, SHARE_MEDIA.QQ, umAuthListener);
                } else {
                    ToastUtil.show("请同意隐私政策条款!");
                }
                break;
            case R.id.iv_weibo:

                // Same flow as the WeChat case, with the Weibo (SINA) platform.
                if (ischeckbox) {
                    LogUtils.i("weibo denglu");
                    if (UMShareAPI.get(mContext).isAuthorize(mActivity, SHARE_MEDIA.SINA)) {
                        LogUtils.i("已经授权过");
                        HashMap<String, String > sp = SPUitl.getOtherLogin(""+SHARE_MEDIA.SINA);
                        if (!sp.isEmpty()) {
                            requestOtherLogin(sp);
                            break;
                        } else {
                            ToastUtil.show("授权信息失效，请重新授权。");
                        }
                    }
                    UMShareAPI.get(mContext).doOauthVerify(LoginActivity.this, SHARE_MEDIA.SINA, umAuthListener);
                } else {
                    ToastUtil.show("请同意隐私政策条款!");
                }
                break;
            case R.id.btn_one_click_login:
                if (ischeckbox) {
                    getPreLogin();
                } else {
                    ToastUtil.show("请同意隐私政策条款!");
                }
                break;
            // Switches from the one-click panel to the phone form without changing isCodeLogin.
            case R.id.btn_other_phone:
                llOneClickLogin.setVisibility(View.GONE);
                llLoginPhone.setVisibility(View.VISIBLE);
                break;
            case R.id.btn:
                // isCodeLogin picks the request from the active tab. The code tab sends phone plus
                // SMS code; the password tab sends phone plus password.
                if (ischeckbox) {
                    if (isCodeLogin) {
                        requestCodeLogin();
                    } else {
                        requestLogin();
                    }
                } else {
                    ToastUtil.show("请同意隐私政策条款!");
                }
                break;
        }
    }

    /**
     * Validates in order and shows one toast for the first failure: the phone must pass
     * NetWorkUtils.isQualifiedName, then the code must be nonempty. On SUCCESS the data is
     * AES-decrypted only to read the user's role, while the undecrypted response data is what gets
     * saved. An empty role opens SelectRoleActivity, otherwise MainActivity, and this screen
     * finishes either way. Other codes show the server message.
     */
    private void requestCodeLogin() {
        hideKeyboard();
        String userName = mEtPhone.getText().toString().trim();
        String password = mEtCode.getText().toString().trim();

        if (!NetWorkUtils.isQualifiedName(userName)) {
            ToastUtil.show(R.string.username_error);
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.show("请输入验证码");
        } else {
            showProgress();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("account", userName);
            param.put("verfiyCode", password);

            api.loginNoPass(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType,App.userCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String data = AESUtils.desAESCode(rbResponse.data);
                            UserEntity userEntity= new Gson().fromJson(data,UserEntity.class);
                            // Saved before getUserSyn, which reads the stored user back.
                            SPUitl.saveUser(rbResponse.data);
                            AppHelper.sendBroadcastRefresh();
                            AppHelper.sendGetToken();
                            getUserSyn();
                            if (TextUtils.isEmpty(userEntity.getUser().getRole())) {
                                Intent intent = new Intent(this, SelectRoleActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {dismiss();ToastUtil.show("网络异常，请稍后重试");});
        }
    }

    /**
     * Works like requestCodeLogin but reads the password field, checks it with
     * NetWorkUtils.isQualifiedPsd, and adds a second sync through getUserSyn1 after getUserSyn.
     */
    private void requestLogin() {
        hideKeyboard();
        String userName = mEtPhone.getText().toString().trim();
        String password = mEtPwd.getText().toString().trim();

        if (!NetWorkUtils.isQualifiedName(userName)) {
            ToastUtil.show(R.string.username_error);
        } else if (!NetWorkUtils.isQualifiedPsd(password)) {
            ToastUtil.show(R.string.password_error);
        } else {
            showProgress();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("account", userName);
            param.put("password", password);

            api.login(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType,App.userCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String data = AESUtils.desAESCode(rbResponse.data);
                            UserEntity userEntity= new Gson().fromJson(data,UserEntity.class);
                            SPUitl.saveUser(rbResponse.data);
                            AppHelper.sendBroadcastRefresh();
                            AppHelper.sendGetToken();
                            getUserSyn();
                            // Pushes the same stored user through APIFactory2 as well.
                            getUserSyn1();
                            if (TextUtils.isEmpty(userEntity.getUser().getRole())) {
                                Intent intent = new Intent(this, SelectRoleActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {dismiss();ToastUtil.show("网络异常，请稍后重试");});
        }
    }

    /**
     * Copies the locally stored user's profile into a parameter map and posts it through
     * APIFactory1, tagged with phoneType Android-zj. A SUCCESS reply is stored with
     * SPUitl.saveNewUser. Anything else, and any error, is only logged, so the login flow neither
     * waits on nor reacts to this call.
     */
    private void getUserSyn() {
        String userCode;
        // userCode falls back to an empty string when no local user is stored.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("address", SPUitl.getLocalUser().getUser().getAddress());
        param.put("headPic", SPUitl.getLocalUser().getUser().getHeadPic());
        param.put("inviteCode", SPUitl.getLocalUser().getUser().getInviteCode());
        param.put("password", SPUitl.getLocalUser().getUser().getPassword());
        param.put("registerInviteCode", SPUitl.getLocalUser().getUser().getRegisterInviteCode());
        param.put("sex", SPUitl.getLocalUser().getUser().getSex());
        param.put("userName", SPUitl.getLocalUser().getUser().getUserName());
        param.put("phoneType",  "Android-zj");
        param.put("userCode", userCode);
        param.put("phone", SPUitl.getLocalUser().getUser().getPhone());


        api.userSynchronize(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        Log.d("同步数据===》", String.valueOf(rbResponse.code));
                        if (rbResponse.code == Constants.SUCCESS) {
                            SPUitl.saveNewUser(rbResponse.data);
                        } else {
                            Log.d("", rbResponse.toString());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Identical to getUserSyn except that the request goes through APIFactory2.
     */
    private void getUserSyn1() {
        String userCode;
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("address", SPUitl.getLocalUser().getUser().getAddress());
        param.put("headPic", SPUitl.getLocalUser().getUser().getHeadPic());
        param.put("inviteCode", SPUitl.getLocalUser().getUser().getInviteCode());
        param.put("password", SPUitl.getLocalUser().getUser().getPassword());
        param.put("registerInviteCode", SPUitl.getLocalUser().getUser().getRegisterInviteCode());
        param.put("sex", SPUitl.getLocalUser().getUser().getSex());
        param.put("userName", SPUitl.getLocalUser().getUser().getUserName());
        param.put("phoneType",  "Android-zj");
        param.put("userCode", userCode);
        param.put("phone", SPUitl.getLocalUser().getUser().getPhone());


        api.userSynchronize(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        Log.d("同步数据===》", String.valueOf(rbResponse.code));
                        if (rbResponse.code == Constants.SUCCESS) {
                            SPUitl.saveNewUser(rbResponse.data);
                        } else {
                            Log.d("", rbResponse.toString());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    private String tipTitle;
    /**
     * Holds the last one-click token from loginAuth before it is sent by login.
     */
    private String token;
    private MyDialog agreeDialog;
    private boolean isAgreePrivacy;

    /**
     * Platform account id from the latest authorization, written by umAuthListener.
     */
    String  uid="";
    /**
     * Receives the result of doOauthVerify. WeChat supplies the account id as unionid and the
     * other platforms as uid; an empty id ends in a toast. With an id, the listener builds the
     * third-party login map: account, plus type 1 for QQ, 2 for WeChat or 3 for Weibo. It then
     * fetches the profile to add avatar URL and nickname, saves the map under the platform's name
     * for later quick logins, and calls requestOtherLogin.
     */
    private UMAuthListener umAuthListener=new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // 授权成功
            LogUtils.i("platform == "+ platform);
            LogUtils.i("action == "+ action);
            if(platform == SHARE_MEDIA.WEIXIN) {
                uid=data.get("unionid");
            } else {
                uid=data.get("uid");
            }
            if(!TextUtils.isEmpty(uid)){
                Toast.makeText(getApplicationContext(), "授权成功", Toast.LENGTH_SHORT).show();
                final HashMap<String, String> param = new HashMap<>();
                param.put("account",uid);

                // A platform other than these three leaves the map without a type entry.
                switch (platform){
                    case QQ:param.put("type","1");
                        break;
                    case WEIXIN:param.put("type","2");
                        break;
                    case SINA:param.put("type","3");
                        break;
                }


                // Login waits for this profile fetch. If it fails or is cancelled, the empty
                // callbacks below mean nothing is saved or sent and no message appears.
                UMShareAPI.get(mContext).getPlatformInfo(mActivity, platform, new UMAuthListener() {
                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        param.put("headimgurl",map.get("profile_image_url"));
                        param.put("nickname",map.get("screen_name"));

                        SPUitl.saveOtherLogin(""+String.valueOf(platform),param);
                        requestOtherLogin(param);

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {

                    }
                });
            } else {
                Toast.makeText(getApplicationContext(), "暂无法使用该登录方式", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(getApplicationContext(), "Authorize fail", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "Authorize cancel", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the Umeng SDK so it can finish the authorization started by
        // doOauthVerify and call umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Drops pending countdown messages so the handler does not update the label of a destroyed
        // screen.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed and routed like closeLogin. Type 5 opens MonthlyRentActivity, any other
        // non-empty type except 0 opens MainActivity at index 0, and null, empty or 0 just finish.
        // Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(type) && "5".equals(type)) {
                Intent intent = new Intent(mActivity, MonthlyRentActivity.class);
                startActivity(intent);
                finish();
            } else if (!TextUtils.isEmpty(type) && !"0".equals(type)) {
                Intent intent = new Intent(mActivity, MainActivity.class);
                intent.putExtra("index", 0);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
            return true; //拦截事件
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same routing as the back key, used by the top-left close view.
     */
    private void closeLogin() {
        if (!TextUtils.isEmpty(type) && "5".equals(type)) {
            Intent intent = new Intent(mActivity, MonthlyRentActivity.class);
            startActivity(intent);
            finish();
        } else if (!TextUtils.isEmpty(type) && !"0".equals(type)) {
            Intent intent = new Intent(mActivity, MainActivity.class);
            intent.putExtra("index", 0);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Logs in with a platform account map. SUCCESS follows the same save, sync and role routing as
     * the password login. BINDPHONE passes the map to BindPhoneActivity in the param extra and
     * closes this screen. Any other code only hides the progress.
     */
    private void requestOtherLogin(final HashMap<String, String> param) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);


        api.loginThird(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    int code = rbResponse.code;
                    LogUtils.i("code===" +code);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String data = AESUtils.desAESCode(rbResponse.data);
                        UserEntity userEntity = new Gson().fromJson(data, UserEntity.class);
                        SPUitl.saveUser(rbResponse.data);
                        AppHelper.sendBroadcastRefresh();
                        AppHelper.sendGetToken();
                        getUserSyn();
                        if (TextUtils.isEmpty(userEntity.getUser().getRole())) {
                            Intent intent = new Intent(this, SelectRoleActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }


                    }else if(rbResponse.code == Constants.BINDPHONE){
                        Intent intent = new Intent(mContext, BindPhoneActivity.class);
                        intent.putExtra("param",param);
                        startActivity(intent);
                        finish();
                    }
                }, throwable -> {dismiss();ToastUtil.show("网络异常，请稍后重试");});

    }

    /**
     * Same request and countdown handling as getCode, except that a network error only hides the
     * progress without a toast.
     */
    private void geteeCode(String phone) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "4");
        param.put("phone", phone);
        api.getCheckCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        count = 60;
                        mHandler.sendEmptyMessage(0);
                        mTvGetCode.setEnabled(false);
                        String data = AESUtils.desAESCode(rbResponse.data);
                        Map map = new Gson().fromJson(data, HashMap.class);
                        Object success = map.get("success");
                        if ("false".equals(success)) {
                            ToastUtil.show( "未知错误");
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> dismiss());
    }
}
