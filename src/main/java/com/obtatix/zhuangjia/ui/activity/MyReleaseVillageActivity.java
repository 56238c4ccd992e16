/*
 * Lists the villages the current user has published, page by page. onCreate builds the adapter
 * over mData and requests page 1; pull-to-refresh restarts at page 1 and loadMore steps forward.
 * Each response is AES-decrypted and parsed with Gson: page 1 replaces the list, later pages
 * append, and a page shorter than pageSize turns load-more off. Both an error code and a network
 * failure roll the page number back.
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
import com.obtatix.zhuangjia.javabean.MyVillageListEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.MyVillageListAdapter;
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

public class MyReleaseVillageActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.rv)
    EmptyRecyclerView rv;
    private MyVillageListAdapter mAdapter;
    /**
     * Shared with the adapter; replaced by the parsed list on page 1, so setData hands the current
     * instance over after each response.
     */
    private ArrayList<MyVillageListEntity.ObjBean> mData = new ArrayList<>();
    /**
     * Advanced by loadMore before the request and moved back on any failure, so it only stays
     * advanced when a page arrives.
     */
    private int pageNo = 1;//查询页码
    /**
     * A page with fewer than 6 items is treated as the last one.
     */
    private int pageSize = 6;//查询条数

    @Override
    public int providerLayoutId() {
        return R.layout.activity_master_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("我发布的村落");
        mAdapter = new MyVillageListAdapter(mData, this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        rv.addOnScrollListener(onRcvScrollListener);
        getCountryList();
    }

    /**
     * 查询发布的村落列表
     */
    private void getCountryList() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // Re-read on each request and requires a stored logged-in user, since nothing in the chain
        // is null-checked.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        param.put("userCode", userCode);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        // The request runs on the io scheduler and results are delivered on the main thread.
        api.getCountryList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Indicators are cleared before the result is inspected, so they stop on
                        // every outcome.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("我发布的村落列表" + s);
                            MyVillageListEntity sasEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MyVillageListEntity.class);
                            // A null list leaves the data, the page number and the load-more state
                            // unchanged.
                            if (sasEntity.getObj() != null) {
                                if (pageNo == 1) {
                                    mData.clear();
                                    // The cast succeeds only if getObj returns an ArrayList at
                                    // runtime.
                                    mData = (ArrayList<MyVillageListEntity.ObjBean>) sasEntity.getObj();
                                } else {
                                    mData.addAll(sasEntity.getObj());
                                }
                                // Example: 6 items keep load-more on, while 3 items turn it off.
                                if (sasEntity.getObj().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                                mAdapter.setData(mData);
                            }
                        } else {
                            // An error code also undoes the loadMore increment, so a failed page 2
                            // sets pageNo back to 1 and the next load-more asks for page 2 again.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // The failure is passed with the list view to the base class's loadError.
                        loadError(rv, throwable);
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // Page 1 makes the response replace the list.
        pageNo = 1;
        getCountryList();
    }

    @Override
    public void loadMore() {
        // Incremented before the request; both failure paths decrement it again.
        pageNo++;
        getCountryList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Statistics are recorded under the same page name the farm screen uses, with the end in
        // onPause.
        StatService.onPageStart(this, "我的农庄");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "我的农庄");
    }
}
