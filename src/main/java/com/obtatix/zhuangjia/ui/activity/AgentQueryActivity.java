/*
 * Checks the typed phone number, asks the server for that agent in the background, and on the main
 * thread either opens AgentDetailActivity with the returned JSON or shows a toast. The request and
 * its handlers go through addSubscription from the base activity, and showProgress is matched by
 * dismiss on both the success and the error path.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.QueryAgentEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 经纪人验证: looks an agent up by the phone number entered and opens the agent's card
 * (AgentDetailActivity, the agent as JSON in the "data" extra).
 */
public class AgentQueryActivity extends SwipeRefreshBaseActivity {

    private EditText mEtPhone;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_agent_query;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("经纪人验证");
        mEtPhone = (EditText) findViewById(R.id.et_agent_phone);
        findViewById(R.id.tv_agent_query).setOnClickListener(v -> queryAgent());
    }

    /**
     * Runs on each tap of the query button; a number AppHelper.isPhone rejects stops here, before
     * any progress view or request.
     */
    private void queryAgent() {
        String phone = mEtPhone.getText().toString().trim();
        if (!AppHelper.isPhone(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        showProgress();
        // The phone goes into a map that enCodeParamForRetrofit turns into the request parameter,
        // while the device id, version name, phone type and user code are sent alongside it.
        HashMap<String, String> param = new HashMap<>();
        param.put("phone", phone);
        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.queryAgent(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        // The text desAESCode returns is kept as s because the detail page
                        // receives this JSON text, not the parsed entity.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        QueryAgentEntity entity = new Gson().fromJson(s, QueryAgentEntity.class);
                        // A success code whose data parses to null or has no list counts as no
                        // match, not as an error.
                        if (entity == null || entity.getList() == null) {
                            showToast("未查询到该经纪人");
                            return;
                        }
                        Intent intent = new Intent(this, AgentDetailActivity.class);
                        intent.putExtra("data", s);
                        startActivity(intent);
                    } else {
                        // Any other code shows the server's own message.
                        showToast(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    showToast("查询失败，请稍后重试");
                }));
    }
}
