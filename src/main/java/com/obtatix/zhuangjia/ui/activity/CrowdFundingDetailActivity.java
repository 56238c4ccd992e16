/*
 * Loads one crowdfunding record by the code passed in the intent and lists it in a recycler view.
 * onCreate sets up the toolbar call button and the layout manager, then getData sends the request
 * on an io thread and handles the reply on the main thread. On success the decrypted JSON becomes
 * a header row followed by one row per crowd detail, and the title and phone number are taken from
 * its source. A failure code shows the server message, and a thrown error goes to loadError.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CrowdFundingEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.CrowdFundingAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CrowdFundingDetailActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    /**
     * Adapter rows: index 0 is the header record and each later row wraps one detail; the list is
     * only appended to, never cleared.
     */
    private ArrayList<CrowdFundingEntity> mData = new ArrayList<>();
    @Bind(R.id.rv)
    EmptyRecyclerView mRv;
    private String code;
    /**
     * Set from the response, so until a load succeeds the call button shows a toast instead of
     * dialing.
     */
    private String phoneStr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("");
        mToolbarFuncIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_common_call_phone));
        mToolbarFuncRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(phoneStr)) AppHelper.callPhone(phoneStr);
                else ToastUtil.show("中国移动今天休息");
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The record code arrives under the extra key "value".
        code = getIntent().getStringExtra("value");
        LogUtils.i("code==" + code);
        getData();
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_crowdfunding_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void getData() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("code", code);
        APIService api = new APIFactory().create(APIService.class);
        Subscription sub = api.getFarmDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    // The payload is decrypted before the status code is checked, so failure
                    // responses are decrypted too.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("ss==" + s);
                    Log.d("发现", "s-->" + s);
                    if (rbResponse.code == Constants.SUCCESS) {
                        CrowdFundingEntity crowdFundingEntity = new Gson().fromJson(s, CrowdFundingEntity.class);
                        phoneStr = crowdFundingEntity.getSource().getPhone();
                        // Type 0 marks the header row; detail rows use the default constructor and
                        // carry only sourceCrowdDetailsBean.
                        crowdFundingEntity.item_type = 0;
                        mToolBarTtitle.setText(crowdFundingEntity.getSource().getName());
                        mData.add(crowdFundingEntity);
                        // Example: a source with three details gives four rows, the header plus
                        // three.
                        int size = crowdFundingEntity.getSource().getSourceCrowdDetails().size();
                        for (int i = 0; i < size; i++) {
                            CrowdFundingEntity c = new CrowdFundingEntity();
                            c.sourceCrowdDetailsBean = crowdFundingEntity.getSource().getSourceCrowdDetails().get(i);
                            mData.add(c);
                        }
                        // Builds a new adapter on each successful load instead of refreshing an
                        // existing one.
                        mRv.setAdapter(new CrowdFundingAdapter(mData, this));
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    // Hides the progress indicator first, then passes the list and the error to
                    // the base class.
                    loadError(mRv, throwable);
                });
        // Hands the subscription to the base activity so it is kept beyond this method.
        addSubscription(sub);
    }
}
