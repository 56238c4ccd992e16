/*
 * Account and security screen that shows the signed-in user's masked phone number and routes taps
 * to the profile, phone-change and password-change screens, or to an account cancellation request.
 * Requests go through an APIService created per call, with parameters encoded by AppHelper and the
 * user code sent both inside the map and as a separate argument. They run on the io scheduler and
 * are handled on the main thread, where successful data is decrypted with AESUtils. A bottom
 * dialog can also collect a new user name and submit it the same way.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyDialog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountsAndSecurityActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.phone_tv)
    TextView phoneTv;
    /**
     * Created on the first showUsernameDialog call and reused afterwards; the three view fields
     * below are looked up from it only at that time.
     */
    private MyDialog mChooseDialog;
        /**
         * Last value typed into the dialog, read by updateuser when building its request.
         */
        String username;
        private EditText edTuser;
        private TextView tv_submit;
        private ImageView iv_close;
    /**
     * Empty string when no new user is stored, so requests then send an empty user code rather
     * than null.
     */
    String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_accounts_and_security;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check protects the chained getUser call below; getNewUser is called again on
        // the non-null path.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        // The phone number comes from the local user, not the new user, and is masked by
        // hidePhoneNum before display.
        phoneTv.setText(AppHelper.hidePhoneNum(SPUitl.getLocalUser().getUser().getPhone()));
    }

    @OnClick({R.id.phone_tv, R.id.personal_data_tv, R.id.finish_back_img,R.id.modification_tv,R.id.log_out_tv})
    public void Onclick(View view) {
        // Each id listed in the annotation has a case here; a tap on an id without a case would do
        // nothing.
        switch (view.getId()) {
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.personal_data_tv:
                Intent intent =new Intent(this,EditProfileActivity.class);
                startActivity(intent);
                break;
            case R.id.phone_tv:
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;
            case R.id.modification_tv:
                startActivity(new Intent(this, ChangePwdActivity.class));
                break;
            // Starts the cancellation request straight away, with no confirmation step.
            case R.id.log_out_tv:
                cancel();
                break;
        }

    }


    private void showUsernameDialog() {
        // Because views are found only when the dialog is built, later calls reuse the same
        // EditText, including any text left in it.
        if (mChooseDialog == null) {
            mChooseDialog = new MyDialog(this, R.layout.dialog_username, Gravity.CENTER, true);
            iv_close=(ImageView)mChooseDialog.findViewById(R.id.setting_back_img);
            edTuser=(EditText)mChooseDialog.findViewById(R.id.input_username);
            tv_submit=(TextView)mChooseDialog.findViewById(R.id.tv_submit);
        }
        // Applied on every show so the dialog window fills the parent in both directions.
        mChooseDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // Listeners are set on every call, each replacing the previous one, so repeated calls
            // do not stack handlers.
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mChooseDialog.dismiss();
                }
            });
            tv_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    username=edTuser.getText().toString();
                    // Empty input shows a toast and keeps the dialog open; non-empty input sends
                    // the request and closes the dialog without waiting for the response.
                    if(TextUtils.isEmpty(username)){
                        ToastUtil.show("请填入用户名");
                    }else{
                        updateuser();
                        mChooseDialog.dismiss();
                    }
                }
            });

        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        mChooseDialog.setCanceledOnTouchOutside(true);

        mChooseDialog.show();
    }
    /**
     * Sends userCode and username in a map encoded by enCodeParamForRetrofit, along with device
     * id, version name, phone type, request type and userCode as separate arguments.
     */
    private void updateuser() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("userName", username);
        api.updateUserInfo(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType,userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // On success the decrypted data is only logged and a confirmation toast is
                    // shown; any other code shows the server's message.
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s =AESUtils.desAESCode(rbResponse.data);
                        Log.d("s","s->"+s);
                        ToastUtil.show("用户名修改成功");
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }

                }, throwable -> {

                });

    }

    /**
     * Shows a progress indicator that both result callbacks dismiss, and both callbacks also reset
     * the refresh and load-more state.
     */
    private void cancel() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        api.cancel(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String reponse = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("账户注销==== " + reponse);
                        try {
                            JSONObject jsonObject = new JSONObject(reponse);
                            // The decrypted data must be JSON with a success field, e.g.
                            // {"success":"true"}; getString also turns a boolean true into "true".
                            // Only that value clears local data, sends the refresh broadcast and
                            // closes the screen; any other value leaves the screen open with no
                            // message.
                            String picPath = jsonObject.getString("success");
                            if ("true".equals(picPath)) {
                                AppHelper.clearLocalData();
                                AppHelper.sendBroadcastRefresh();
                                finish();
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only printed; the user sees no message and stays
                            // on the screen.
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }

                }, throwable -> {
                    // A failed request dismisses the progress indicator and asks the user to retry
                    // later.
                    dismiss();
                    ToastUtil.show("注销失败，请稍后重试");
                    setRefresh(false);
                    setLoadingMore(false);
                });

    }
}
