/*
 * Feedback screen that lets a logged-in user send a text message to the server. onCreate wires the
 * back and submit clicks and pre-fills the phone label from the stored user. Submitting opens the
 * login screen when no user is stored; otherwise it checks the text and posts the user code, phone
 * and content. The request runs on an IO thread and its result is handled on the main thread,
 * which closes the screen on success or toasts the server message or a generic failure.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 意见反馈界面
 */
public class FeedbackActivity1 extends SwipeRefreshBaseActivity {

    @Bind( R.id.back_img )
    ImageView backImg;
    @Bind( R.id.et )
    EditText et;
    @Bind( R.id.submit_tv )
    TextView submitTv;
    @Bind( R.id.phone_tv )
    TextView phoneTv;
    /**
     * Filled from the stored user on each submit, then sent both inside the encoded map and as a
     * separate argument to the feedback call.
     */
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_feedback1;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        backImg.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                finish();
            }
        } );
        submitTv.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                uploadata();
            }
        } );
        // phoneTv is only a display here; the phone that is actually sent is read again from the
        // stored user in uploadata, not from this view.
        if( SPUitl.getNewUser() != null ) {
            phoneTv.setText( SPUitl.getNewUser().getUser().getPhone() );//意见反馈手机号自动填写该用户的手机号
        }
    }

    private void uploadata() {
        //点击提交，则请求数据
        if( SPUitl.getNewUser() == null ) {
            // No stored user means nothing can be sent, so the login screen opens instead and the
            // typed text is not checked.
            Intent intent = new Intent( this, LoginActivity.class );
            startActivity( intent );
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
            String phone = SPUitl.getNewUser().getUser().getPhone();
            // The text is trimmed before both checks, so leading and trailing whitespace counts
            // neither toward emptiness nor toward the minimum; for example, 19 letters surrounded
            // by spaces is still rejected.
            String content = et.getText().toString().trim();
            if( TextUtils.isEmpty( content ) ) {
                ToastUtil.show( "反馈内容不能为空" );
            } else if( content.length() < 20 ) {
                ToastUtil.show( "内容至少20个字" );
            } else {
                APIService api = new APIFactory1().create( APIService.class );
                // The three values go into one map that AppHelper.enCodeParamForRetrofit encodes;
                // device id, version name, phone type, request type and user code are passed as
                // separate arguments.
                HashMap<String, String> param = new HashMap<>();
                param.put( "userCode", userCode );
                param.put( "phone", phone );
                param.put( "content", content );
                // The subscription is handed to the base activity's addSubscription. subscribeOn
                // runs the network call on the IO scheduler, and observeOn delivers both callbacks
                // on the main thread, where toasts and finish are called.
                addSubscription(api.feedback( AppHelper.enCodeParamForRetrofit( param ), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode ).subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() ).subscribe( new Action1<RBResponse>() {
                    @Override
                    public void call( RBResponse rbResponse ) {
                        // The data field is decrypted before the code is checked, so it is decoded
                        // on failure as well; the result is only logged on success.
                        String s = AESUtils.desAESCode( rbResponse.data );
                        // Only a code equal to Constants.SUCCESS closes the screen; any other code
                        // keeps the typed text and shows the server's msg, so the user can submit
                        // again.
                        if( rbResponse.code == Constants.SUCCESS ) {
                            ToastUtil.show( "反馈成功！" );
                            finish();
                            Log.d( "意见反馈====", s );
                        } else {
                            ToastUtil.show( rbResponse.msg );
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call( Throwable throwable ) {
                        // Any error from the call lands here; the screen stays open with its text
                        // so the user can retry.
                        ToastUtil.show( "提交失败，请稍后重试" );
                    }
                } ));
            }
        }
    }


}
