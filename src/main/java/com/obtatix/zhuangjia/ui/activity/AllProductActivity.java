/*
 * Lists the products for one countryCode in pages of six. onCreate sets up the RecyclerView and
 * adapter and makes the first request. requestDataRefresh then goes back to page 1, and loadMore
 * moves pageNo forward before requesting again. Each reply's data is decrypted with AESUtils and
 * parsed with Gson, and pageNo and mData are the state shared by the request and its callbacks.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AllProductEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.AllProductAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AllProductActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.mRv)
    EmptyRecyclerView mRv;

    private Intent intent;
    private String countryCode;
    private AllProductAdapter apAdapter;

    /**
     * Page counter that starts at 1. loadMore raises it before a request, and the error callback
     * takes it back so the same page can be requested again.
     */
    private int pageNo = 1;
    /**
     * Also the last-page test: a reply with fewer items than this turns further loading off.
     */
    private int pageSize = 6;

    private ArrayList<AllProductEntity.ObjBean> mData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_all_product;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mToolBarTtitle.setText("全部产品");

        intent = getIntent();
        countryCode = intent.getStringExtra("countryCode");

        apAdapter = new AllProductAdapter(this, mData);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(apAdapter);

        mRv.addOnScrollListener(onRcvScrollListener);

        loadResource();
    }

    private void loadResource() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");

        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // can update the adapter and the refresh state directly.
        api.getSaleSources(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both spinners are stopped before the response code is checked, so
                        // neither stays on after a failure code.
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("产品==" + s);
                            AllProductEntity vrEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AllProductEntity.class);
                            // Page 1 replaces the list; mData then points to the list Gson
                            // created, which is why it is handed to the adapter again below. Later
                            // pages append to it.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = (ArrayList<AllProductEntity.ObjBean>) vrEntity.getObj();
                            } else {
                                mData.addAll(vrEntity.getObj());
                            }

                            // For example, if page 2 returns 4 items, 4 < 6 turns loading off. A
                            // full page of 6 keeps it on.
                            if (vrEntity.getObj().size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                            apAdapter.setData(mData);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setRefresh(false);
                        setLoadingMore(false);
                        // Takes back the increment from loadMore so the next attempt asks for the
                        // same page; page 1 never drops below 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // Going back to page 1 makes the success callback replace the list rather than append to
        // it.
        pageNo = 1;
        loadResource();
    }

    @Override
    public void loadMore() {
        pageNo++;
        loadResource();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onPageStart(this, "全部产品");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "全部产品");
    }
}
