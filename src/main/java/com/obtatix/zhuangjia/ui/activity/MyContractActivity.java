/*
 * Shows the signed-in user's contracts as a paged list with pull-to-refresh and
 * scroll-to-load-more from the base activity. onCreate reads the user code, attaches the adapter
 * and the base class's scroll listener to the recycler view, then loads page 1. Refresh resets
 * pageNo and load-more advances it, and both reuse findContractList. That method sends the request
 * on an IO thread and handles the decrypted JSON on the main thread. Visits are reported to Baidu
 * Mobile Stats between onResume and onPause.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ContractListEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.MyContractAdapter;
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

public class MyContractActivity extends SwipeRefreshBaseActivity  {

    @Bind(R.id.mRv)
    EmptyRecyclerView mRv;
    private MyContractAdapter mcAdapter;
    private ArrayList<ContractListEntity.ObjBean> mData = new ArrayList<>();
    /**
     * pageNo is 1-based and is changed before each request, never after; pageSize is also the
     * threshold for spotting the last page.
     */
    private int pageNo = 1;
    private int pageSize = 6;
    private String userCode;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_my_contract;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("我的合同");
        // The user code is read once and reused for every page, so a local user must already be
        // stored when this screen opens, or this chain throws.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        mcAdapter = new MyContractAdapter(this,mData);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mcAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        findContractList();

    }

    private void findContractList() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode",userCode);
        param.put("pageNo",String.valueOf(pageNo));
        param.put("pageSize",String.valueOf(pageSize));
        // The map is passed through AppHelper.enCodeParamForRetrofit, and device id, app version
        // and phone type travel with it. Results arrive on the main thread, so the adapter can be
        // updated directly.
        api.findContractList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The progress, refresh and load-more indicators are all stopped first,
                        // whatever code the server returns.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == Constants.SUCCESS) {

                            // data is AES-encrypted and must be decrypted before Gson can parse
                            // it.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("合同列表"+s);
                            ContractListEntity clEntity = new Gson().fromJson(s, ContractListEntity.class);
                            if (clEntity.getObj() != null) {
                                // Page 1 replaces the list with the response's list; later pages
                                // append to it.
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData = (ArrayList<ContractListEntity.ObjBean>) clEntity.getObj();
                                } else {
                                    mData.addAll(clEntity.getObj());
                                }
                                // A short page means the end: with pageSize 6, a reply of 4 items
                                // turns load-more off. A full reply of 6 keeps it on, even if the
                                // next page comes back empty.
                                if (clEntity.getObj().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                                mcAdapter.setData(mData);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        // The list view and the Throwable go to the base class's loadError; pageNo
                        // keeps the value loadMore gave it.
                        loadError(mRv, throwable);
                    }
                });

    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        findContractList();
    }

    @Override
    public void loadMore() {
        pageNo++;
        findContractList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onPageStart(this, "我的合同");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "我的合同");
    }
}
