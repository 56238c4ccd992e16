/*
 * Shows one question with its labels and answers, loaded by the questionCode passed in the
 * starting intent. onCreate reads questionCode and sourceCode, chooses which ask button set to
 * show from whether sourceCode is empty, then calls questionDetail. That request runs off the main
 * thread, and on success it decrypts and parses the reply into adEntity and calls initView to fill
 * the views. initView also stores the label texts that onViewClicked later forwards, so a label
 * tap before a successful load sends null. The request's subscription is cancelled in onDestroy,
 * so a late reply runs no callback.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AskDetailEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.AskDetailAdapter;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 问答详情
 */

public class AskDetailActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_ask_name)
    TextView tvAskName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_label1)
    TextView tvLabel1;
    @Bind(R.id.tv_label2)
    TextView tvLabel2;
    @Bind(R.id.tv_label3)
    TextView tvLabel3;
    @Bind(R.id.ll_label)
    LinearLayout llLabel;
    @Bind(R.id.tv_answer)
    TextView tvAnswer;
    @Bind(R.id.ll_ask_btn)
    LinearLayout llAskBtn;
    @Bind(R.id.tv_ask)
    TextView tvAsk;
    @Bind(R.id.recyclerView)
    EmptyRecyclerView recyclerView;
    /**
     * Sole request key for questionDetail; null when the intent carries no "questionCode" extra.
     */
    private String questionCode;
    /**
     * Passed on to the label list and ask screens; whether it is empty also decides which ask
     * buttons appear.
     */
    private String sourceCode;
    /**
     * Set only when the reply parses; initView reads it and assumes it and its getAsk() are
     * non-null.
     */
    private AskDetailEntity adEntity;
    /**
     * Reused for each click; every click case assigns a new Intent before using it.
     */
    private Intent intent;
    /**
     * Label texts taken from the reply; each stays null when the question has fewer labels than
     * its slot.
     */
    private String lable1;
    private String lable2;
    private String lable3;
    /**
     * Kept so onDestroy can cancel the request if the screen closes before the reply arrives.
     */
    private Subscription subscription;

    @Override
    public int setLayoutId() {
        return R.layout.activity_ask_detail;
    }
    @Override
    public String setTitle() {
        return "问题详情";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports a page-view event to the StatService analytics library each time the screen is
        // created.
        StatService.onEvent(mContext,"WDYXQY","问答详情页");
        questionCode = getIntent().getStringExtra("questionCode");
        sourceCode = getIntent().getStringExtra("sourceCode");
        // TextUtils.isEmpty treats null as empty, so a missing extra also shows the single tvAsk
        // button and hides the llAskBtn group.
        if (TextUtils.isEmpty(sourceCode)){
            llAskBtn.setVisibility(View.GONE);
            tvAsk.setVisibility(View.VISIBLE);
        }else{
            tvAsk.setVisibility(View.GONE);
            llAskBtn.setVisibility(View.VISIBLE);
        }
        questionDetail();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * One handler serves all six ids, and the binder routes each of their clicks here.
     */
    @OnClick({R.id.tv_ask, R.id.tv_ask_source,R.id.tv_call,
            R.id.tv_label1, R.id.tv_label2, R.id.tv_label3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each label opens AskSourceListActivity with that label's text under "lables"
            // together with sourceCode.
            case R.id.tv_label1:
                intent = new Intent(mActivity,AskSourceListActivity.class);
                intent.putExtra("sourceCode",sourceCode);
                intent.putExtra("lables",lable1);
                startActivity(intent);
                break;
            case R.id.tv_label2:
                intent = new Intent(mActivity,AskSourceListActivity.class);
                intent.putExtra("sourceCode",sourceCode);
                intent.putExtra("lables",lable2);
                startActivity(intent);

                break;
            case R.id.tv_label3:
                intent = new Intent(mActivity,AskSourceListActivity.class);
                intent.putExtra("sourceCode",sourceCode);
                intent.putExtra("lables",lable3);
                startActivity(intent);
                break;
            // tv_ask and tv_ask_source do the same thing: they check for login and then open
            // AskSubmitActivity with sourceCode.
            case R.id.tv_ask:
                // A null local user means nobody is logged in, so the login screen opens instead
                // of the ask screen.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(mContext);
                } else {
                    //跳转提问页面

                    intent = new Intent(mActivity,AskSubmitActivity.class);
                    intent.putExtra("sourceCode",sourceCode);
                    startActivity(intent);
                }
                break;
            case R.id.tv_call:
                AppHelper.callPhone();
                break;
            case R.id.tv_ask_source:
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(mContext);
                } else {
                    //跳转提问页面
                    intent = new Intent(mActivity,AskSubmitActivity.class);
                    intent.putExtra("sourceCode",sourceCode);
                    startActivity(intent);
                }
                break;
        }
    }

    private void questionDetail() {
        //请求
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        // questionCode is the only parameter; a null value is stored as is, because HashMap
        // accepts null values.
        params.put("questionCode",questionCode);

        // The progress indicator is shown before the call, and both the success and the error
        // callbacks dismiss it.
        showProgress();
        //发起请求
        subscription = api.questionDetail(AppHelper.enCodeParamForRetrofit(params), App.deviceId,AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The data field is decrypted and logged before the code is checked, so this
                    // runs on failure replies too.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("问答详情 == " + s);
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        // Any exception from parsing or from initView is caught and only logged,
                        // and the views stay as the layout left them.
                        try {
                            Gson gson = new Gson();
                            adEntity = gson.fromJson(s, AskDetailEntity.class);
                            initView();
                        } catch (Exception e) {
                            LogUtils.i("查询次数解析异常");
                        }
                    } else {
                        //失败
                        ToastUtil.show(rbResponse.msg);
                    }

                }, throwable -> {
                    // A transport or stream error shows only a generic toast, and the screen stays
                    // as it was.
                    dismiss();
                    ToastUtil.show("请求失败");
                });

    }
    private AskDetailAdapter alAdapter;
    /**
     * Fills the views from adEntity; it runs once per successful reply on the main thread, after
     * onCreate has set the button visibility.
     */
    private void initView(){
        tvTitle.setText(adEntity.getAsk().getContent());
        // The prefix is joined with no separator, so creator "abc" shows as "提问人abc".
        tvAskName.setText("提问人"+adEntity.getAsk().getCreateBy());
        tvTime.setText(adEntity.getAsk().getCreateDate());
        // INVISIBLE rather than GONE keeps the label row's space in the layout when there are no
        // labels.
        if (TextUtils.isEmpty(adEntity.getAsk().getLables())){
            llLabel.setVisibility(View.INVISIBLE);

        }else{
            llLabel.setVisibility(View.VISIBLE);
            // The pipe is escaped because split takes a regex, in which a bare | is alternation;
            // trailing empty parts are dropped, so "a|b|" gives ["a","b"].
            String[] labelAry = adEntity.getAsk().getLables().split("\\|");
            // The array holds three slots: labels beyond the third are dropped, and unfilled slots
            // stay null, which isEmpty treats as empty. For example, "a||c" gives ["a","","c"],
            // which hides tvLabel2 and shows the other two.
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i<=2){
                    ary[i] = labelAry[i];
                }

            }

            if (TextUtils.isEmpty(ary[0])){
                tvLabel1.setVisibility(View.GONE);

            }else{
                tvLabel1.setVisibility(View.VISIBLE);
                tvLabel1.setText(ary[0]);
                // Stored so that a tap on tvLabel1 can forward this text.
                lable1 = ary[0];
            }

            if (TextUtils.isEmpty(ary[1])){
                tvLabel2.setVisibility(View.GONE);
            }else{
                tvLabel2.setVisibility(View.VISIBLE);
                tvLabel2.setText(ary[1]);
                lable2 = ary[1];
            }

            if (TextUtils.isEmpty(ary[2])){
                tvLabel3.setVisibility(View.GONE);
            }else{
                tvLabel3.setVisibility(View.VISIBLE);
                tvLabel3.setText(ary[2]);
                lable3 = ary[2];
            }

        }
        // A list with at least one answer is shown in the RecyclerView; a null or empty list shows
        // tvAnswer and hides the list.
        if (adEntity.getAsk().getAskAnswerList()!=null && adEntity.getAsk().getAskAnswerList().size()!=0){
            tvAnswer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on each successful load, so the list shows
            // only the latest reply.
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            alAdapter = new AskDetailAdapter(mActivity,adEntity.getAsk().getAskAnswerList());
            recyclerView.setAdapter(alAdapter);
        }else{
            tvAnswer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
