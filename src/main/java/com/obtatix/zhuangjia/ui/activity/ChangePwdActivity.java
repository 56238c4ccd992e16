/*
 * Lets the signed-in user change their password. On a submit tap, the three inputs are checked in
 * turn, and only when all checks pass is an update request built for the locally stored user. The
 * request runs on an IO thread and its result is handled on the main thread. There, the progress
 * indicator shown before sending is dismissed, and the screen closes on success. Umeng page
 * tracking starts and stops with the activity's resume and pause.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改密码
 */

public class ChangePwdActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    @Bind(R.id.et_current_paw)
    EditText etCurrentPaw;
    @Bind(R.id.et_new_pwd)
    EditText etNewPwd;
    @Bind(R.id.et_confirm_pwd)
    EditText etConfirmPwd;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the toolbar title to "Change password" once the base onCreate has run.
        mToolBarTtitle.setText("修改密码");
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

    @OnClick(R.id.btn)
    public void onClick(){
        loadData();
    }

    private void loadData() {
        // Each value is trimmed, so leading or trailing spaces neither count toward the 6 to 16
        // character limits nor reach the request.
        String oldStr = etCurrentPaw.getText().toString().trim();
        String newStr = etNewPwd.getText().toString().trim();
        String confirmStr = etConfirmPwd.getText().toString().trim();

        // Checks run in order and only the first failure shows a toast. For example, an old
        // password "abc12" of length 5 passes the empty check and stops at the minimum length
        // message. Both bounds are inclusive, so 6 and 16 characters pass.
        if (TextUtils.isEmpty(oldStr)) {
            ToastUtil.show("旧密码不能为空");
        } else if (oldStr.length() < 6) {
            ToastUtil.show("旧密码不能小于6个字符");
        } else if (oldStr.length() > 16) {
            ToastUtil.show("旧密码不能大于16个字符");
        } else if (TextUtils.isEmpty(newStr)) {
            ToastUtil.show("新密码不能为空");
        } else if (newStr.length() < 6) {
            ToastUtil.show("新密码不能小于6个字符");
        } else if (newStr.length() > 16) {
            ToastUtil.show("新密码不能大于16个字符");
        } else if (!AppHelper.isContainNumWord(newStr)) {
            ToastUtil.show("必须包含数字和字母");
        } else if (!newStr.equals(confirmStr)) {
            ToastUtil.show("两次密码不一致");
        } else {
            UserEntity userEntity = SPUitl.getLocalUser();
            // With no stored user, nothing is sent and no message appears.
            if (userEntity != null) {
                showProgress();
                APIService apiService = new APIFactory().create(APIService.class);
                HashMap<String, String> map = new HashMap<>();
                // The payload holds only the user code and the new password. AppHelper encodes it,
                // and it is passed to updateUserInfo along with the device, version, phone type
                // and user code values.
                map.put("userCode", userEntity.getUser().getUserCode());
                map.put("password", newStr);
                String s1 = AppHelper.enCodeParamForRetrofit(map);
                Subscription subscribe = apiService.updateUserInfo(s1, App.deviceId,
                        AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(rbResponse -> {
                            // Called in both callbacks, so the indicator is removed whether the
                            // request succeeds, returns another code or fails.
                            dismiss();
                            if (rbResponse.code == Constants.SUCCESS) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                Log.d("s", "s->" + s);
                                ToastUtil.show("密码修改成功");
                                finish();
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }, throwable -> {
                            dismiss();
                            // Failures go to the base class loadError together with the confirm
                            // field.
                            loadError(etConfirmPwd , throwable);
                        });
                // Handed to the base class so it tracks this request's subscription.
                addSubscription(subscribe);

            }
        }
    }
}
