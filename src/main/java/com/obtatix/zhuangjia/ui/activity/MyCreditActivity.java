/*
 * Shows the first page of the logged-in user's type 1 credit records and links to the
 * negative-records and history screens. onCreate sets up the list with an empty adapter, and
 * findCreditRecords then fetches the records off the main thread. The response data is decrypted
 * with AESUtils, parsed with Gson, and replaces the adapter's contents.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CreditHostoryEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.NegativeAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的征信: the user's current credit records (type "1"), with the ways to the negative records
 * (NegativeActivity, type "2") and the history (HistoryRecordActivity, type "3").
 */
public class MyCreditActivity extends SwipeRefreshBaseActivity {

    private NegativeAdapter adapter;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_my_credit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("我的征信");
        RecyclerView list = (RecyclerView) findViewById(R.id.rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NegativeAdapter(this, new ArrayList<>());
        list.setAdapter(adapter);
        findViewById(R.id.tv_negative).setOnClickListener(v -> startActivity(new Intent(this, NegativeActivity.class)));
        findViewById(R.id.tv_history).setOnClickListener(v -> startActivity(new Intent(this, HistoryRecordActivity.class)));
        findCreditRecords();
    }

    private void findCreditRecords() {
        // Needs a stored login: if getLocalUser returns null, this line throws, so only a
        // logged-in user may open the screen.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "1");
        // Only the first 20 records are requested; no later page is loaded.
        param.put("pageNo", "1");
        param.put("pageSize", "20");
        APIService api = new APIFactory().create(APIService.class);
        // The user code sent as the header argument comes from the stored login, not from
        // App.userCode.
        addSubscription(api.findUserCreditRecordByType(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        // The data field is encrypted text and is decrypted before Gson maps it
                        // onto CreditHostoryEntity.
                        CreditHostoryEntity entity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), CreditHostoryEntity.class);
                        // The list from getObj is copied into a new ArrayList before it reaches
                        // the adapter.
                        adapter.setData(new ArrayList<>(entity.getObj()));
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> ToastUtil.show("网络出错")));
    }
}
