/*
 * Runs a face-based identity check. The user enters a name and an 18-character ID number, accepts
 * the agreement, and is sent to FaceDetectExpActivity, whose returned image string is posted with
 * those fields to the userFaceAuth endpoint. The encrypted reply is decrypted and parsed. Its
 * success flag and isCanPay value then decide the outcome: a success or failure panel, a prompt to
 * pay points through getUserIntegral1, or an offer to open IntegralTopUpActivity. The fields
 * realName, idCardNumber and imageMessage carry state from onViewClicked and onActivityResult into
 * the request, so it uses the values captured at the confirm tap that launched face detection.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.UseIntegralBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.baiduFace.Config;
import com.obtatix.zhuangjia.widget.baiduFace.FaceDetectExpActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AuthenticationActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_id_card)
    EditText etIdCard;
    @Bind(R.id.iv_agree)
    ImageView ivAgree;
    @Bind(R.id.bt_confirm)
    Button btConfirm;
    @Bind(R.id.ll_fail)
    LinearLayout llFail;
    @Bind(R.id.ll_tiaokuan)
    LinearLayout ll_tiaokuan;
    @Bind(R.id.ll_success)
    LinearLayout llSuccess;
    /**
     * Starts true, so the agreement counts as accepted until the user taps ivAgree. Each tap flips
     * it; for example, one tap makes it false, and confirm then only shows the agreement toast.
     */
    private boolean isAgree = true;
    private String imageMessage;
    private String idCardNumber;
    private String realName;
    private String userCode;
    private String sourceCode;
    private String access_token;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("人脸认证");
        // getLocalUser() is dereferenced directly, so this screen requires a stored user.
        // sourceCode from the intent is later sent as "sourceCode" in the auth request and as
        // "relationCode" in the points payment.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        sourceCode = getIntent().getStringExtra("sourceCode");
        // Camera access is requested up front with request code 99 so face detection can use the
        // camera. The face SDK is initialised with the license values from Config before any
        // detection can be launched.
        requestPermissions(99, Manifest.permission.CAMERA);
        FaceSDKManager.getInstance().initialize(this, Config.licenseID, Config.licenseFileName);

    }
    //自定义方法
    public void requestPermissions(int requestCode, String permission) {
        // Null or empty input is ignored. Below API 23, permissions are granted at install time,
        // so nothing is requested; from API 23 on, it asks only when the permission is not yet
        // granted. Exceptions are printed and swallowed, so a failure here does not stop onCreate.
        if (permission == null || permission.length() == 0) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int hasPer = checkSelfPermission(permission);
                if (hasPer != PackageManager.PERMISSION_GRANTED) {
                    shouldShowRequestPermissionRationale(permission);
                    requestPermissions(new String[]{permission}, requestCode);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * All six clickable ids route here, and the switch on the view id picks the action.
     */
    @OnClick({R.id.iv_agree, R.id.bt_confirm, R.id.bt_confirm_reset, R.id.tv_tiaokuan, R.id.iv_back_xieyi, R.id.tv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_agree:
                // The checkbox image and the confirm button background are swapped together, so
                // the button takes its unselected look exactly when isAgree is about to become
                // false.
                if (isAgree) {
                    ivAgree.setImageDrawable(getResources().getDrawable(R.drawable.pic_unchecked));
                    btConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_renzheng_bg_n));
                } else {
                    ivAgree.setImageDrawable(getResources().getDrawable(R.drawable.icon_select));
                    btConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_renzheng_bg_f));
                }
                isAgree = !isAgree;
                break;
            case R.id.bt_confirm:
                // Checks run in order: agreement, empty name, empty ID number, then ID length.
                // Each failing check shows its own toast and stops. Only the length is checked, so
                // any 18 characters pass, while a 15-character number is rejected.
                if (!isAgree) {
                    ToastUtil.show("请同意庄家宅基地认证服务协议");
                    break;
                }
                realName = etName.getText().toString();
                if (TextUtils.isEmpty(realName)) {
                    ToastUtil.show("抱歉,认证人姓名不能为空");
                    break;
                }
                idCardNumber = etIdCard.getText().toString();
                if (TextUtils.isEmpty(idCardNumber)) {
                    ToastUtil.show("抱歉,身份证号不能为空");
                    break;
                }
                if (idCardNumber.length() != 18) {
                    ToastUtil.show("抱歉,身份证位数不正确!");
                    break;
                }
                // Request code 0 here must match case 0 in onActivityResult, the only code handled
                // there.
                Intent intent = new Intent(this, FaceDetectExpActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.bt_confirm_reset:
                // Hides the failure panel so the user can retry from the form.
                llFail.setVisibility(View.GONE);
                break;
            case R.id.tv_tiaokuan://弹出条款
                ll_tiaokuan.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_back_xieyi://条款返回
                ll_tiaokuan.setVisibility(View.GONE);
                break;
            case R.id.tv_call:
                AppHelper.callPhone();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Processing continues only with RESULT_OK, non-null data and request code 0; a cancelled
        // or empty face capture leaves the screen unchanged.
        if (resultCode == RESULT_OK) {
            Log.i("身份验证：", "返回图像数据");
            if (data != null) {
                switch (requestCode) {
                    case 0: {
                        imageMessage = data.getStringExtra("imageMessage");
                        // An empty or missing imageMessage extra skips the server call.
                        if (!TextUtils.isEmpty(imageMessage)) {
                            userFaceAuth();
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Shows progress, then sends name, ID number, face image, userCode and sourceCode as an
     * encoded parameter map, together with device id, app version, phone type and userCode. The
     * call runs on an IO thread and the reply is handled on the main thread.
     */
    private void userFaceAuth() {
        showProgress();
        LogUtils.i("身份认证开始调接口");
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("idCardNumber", idCardNumber);
        param.put("realName", realName);
        param.put("image", imageMessage);
        param.put("userCode", userCode);
        param.put("sourceCode", sourceCode);
        api.userFaceAuth(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // dismiss() runs before the code check, so the progress dialog closes on
                        // every reply. Only a Constants.SUCCESS reply is read further; its data is
                        // AES-decrypted with desAESCode before JSON parsing.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("身份认证" + s + "");
                            Gson gson = new Gson();
                            ResultEntity rEntity = gson.fromJson(s, ResultEntity.class);
                            //isCanPay 0 积分足够  4  积分不足
                            if (("true").equals(rEntity.getSuccess())) {
                                // Success is compared against the string "true". Within it,
                                // isCanPay "0" asks the user to confirm paying payIntegral points,
                                // "4" offers a top-up, and any other value counts as verified at
                                // once.
                                if (("0").equals(rEntity.getIsCanPay())) {
                                    String content = "尊敬的用户您好，您将支付" + rEntity.getPayIntegral() + "个正式积分。是否继续支付？";
                                    DialogUtils.showDialogView1(mActivity, content, new DialogUtils.OnDialogListener() {
                                        @Override
                                        public void onListener(View v) {
                                            // Payment is sent only if the user confirms this
                                            // dialog; the success panel is then shown by
                                            // getUserIntegral1's reply.
                                            getUserIntegral1();
                                        }
                                    });
                                } else if (("4").equals(rEntity.getIsCanPay())) {
                                    String content = "您当前的正式积分不足，只需" + rEntity.getPayIntegral() + "个正式积分即可发布，是否前往获取积分？";
                                    DialogUtils.showDialogView2(AuthenticationActivity.this, content, new DialogUtils.OnDialogListener() {
                                        @Override
                                        public void onListener(View v) {
                                            Intent intent = new Intent(AuthenticationActivity.this, IntegralTopUpActivity.class);
                                            // The top-up screen receives sourceCode and the type
                                            // "taxiThrough", and this screen stays unverified in
                                            // the meantime.
                                            intent.putExtra("sourceCode", sourceCode);
                                            intent.putExtra("type", "taxiThrough");
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    llSuccess.setVisibility(View.VISIBLE);
                                    ToastUtil.show("身份认证成功!");
                                    // Posts a MessageEvent with refresh key "myRelease" to the
                                    // default EventBus; getUserIntegral1 posts the same event
                                    // after a paid success.
                                    MessageEvent messageEvent = new MessageEvent();
                                    messageEvent.setRefreshKey("myRelease");
                                    EventBus.getDefault().post(messageEvent);
                                }
                            } else {
                                // A success field other than "true", null included, shows the
                                // failure panel, which bt_confirm_reset hides again.
                                llFail.setVisibility(View.VISIBLE);
                                ToastUtil.show("身份认证失败!");
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Request errors end here with a generic failure toast, and the progress
                        // dialog is closed.
                        ToastUtil.show("身份认证失败!");
                        dismiss();
                    }
                });
    }

    // 支付发布房源所需的积分
    private void getUserIntegral1() {
        // Sends a points payment with type "sourcePublish", isPay "true" and sourceCode as
        // relationCode. The last call argument is App.userCode, while the parameter map uses the
        // userCode field.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "sourcePublish");
        param.put("isPay","true");
        param.put("relationCode",sourceCode);
        api.useIntegral(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   // The data is decrypted before the code is checked, and only a
                                   // SUCCESS reply is parsed into UseIntegralBean.
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       UseIntegralBean bean = new Gson().fromJson(s, UseIntegralBean.class);
                                       Log.d("sourcePublish= ", param + "输出==" + s);
                                       // A result of "success" leads to the same success panel,
                                       // toast and "myRelease" event as a direct verification; any
                                       // other result shows a payment failure toast.
                                       if (("success").equals(bean.getResult())) {
                                           Toast.makeText(AuthenticationActivity.this, "发布房源积分支付成功", Toast.LENGTH_LONG).show();
                                           llSuccess.setVisibility(View.VISIBLE);
                                           ToastUtil.show("身份认证成功!");
                                           MessageEvent messageEvent = new MessageEvent();
                                           messageEvent.setRefreshKey("myRelease");
                                           EventBus.getDefault().post(messageEvent);

                                       }else {
                                           Toast.makeText(AuthenticationActivity.this, "支付失败", Toast.LENGTH_LONG).show();
                                       }
                                   } else {
                                       // Among non-success codes, only 3007 shows the server
                                       // message; other codes show nothing.
                                       if (3007 == rbResponse.code) {
                                           ToastUtil.show(rbResponse.msg);
                                       }
                                   }
                               }
                           }, throwable -> {
                               new SuperBean().type = SuperBean.TYPE_HOME_ERROR;
                               Toast.makeText(AuthenticationActivity.this, "支付失败", Toast.LENGTH_LONG).show();
                           }
                );

    }
}
