/*
 * Phone and verification-code login screen. Tapping get-code validates the phone and calls
 * getCode; a success reply starts a countdown through mHandler that keeps the button disabled. The
 * login button goes ahead only when the agreement checkbox is ticked. requestCodeLogin then sends
 * phone and code, and on success stores the user, broadcasts a refresh, asks for a token and
 * closes the screen. The protocol and policy links call getUrl, which fetches a page link and
 * opens it in URLDetailActivity1. Each request runs on the io scheduler and handles its reply on
 * the main thread.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DiscoveryEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.NetWorkUtils;
import com.obtatix.zhuangjia.utils.PhoneNumberUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RegisterActivity1 extends SwipeRefreshBaseActivity{

	@Bind(R.id.et_phone)
	EditText mEtPhone;
	@Bind(R.id.et_code)
	EditText mEtCode;
	@Bind(R.id.tv_get_code)
	TextView mTvGetCode;

	@Bind(R.id.checkbox)
	CheckBox checkbox;
	/**
	 * Mirrors the checkbox through the listener set in onCreate. Starting false keeps login
	 * blocked until the user ticks the box.
	 */
	private boolean ischeckbox=false;
	// Counts the resend button down once per second, then re-enables it.
	private Handler mHandler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// count is shown and then decremented, one message a second. From 60 the button reads
			// 60s, 59s and so on down to 1s. The next message finds 0, restores the label,
			// re-enables the button and resets count to 60.
			if (count!=0){
				mTvGetCode.setText((count--)+"s重发验证码");
				mHandler.sendEmptyMessageDelayed(0,1000);
			}else {
				mTvGetCode.setText(R.string.register_getcode);
				mTvGetCode.setEnabled(true);
				count=60;
			}
		}
	};
	/**
	 * Stays 0 until getCode sets it to 60 on a successful reply.
	 */
	private int count=0;

	@Override
	public int providerLayoutId() {
		return R.layout.activity_register;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				ischeckbox =isChecked;
			}
		});
		// Forces the box to match the field's false start, so the field and the view agree before
		// any click.
		checkbox.setChecked(ischeckbox);

	}

	@OnClick({R.id.login_phone_btn, R.id.tv_get_code, R.id.tv_protocol, R.id.log_top_left, R.id.account_password_login,R.id.tv_policy})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.log_top_left:
			// Falls through: the back arrow and the account-password link both just close this
			// screen.
			case R.id.account_password_login:
				finish();
				break;
			case R.id.login_phone_btn:
				if (ischeckbox) {
					requestCodeLogin();
				}else {
					ToastUtil.show("请同意隐私政策条款!");
				}
				break;
			case R.id.tv_get_code:
				String phone = mEtPhone.getText().toString().trim();
				// An empty input or a non-mobile number shows a toast and returns before getCode,
				// so no request goes out.
				if (TextUtils.isEmpty(phone)) {
					ToastUtil.show("手机号 不能为空");
					return;
				}
				if (!PhoneNumberUtil.isMobile(phone)) {
					ToastUtil.show("请输入正确的手机号");
					return;
				}
				hideKeyboard();
				getCode(phone);
				break;
			case R.id.tv_protocol:
				getUrl("agreementthree", "庄家协议");
				break;
			case R.id.tv_policy:
				getUrl("agreementfour", "隐私政策");
				break;
		}

	}

    private void getCode(final String phone) {
        showProgress();
		APIService api = new APIFactory1().create(APIService.class);
		HashMap<String, String> param=new HashMap<>();
		param.put("type","1");
		param.put("phone",phone);
        // On a transport error only the progress indicator is hidden; no message is shown.
        api.getCheckCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
					dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
						// count is set before the first message, so the handler shows 60s at once.
						// Disabling the button stops a second request while the countdown runs.
						count=60;
						mHandler.sendEmptyMessage(0);
						mTvGetCode.setEnabled(false);
						String str = AESUtils.desAESCode(rbResponse.data);
						LQLogUtil.i("获得验证码 data-->" + str);
						HashMap map = new Gson().fromJson(str, HashMap.class);
						// Gson turns a JSON boolean into a Boolean, so this toast shows only when
						// success arrives as the string "false". The countdown is already running
						// either way.
						Object success = map.get("success");
						if ("false".equals(success)) ToastUtil.show("未知错误");
					} else
                        ToastUtil.show(rbResponse.msg);
                } , throwable -> dismiss());
    }

    private void requestCodeLogin() {
        hideKeyboard();
        final String userName = mEtPhone.getText().toString().trim();
        String password = mEtCode.getText().toString().trim();
        // Checks run in order and only the first failing one shows a toast; a request is sent only
        // when both pass.
        if (!NetWorkUtils.isQualifiedName(userName)) {
            ToastUtil.show(R.string.username_error);
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.show("请输入验证码");
        } else {
            showProgress();
			APIService api = new APIFactory1().create(APIService.class);
			HashMap<String, String> param=new HashMap<>();
			param.put("phone",userName);
			param.put("verfiyCode",password);
            api.loginNoPass(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
						dismiss();
						// The data is decrypted here only for the log line; saveUser receives the
						// raw rbResponse.data.
						String userId = AESUtils.desAESCode(rbResponse.data);
						LogUtils.i("用户ID===" + userId);
						if (rbResponse.code == Constants.SUCCESS) {
							SPUitl.saveUser(rbResponse.data);
							AppHelper.sendBroadcastRefresh();
							AppHelper.sendGetToken();
							finish();
						} else
                        ToastUtil.show(rbResponse.msg);
                    } , throwable -> dismiss());
        }
    }

	private void getUrl(String agreeeType, final String title) {
		HashMap<String, String> param = new HashMap<>();
		param.put("type", agreeeType);
		APIService api = new APIFactory1().create(APIService.class);
		// Unlike the other requests, this one shows no progress indicator, and a transport error
		// shows a network toast.
		api.getH5Link(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<RBResponse>() {
					@Override
					public void call(RBResponse rbResponse) {
						// A reply without a link field throws JSONException, which is only
						// printed, so nothing opens.
						String s = AESUtils.desAESCode(rbResponse.data);
						Log.d("queryBrowseSources====", s);
						if (rbResponse.code == Constants.SUCCESS) {
							try {
								JSONObject jsonObject = new JSONObject(s);
								String link = jsonObject.getString("link");
								Intent intent = new Intent(RegisterActivity1.this, URLDetailActivity1.class);
                                // The title fills both topic name and subtitle, and the link goes
                                // in as the share URL, handed over under the extra key "value".
                                DiscoveryEntity.ListBean lb = new DiscoveryEntity.ListBean();
                                lb.setTopicName(title);
                                lb.setTopicSubtitle(title);
                                lb.setShareUrl(link);
                                intent.putExtra("value", lb);
                                startActivity(intent);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						} else
							ToastUtil.show(rbResponse.msg);
					}
				}, throwable -> ToastUtil.show("网络异常，请稍后重试"));
	}
}
