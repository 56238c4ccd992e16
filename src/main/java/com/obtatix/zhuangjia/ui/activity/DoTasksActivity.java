/*
 * Shows a list of points tasks with six buttons, one per task, and marks each button as done or
 * still to do. On every resume it reads the stored user and requests task status from the server
 * with encoded parameters. It then decrypts the reply, parses it with Gson and restyles the
 * buttons in initView. The request handle is cancelled in onPause, so a late reply never reaches
 * the views. Clicks open the screen for a task, or LoginActivity first for most tasks when no user
 * is stored.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.IntegralTaskBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.activity.start.RegisterActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DoTasksActivity extends SwipeRefreshBaseActivity {


    /**
     * btn1 to btn6 follow the result flags in initView, in this order: register, authentication,
     * publishFindSource, inviteFriends, publishSource, transactionRebate.
     */
    @Bind(R.id.btn1)
    TextView btn1;
    @Bind(R.id.btn2)
    TextView btn2;
    @Bind(R.id.btn3)
    TextView btn3;
    @Bind(R.id.btn4)
    TextView btn4;
    @Bind(R.id.btn5)
    TextView btn5;
    @Bind(R.id.btn6)
    TextView btn6;

    /**
     * Holds the parsed reply from the last successful request. It stays null until a reply with
     * the success code arrives.
     */
    private IntegralTaskBean integralTaskBean;
    private Subscription subscription;
    /**
     * Stays empty when no user is stored. The task request is still sent, with the empty code.
     */
    private String userCode = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_do_tasks;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (SPUitl.getLocalUser()==null)
        {
            userCode = "";
        }
        else
        {
            userCode  = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // Runs on every resume, so coming back from a task screen fetches fresh status and
        // restyles the buttons.
        getData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling on pause drops any reply that arrives while the activity is in the
        // background. The next onResume requests again.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void getData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // userCode goes both into the encoded parameter map and as a separate last argument. The
        // network call runs on the io scheduler, and the result is delivered on the main thread
        // because initView changes views.
        subscription = api.integralTask(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // On the success code, data is AES-decrypted to JSON and parsed into
                        // integralTaskBean. Any other code only shows the server's msg as a toast,
                        // and the buttons keep their current state.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.i("状态--》",s);
                            Gson gson=new Gson();
                            integralTaskBean = gson.fromJson(s,IntegralTaskBean.class);
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    // Errors are ignored, so the buttons keep whatever state the layout or an
                    // earlier reply gave them.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Each task flag chooses one of two styles. True means unclickable, grey color and border, and
     * the text "已完成" (completed). False means clickable, green color and border, and the text
     * "去完成" (go complete).
     */
    private void initView() {
        if (true == integralTaskBean.result.getRegister())
        {
            // Binding attached the click listener earlier, which makes the view clickable.
            // Clearing clickable here stops a completed task's button from reacting.
            btn1.setClickable(false);
            btn1.setText("已完成");
            btn1.setTextColor(getResources().getColor(R.color.color_999aa8));
            btn1.setBackgroundResource(R.drawable.bg_999aa8_kong_6dp);
        }
        else
        {
            btn1.setClickable(true);
            btn1.setText("去完成");
            btn1.setTextColor(getResources().getColor(R.color.color_35C0A3));
            btn1.setBackgroundResource(R.drawable.bg_35c0a3_kong_6dp);
        }
        if (true == integralTaskBean.result.getAuthentication())
        {
            btn2.setClickable(false);
            btn2.setText("已完成");
            btn2.setTextColor(getResources().getColor(R.color.color_999aa8));
            btn2.setBackgroundResource(R.drawable.bg_999aa8_kong_6dp);
        }
        else
        {
            btn2.setClickable(true);
            btn2.setText("去完成");
            btn2.setTextColor(getResources().getColor(R.color.color_35C0A3));
            btn2.setBackgroundResource(R.drawable.bg_35c0a3_kong_6dp);
        }
        if (true == integralTaskBean.result.getPublishFindSource())
        {
            btn3.setClickable(false);
            btn3.setText("已完成");
            btn3.setTextColor(getResources().getColor(R.color.color_999aa8));
            btn3.setBackgroundResource(R.drawable.bg_999aa8_kong_6dp);
        }
        else
        {
            btn3.setClickable(true);
            btn3.setText("去完成");
            btn3.setTextColor(getResources().getColor(R.color.color_35C0A3));
            btn3.setBackgroundResource(R.drawable.bg_35c0a3_kong_6dp);
        }
        if (true == integralTaskBean.result.getInviteFriends())
        {
            btn4.setClickable(false);
            btn4.setText("已完成");
            btn4.setTextColor(getResources().getColor(R.color.color_999aa8));
            btn4.setBackgroundResource(R.drawable.bg_999aa8_kong_6dp);
        }
        else
        {
            btn4.setClickable(true);
            btn4.setText("去完成");
            btn4.setTextColor(getResources().getColor(R.color.color_35C0A3));
            btn4.setBackgroundResource(R.drawable.bg_35c0a3_kong_6dp);
        }
        if (true == integralTaskBean.result.getPublishSource())
        {
            btn5.setClickable(false);
            btn5.setText("已完成");
            btn5.setTextColor(getResources().getColor(R.color.color_999aa8));
            btn5.setBackgroundResource(R.drawable.bg_999aa8_kong_6dp);
        }
        else
        {
            btn5.setClickable(true);
            btn5.setText("去完成");
            btn5.setTextColor(getResources().getColor(R.color.color_35C0A3));
            btn5.setBackgroundResource(R.drawable.bg_35c0a3_kong_6dp);
        }
        if (true == integralTaskBean.result.getTransactionRebate())
        {
            btn6.setClickable(false);
            btn6.setText("已完成");
            btn6.setTextColor(getResources().getColor(R.color.color_999aa8));
            btn6.setBackgroundResource(R.drawable.bg_999aa8_kong_6dp);
        }
        else
        {
            btn6.setClickable(true);
            btn6.setText("去完成");
            btn6.setTextColor(getResources().getColor(R.color.color_35C0A3));
            btn6.setBackgroundResource(R.drawable.bg_35c0a3_kong_6dp);
        }

    }

    /**
     * Single handler for every bound view, dispatched on view id. Except for btn1, explain_tv and
     * back_relative, each case sends a user with no stored login to LoginActivity instead of the
     * task screen.
     */
    @OnClick({R.id.see_credits, R.id.explain_tv, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6,R.id.back_relative})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.see_credits:
                if (SPUitl.getLocalUser()==null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    //积分记录
                    startActivity(new Intent(this, CreditsLogActivity.class));
                }
                break;
            case R.id.explain_tv:
                DialogUtils.showExplainDialogView(this);
                break;
            // Registration opens without checking for a stored user.
            case R.id.btn1:
                startActivity(new Intent(this,RegisterActivity.class));
                break;
            case R.id.btn2:
                if (SPUitl.getLocalUser()==null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    Intent intent = new Intent(DoTasksActivity.this, NewAuthenticationActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn3:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(DoTasksActivity.this, LoginActivity.class));
                } else {
                    startActivity(new Intent(this, Release_rental_information_Activity.class));
                }
                break;
            case R.id.btn4:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // The stored user's invite code becomes the registerInviteCode query value of
                    // the shared link.
                    String url = SPUitl.getLocalUser().getUser().getInviteCode();
                    //邀请好友
                    ShareDialog shareDialog = new ShareDialog(DoTasksActivity.this,
                            "庄家共享农庄",
                            "我发现了一款超赞的App",
                            "https://activity.sharedfarm.example/h5/invitation/register.html?registerInviteCode=" + url, 3,
                            "");
                }

                break;
            case R.id.btn5:
                if (SPUitl.getLocalUser()==null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    startActivity(new Intent(this, IssueHousingResourceOneActivity.class));
                }
                break;
            case R.id.btn6:
                if (SPUitl.getLocalUser()==null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // Opens MainActivity with extra index 0, then finishes this screen so Back
                    // does not return to the task list.
                    Intent in = new Intent(this, MainActivity.class);
                    in.putExtra("index", 0);
                    startActivity(in);
                    finish();
                }
                break;
            case R.id.back_relative:
                finish();
                break;
        }
    }

}
