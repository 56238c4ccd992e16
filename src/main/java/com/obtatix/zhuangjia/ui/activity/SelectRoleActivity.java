/*
 * Lets the signed-in user pick a role and saves it on the server. Two views lead to each choice:
 * my_zu and btn_1 set role to "hire", and my_rent and btn_2 set it to "hireOut". Each then calls
 * submitData, which sends userCode and role through updateUser. On success the activity records a
 * local flag and replaces itself with MainActivity. Otherwise the server message, or a
 * network-error text, is shown as a toast.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SelectRoleActivity extends SwipeRefreshBaseActivity {

    /**
     * Stays empty when no local user is stored; onCreate fills it before any click can submit.
     */
    private String userCode = "";
    /**
     * Set by a click handler just before submitData reads it, so the value sent is always one of
     * the two role strings.
     */
    private String role = "";
    @Bind(R.id.btn_1)
    Button btn_1;
    @Bind(R.id.btn_2)
    Button btn_2;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_select_role;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a stored user, userCode stays empty and the update is sent with an empty code.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        findViewById(R.id.my_zu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                role = "hire";
                submitData();
            }
        });
        btn_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                role = "hire";
                submitData();
            }
        });
        findViewById(R.id.my_rent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                role = "hireOut";
                submitData();
            }
        });
        btn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                role = "hireOut";
                submitData();
            }
        });


    }


    /**
     * Builds the request from the current fields on each call, so the role chosen at click time is
     * what gets sent. The call runs on an io thread, and the result is handled on the main thread,
     * where views and startActivity may be used.
     */
    private void submitData() {

        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("role", role);
        APIService service = new APIFactory().create(APIService.class);
        service.updateUser(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted and logged before the code is checked, so this
                        // also runs for failed responses.
                        String result = AESUtils.desAESCode(rbResponse.data);
                        Log.d("role====", result);
                        if (rbResponse.code == Constants.SUCCESS) {
                            // Stores "1" under the "role" key, then starts MainActivity and
                            // finishes this screen so Back does not return to the role choice.
                            SPUitl.saveStringData(SelectRoleActivity.this, "role", "1");
                            Intent intent = new Intent(SelectRoleActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }


}
