/*
 * Shows a "my business" menu. Each tapped row is routed by view id to another activity, and two
 * entries send a logged-out user to LoginActivity first. In onCreate, and again on every
 * onRestart, it asks the server about the user's subscription. Depending on the user's
 * push-message flag, it shows or hides the subscription row and its divider. The request runs on
 * an IO thread, results come back on the main thread, and the returned Subscription is handed to
 * the base class through addSubscription.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DingyueBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.me.MyWalletActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的业务
 */

public class MyBusinessActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    /**
     * This one field is reused by several click cases and holds whichever Intent was built last.
     */
    private Intent intent;
    /**
     * This holds the last decoded subscription response. It is assigned on each successful query
     * and read only within that same callback.
     */
    private DingyueBean mBean;
    /**
     * The subscription row and the divider below are always toggled together by querySubscribe.
     */
    private LinearLayout mRl_my_subscription;
    private View mLine;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_my_business;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These two views are looked up by hand because the generated binder only attaches click
        // listeners and assigns no fields.
        mLine = findViewById(R.id.line);
        mRl_my_subscription = (LinearLayout) findViewById(R.id.rl_my_subscription);
        // Only the divider is hidden up front. The row keeps its layout visibility until a
        // successful response decides it.
        mLine.setVisibility(View.GONE);
        querySubscribe();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The activity queries again when it comes back to the foreground after being stopped, so
        // the row reflects any change made on another screen.
        querySubscribe();
    }


    /**
     * These ids match the eleven that the binder wires to this method. An id added here also needs
     * a case below, or it falls to default and does nothing.
     */
    @OnClick({R.id.my_youhuiquan, R.id.rl_7,  R.id.rl_a, R.id.rl_my_agent, R.id.rl_my_contract, R.id.rl_my_crowd, R.id.rl_my_credit, R.id.rl_my_subscription, R.id.rl_my_wallet, R.id.rl_my_support, R.id.order_back_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_youhuiquan:
                startActivity(new Intent(this, MyCouponActivity.class));
                break;

            case R.id.rl_7:
                startActivity(new Intent(this, MyVillageActivity.class));
                break;

            case R.id.rl_a:
                // With no local user stored, the user goes to login instead of the franchise page
                // and no analytics event is recorded.
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    //加盟合作
                    StatService.onEvent(this, "zj-022002", "我的加盟合作");
                    MobAnalySDKUtils.add008013();
                    // This opens the shared detail screen with fixed arguments: an id, a URL, the
                    // title "加盟合作", and null for the last parameter.
                    IntentHelper.gotoDetailActivity(MyBusinessActivity.this, "449700340001",
                            "https://articles.example/s/franchise", "加盟合作", null);
                }
                break;
            case R.id.order_back_img://关闭当前Activity
                finish();
                break;
            case R.id.rl_my_agent:
                //我的经纪人
                MobAnalySDKUtils.add008014004();
                intent = new Intent(this, MyAgentActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_my_contract:
                //我的合同
                MobAnalySDKUtils.add008014003();
                intent = new Intent(this, MyContractActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_my_credit:
                //我的征信
                MobAnalySDKUtils.add008014005();
                intent = new Intent(this, MyCreditActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_my_crowd:
                //我的众筹
                MobAnalySDKUtils.add008014001();
                intent = new Intent(this, MyCrowdActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_my_subscription:
                //我的订阅
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    intent = new Intent(this, HelpMeFindHousesActivity.class);
                    // The extra "from" carries this activity's name so the target screen can tell
                    // who launched it.
                    intent.putExtra("from","MyBusinessActivity");
                    startActivity(intent);
                }
                break;
            case R.id.rl_my_support:
                //我的托管
                intent = new Intent(this, MySuportActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_my_wallet:
                //我的钱包
                MobAnalySDKUtils.add008014002();
                intent = new Intent(this, MyWalletActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void querySubscribe() {

        // The API object is created before the login check, but the method returns before any
        // request is made when no local user is stored.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        if (SPUitl.getLocalUser() == null) {
            return;
        }
        // The user code is sent twice: inside the encoded parameter map and as the last separate
        // argument.
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        // subscribeOn(io) keeps the request off the UI thread, and observeOn(mainThread) lets the
        // callback change view visibility directly.
        Subscription s = api.querySubscribe(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Only the success code leads to decrypting and parsing data; any other code
                    // shows the server's msg as a toast and leaves visibility unchanged.
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LQLogUtil.i("查询是否有订阅信息" + s1);
                        // The data is decrypted again here for parsing; the decrypted s1 above
                        // goes only to the log.
                        mBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), DingyueBean.class);
                        if (mBean.getUser() != null) {
                            // A flag of "0" hides both the row and the divider, and any other
                            // value shows both. A response with no user object hides them too.
                            if (mBean.getUser().getPushMessageFlag().equals("0")) {
                                mRl_my_subscription.setVisibility(View.GONE);
                                mLine.setVisibility(View.GONE);
                            } else {
                                mRl_my_subscription.setVisibility(View.VISIBLE);
                                mLine.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mRl_my_subscription.setVisibility(View.GONE);
                            mLine.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                });
        // The error handler above is empty, so a failed request leaves the row and divider as they
        // were.
        addSubscription(s);
    }

}
