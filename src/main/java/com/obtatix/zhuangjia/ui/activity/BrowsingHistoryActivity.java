/*
 * Shows the user's browsing history in a list. onCreate works out the user code, wires the back
 * button and adapter, and then requests the history once. The response is decrypted, parsed, and
 * its list given to the adapter. Screen state is the adapter, the last parsed bean and the list it
 * was given.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BrowsingHistoryBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BrowsingHistoryAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BrowsingHistoryActivity extends SwipeRefreshBaseActivity {
    /**
     * 浏览历史
     */
    @Bind(R.id.browsing_history_recycleview)
    EmptyRecyclerView recyclerView;

    BrowsingHistoryAdapter adapter;
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_browsing_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, an empty user code is used, so the request still goes out with an
        // empty userCode.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        // The back image closes this screen.
        findViewById(R.id.setting_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter starts with the empty list; field initializers run before onCreate, so list
        // is not null here.
        if (adapter == null) {
            adapter = new BrowsingHistoryAdapter(this, list);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        setData();
    }

    private BrowsingHistoryBean bean;
    private List<BrowsingHistoryBean.ListDTO> list = new ArrayList<>();

    //设置数据
    private void setData() {
        // The request sends only the user code, encoded in the same way as the other queries.
        final HashMap<String, String> getHotRuleHashMap = new HashMap<>();
        getHotRuleHashMap.put("userCode", userCode);
        APIService getHotRuleAPIService = new APIFactory1().create(APIService.class);
        addSubscription(getHotRuleAPIService.queryBrowseSources(AppHelper.enCodeParamForRetrofit(getHotRuleHashMap),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType,userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted and logged before the status code is checked.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("queryBrowseSources====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            bean = new Gson().fromJson(s, BrowsingHistoryBean.class);
                            // The list reference is replaced by the parsed one instead of being
                            // filled, and the adapter receives this new list.
                            list = bean.list;
                            adapter.setData(list);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request is only logged, so the list keeps whatever it already
                        // showed.
                        Log.e("queryBrowseSources====", "request failed", throwable);
                    }
                }));
    }

}
