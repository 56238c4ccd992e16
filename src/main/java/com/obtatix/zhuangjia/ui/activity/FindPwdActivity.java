/*
 * Password reset screen: the user enters a login name in etOld and a new password in etNew, and a
 * tap on the button sends both to the findPwd endpoint. The new password is checked first
 * (non-empty, 6 to 12 characters) and only then the login name, so only the first rule that fails
 * is toasted. A progress indicator shows while the request runs. Success opens the login screen
 * and closes this one; any other code or an error leaves the input in place for another try. The
 * checkbox toggles whether the new password shows as plain text.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FindPwdActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {


    /**
     * Holds the login name, which is sent under the key loginName, not a previous password.
     */
    @Bind( R.id.et_old )
    EditText etOld;
    @Bind( R.id.et_new )
    EditText etNew;
    @Bind( R.id.cb_show_pwd )
    CheckBox cb;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        mToolBarTtitle.setText( "重置密码" );
        // Checked shows the new password as plain text through HideReturnsTransformationMethod,
        // and unchecked masks it again; only etNew is affected.
        cb.setOnCheckedChangeListener( (compoundButton, b) -> {
            if( b ) {
                etNew.setTransformationMethod( HideReturnsTransformationMethod.getInstance() );
            } else {
                etNew.setTransformationMethod( PasswordTransformationMethod.getInstance() );
            }
        } );
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume( this );
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause( this );
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_find_pwd;
    }

    @OnClick( R.id.btn )
    public void onClick( View view ) {
        // Only R.id.btn is bound to this method by the binder, so the default branch is never
        // taken in practice.
        switch( view.getId() ) {
            case R.id.btn:
                loadData();
                break;
            default:
                break;
        }
    }

    //点击完成 请求接口
    private void loadData() {
        String oldStr = etOld.getText().toString().trim();
        String newStr = etNew.getText().toString().trim();

        // Bounds apply to the trimmed length: 6 and 12 pass, while 5 and 13 are rejected; inner
        // spaces count, leading and trailing ones do not.
        if( TextUtils.isEmpty( newStr ) ) {
            ToastUtil.show( "新密码不能为空" );
        } else if( newStr.length() < 6 ) {
            ToastUtil.show( "新密码不能小于6个字符" );
        } else if( newStr.length() > 12 ) {
            ToastUtil.show( "新密码不能大于12个字符" );
        } else if( TextUtils.isEmpty( oldStr ) ) {
            ToastUtil.show( "用户名不能为空" );
        } else {
            // Both callbacks call dismiss first, so the progress display closes on success, on a
            // failure code and on an error.
            showProgress();
            HashMap <String, String> param = new HashMap <>();
            param.put( "loginName", oldStr );
            param.put( "password", newStr );
            APIService aPIService = new APIFactory().create( APIService.class );
            // Besides the encoded map, the call takes the device id, version name, phone type and
            // App.userCode; the screen never reads a stored user.
            Subscription s = aPIService.findPwd( AppHelper.enCodeParamForRetrofit( param ), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode )
                    .subscribeOn( Schedulers.io() )
                    .observeOn( AndroidSchedulers.mainThread() )
                    .subscribe( new Action1 <RBResponse>() {
                        @Override
                        public void call( RBResponse rbResponse ) {
                            dismiss();
                            if( rbResponse.code == Constants.SUCCESS ) {
                                ToastUtil.show( "密码重置成功" );
                                // Success sends the user on to log in and removes this screen from
                                // the back stack.
                                startActivity( new Intent( FindPwdActivity.this, LoginActivity.class ) );
                                finish();
                            } else {
                                ToastUtil.show( rbResponse.msg );
                            }
                            // Decoding runs after the branch for both outcomes, even after finish
                            // has been requested, and its result is only logged.
                            String s = AESUtils.desAESCode( rbResponse.data );
                            Log.d( "s", "s" + s );
                        }
                    }, new Action1 <Throwable>() {
                        @Override
                        public void call( Throwable throwable ) {
                            dismiss();
                            // The error and etOld are handed to the base activity's loadError; the
                            // typed values stay in place.
                            loadError( etOld, throwable );
                        }
                    } );
            addSubscription( s );
        }
    }
}
