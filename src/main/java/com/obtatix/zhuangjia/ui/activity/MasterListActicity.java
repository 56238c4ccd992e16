/*
 * Lists the signed-in user's submitted listings together with their audit status, loaded in one
 * request from querySourcesAuditStatus. The query runs on create, on pull-to-refresh, and whenever
 * the broadcast action obtatix.zhuangjia.masterlist arrives, so other screens can ask this list to
 * reload. Each successful response is decoded, parsed with Gson and fully replaces the contents of
 * mData; there is no paging.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SourceAuditStatusEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.MasterListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MasterListActicity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace{
    @Bind(R.id.rv)
    EmptyRecyclerView rv;

    private MasterListAdapter mAdapter;

    /**
     * Cleared and refilled in place on every successful load rather than reassigned.
     */
    private ArrayList<SourceAuditStatusEntity.ListBean> mData = new ArrayList<>();
    @Override
    public int providerLayoutId() {
        return R.layout.activity_master_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("我要当庄主");
        mAdapter = new MasterListAdapter(mData,this);
        rv.setLayoutManager(new LinearLayoutManager(MasterListActicity.this));
        rv.setAdapter(mAdapter);
        querySourcesAuditStatus();
        // Subscribes to the reload broadcast that handleReceiver reacts to.
        registerReceiver(new String[]{"obtatix.zhuangjia.masterlist"});
    }

    @Override
    protected void handleReceiver(Context context, Intent intent) {
        super.handleReceiver(context, intent);
        // Only the masterlist action triggers a reload here; other actions are left to the base
        // class.
        if (intent.getAction().equals("obtatix.zhuangjia.masterlist")) {
            querySourcesAuditStatus();
        }
    }
    /**
     * 庄源审核 查询
     */
    private void querySourcesAuditStatus() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // Reads the user code without a null check, so a stored local user must exist before this
        // screen opens.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        param.put("userCode", userCode);
        api.querySourcesAuditStatus(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Stops both refresh indicators before the result code is checked, so the
                        // spinner ends on success and on a server error code alike.
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("审批列表" + s);
                            SourceAuditStatusEntity sasEntity =
                                    new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SourceAuditStatusEntity.class);
                            // Clear plus addAll makes each response a full snapshot: an empty
                            // server list leaves the screen empty.
                            mData.clear();
                            mData.addAll(sasEntity.getList());
                            mAdapter.setData(mData);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures go to the base activity's loadError together with the list
                        // view.
                        loadError(rv, throwable);
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // Refresh repeats the single query; with no paging there is no page counter to reset.
        querySourcesAuditStatus();
    }
}
