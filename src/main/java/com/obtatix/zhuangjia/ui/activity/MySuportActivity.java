/*
 * Lists the crowd-funding entries the current user supports, loaded page by page from
 * searchSupportCrowdFunds. The request encodes its parameters through AppHelper, runs on the IO
 * scheduler and delivers on the main thread, where the data is AES-decrypted and parsed with Gson
 * into MyCrowdSupportEntity. The swipe-refresh base drives paging through requestDataRefresh,
 * which resets to page 1, and loadMore, which advances the page. pageNo rolls back whenever a page
 * fails.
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
import com.obtatix.zhuangjia.javabean.MyCrowdSupportEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.MySupportAdapter;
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
import rx.schedulers.Schedulers;

public class MySuportActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.mRv)
    EmptyRecyclerView mRv;
    private MySupportAdapter apAdapter;
    private String userCode;
    private int pageNo = 1;
    /**
     * Page size; it is also the threshold that decides whether more pages may exist.
     */
    private int pageSize = 6;
    private ArrayList<MyCrowdSupportEntity.ListBean> mData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_my_crowd_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar title view comes from the base class.
        mToolBarTtitle.setText("我的支持");
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        apAdapter = new MySupportAdapter(this, mData);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(apAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        searchSupportCrowdFunds();
    }

    /**
     * Requests page pageNo and either replaces or extends mData with the result.
     */
    public void searchSupportCrowdFunds() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        param.put("userCode", userCode);
        api.searchSupportCrowdFunds(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("s==== " + s);
                        MyCrowdSupportEntity mcsEntity = new Gson().fromJson(s, MyCrowdSupportEntity.class);
                        if (mcsEntity.getList() != null) {
                            // Page 1 replaces the list with the parsed one, which must be an
                            // ArrayList for the cast; later pages are appended.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = (ArrayList<MyCrowdSupportEntity.ListBean>) mcsEntity.getList();
                            } else {
                                mData.addAll(mcsEntity.getList());
                            }
                            // With pageSize = 6, a page of 5 items disables load-more, while a
                            // page of 6 leaves it enabled for the next request.
                            if (mcsEntity.getList().size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                            apAdapter.setData(mData);
                        }
                    } else {
                        // A non-success code also steps the page back, so the next loadMore asks
                        // again for the page that failed.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    // A failed call is treated the same way, but page 1 is never lowered to 0.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    loadError(mRv, throwable);
                });
    }

    @Override
    public void requestDataRefresh() {
        // A refresh always restarts from the first page, which makes the response replace the
        // list.
        pageNo = 1;
        searchSupportCrowdFunds();
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request so that the request asks for the next page; the
        // failure paths undo this increment.
        pageNo++;
        searchSupportCrowdFunds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onPageStart(this, "我的支持");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "我的支持");
    }

}
