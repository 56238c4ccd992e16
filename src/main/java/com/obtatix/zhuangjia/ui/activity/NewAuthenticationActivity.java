/*
 * Runs real-name verification: the user ticks the agreement, enters a name and an 18-character ID
 * number, then takes a face capture. onCreate reads the current user code, asks for the camera
 * permission and initializes the face SDK. The confirm button validates the form and starts
 * FaceDetectExpActivity with request code 0. onActivityResult takes the returned image string and
 * calls userFaceAuth. That method sends name, ID number, image and user code to the server. On
 * success it posts a MessageEvent and closes; on rejection it shows the failure panel.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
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

/**
 * 实名认证：填写姓名、身份证号后进行人脸识别认证
 */
public class NewAuthenticationActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_id_card)
    EditText etIdCard;
    @Bind(R.id.iv_agree)
    ImageView ivAgree;
    @Bind(R.id.bt_confirm)
    Button btConfirm;
    /**
     * The agreement starts ticked, so the confirm button works until the user unticks it.
     */
    private boolean isAgree = true;
    private String realName;
    private String idCardNumber;
    @Bind(R.id.ll_fail)
    LinearLayout llFail;
    /**
     * Holds the image string returned by the face activity; userFaceAuth sends it as the "image"
     * parameter.
     */
    private String imageMessage;
    private String access_token;
    private String userCode;
    @Bind(R.id.ll_tiaokuan)
    LinearLayout ll_tiaokuan;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_new_authentication;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user code is read once here and reused both as a request parameter and as a separate
        // argument to userFaceAuth.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // The camera is needed by FaceDetectExpActivity. Request code 99 only tags the permission
        // request.
        requestPermissions(99,Manifest.permission.CAMERA);
        FaceSDKManager.getInstance().initialize(this, Config.licenseID, Config.licenseFileName);
    }
    /**
     * Asks for one runtime permission only on Android 6.0 or later, where runtime permissions
     * exist, and only if it is not already granted. A null or empty permission does nothing. Any
     * exception is printed and swallowed, so onCreate keeps going.
     */
    public void requestPermissions(int requestCode, String permission) {

        if (permission != null && permission.length() > 0) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int hasPer = checkSelfPermission(permission);
                    if (hasPer != PackageManager.PERMISSION_GRANTED) {
                        shouldShowRequestPermissionRationale(permission);
                        // This call uses the platform's array overload, not this one-string helper
                        // of the same name, so it does not recurse.
                        requestPermissions(new String[]{permission}, requestCode);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    @OnClick({R.id.iv_agree, R.id.bt_confirm, R.id.bt_confirm_reset, R.id.tv_call,R.id.tv_tiaokuan,R.id.iv_back_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_agree:
                // Tapping swaps both images to match the new state, then flips the flag. For
                // example, the flag starts true, the first tap shows the unticked icon and the
                // other button background, and the flag becomes false, so confirm is then refused.
                if (isAgree){
                    ivAgree.setImageDrawable(getResources().getDrawable(R.drawable.ic_choose_house_n));
                    btConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_renzheng_bg_n));
                }else {
                    ivAgree.setImageDrawable(getResources().getDrawable(R.drawable.icon_x));
                    btConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_renzheng_bg_f));
                }
                isAgree = !isAgree;
                break;
            case R.id.bt_confirm:
                // Checks run in order and stop at the first failure: agreement, name, ID number,
                // then length. Each failure shows its own toast and does not open the face
                // activity.
                if (!isAgree){
                    ToastUtil.show("请同意庄家宅基地认证服务协议");
                    return;
                }
                realName = etName.getText().toString();
                if (TextUtils.isEmpty(realName)) {
                    ToastUtil.show("抱歉,认证人姓名不能为空");
                    return;
                }
                idCardNumber = etIdCard.getText().toString();
                if (TextUtils.isEmpty(idCardNumber)) {
                    ToastUtil.show("抱歉,身份证号不能为空");
                    return;
                }
                // Only the length is checked: a 17- or 19-character entry is refused, while any 18
                // characters pass, whatever they are.
                if (idCardNumber.length()!=18){
                    ToastUtil.show("抱歉,身份证位数不正确!");
                    return;
                }
                Intent intent = new Intent(NewAuthenticationActivity.this, FaceDetectExpActivity.class);
                // Request code 0 is the value matched in onActivityResult.
                startActivityForResult(intent, 0);
                break;
            case R.id.bt_confirm_reset:
                llFail.setVisibility(View.GONE);
                break;
            case R.id.tv_call:
                AppHelper.callPhone();
                break;
            case R.id.tv_tiaokuan:
                ll_tiaokuan.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_back_xieyi:
                ll_tiaokuan.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, or one returning no Intent, is ignored, so the form stays as filled
        // in.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 0:
                    imageMessage = data.getStringExtra("imageMessage");
                    // An empty or missing image string sends no request.
                    if (!TextUtils.isEmpty(imageMessage))
                        userFaceAuth();
                    break;

            }
        }
    }

    /**
     * 人脸识别
     */
    private void userFaceAuth() {
        // The progress shown here is dismissed in both the success and the error callback.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("idCardNumber", idCardNumber);
        param.put("realName", realName);
        param.put("image", imageMessage);
        param.put("userCode", userCode);
        // The parameter map goes through AppHelper.enCodeParamForRetrofit, together with the
        // device id, version name, phone type and user code.
        api.userFaceAuth(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // rbResponse.data is decoded with AESUtils.desAESCode before it is logged
                        // or parsed.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("身份认证" + s);
                        // There are two levels of result: the code shows whether the server
                        // handled the request, and the decoded JSON's success field shows whether
                        // the identity matched. A success value other than the string "true",
                        // including a missing one, counts as a failed match.
                        if (rbResponse.code == Constants.SUCCESS) {
                            if ("true".equals(new Gson().fromJson(s, ResultEntity.class).getSuccess())) {
                                ToastUtil.show("身份认证成功!");
                                MessageEvent messageEvent = new MessageEvent();
                                // Subscribers elsewhere can match the refresh key "authentication"
                                // to update their verification state before this screen closes.
                                messageEvent.setRefreshKey("authentication");
                                EventBus.getDefault().post(messageEvent);
                                finish();
                            } else {
                                // The failure panel stays visible until bt_confirm_reset hides it.
                                llFail.setVisibility(View.VISIBLE);
                                ToastUtil.show("身份认证失败!");
                            }
                        } else {
                            LogUtils.i("身份认证" + rbResponse.msg);
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network or stream error gets the same failure toast, but the failure
                        // panel is not shown.
                        ToastUtil.show("身份认证失败!");
                        dismiss();
                    }
                });
    }
}
