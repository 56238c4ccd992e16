/*
 * Pages through listings from the search endpoint into a RecyclerView. onCreate wires the list
 * over mData and loads the first page, and loadMore moves to the next page. pageNo and pageSize
 * are inherited from SwipeRefreshBaseActivity. Each response is decrypted and parsed: page 1
 * replaces the list and later pages are appended. A failed page rolls pageNo back, so the next
 * attempt asks for the same page again.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.javabean.SearchResultEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.XinshouAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 推荐客户: the listings, page by page, each of which the user can share or recommend a customer
 * for (XinshouAdapter opens WriteCustomersInforMationActivity with the listing).
 */
public class RecommendedCustomerActivity extends SwipeRefreshBaseActivity {

    /**
     * The adapter holds this same list, so filling it in place and then calling
     * notifyDataSetChanged is what updates the screen.
     */
    private final ArrayList<ListBean> mData = new ArrayList<>();
    private XinshouAdapter mAdapter;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_recommended_customer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("推荐客户");
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new XinshouAdapter(this, mData);
        rv.setAdapter(mAdapter);
        // onRcvScrollListener comes from SwipeRefreshBaseActivity and is attached here so the base
        // class can drive paging.
        rv.addOnScrollListener(onRcvScrollListener);
        loadData();
    }

    @Override
    public void loadMore() {
        // Advanced before the request; both failure branches of loadData undo this step.
        pageNo++;
        loadData();
    }

    private void loadData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        // Both counts go as strings, and the whole map is encoded by AppHelper before it is sent.
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        Subscription s = api.searchMultiSource(AppHelper.enCodeParamForRetrofit(params), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The loading state is cleared first, on success and failure alike.
                    setCancleState();
                    if (rbResponse.code == Constants.SUCCESS) {
                        // The payload is AES-encrypted, so it is decrypted and then parsed; a null
                        // entity or a null list becomes an empty page.
                        SearchResultEntity data = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SearchResultEntity.class);
                        ArrayList<ListBean> list = data == null || data.getList() == null ? new ArrayList<>() : data.getList();
                        if (pageNo == 1) {
                            mData.clear();
                        }
                        mData.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        // Only a full page keeps paging on: with pageSize 10, a page of 10 leaves
                        // it enabled and a page of 7 turns it off.
                        setLoadMoreEnable(list.size() >= pageSize);
                    } else {
                        // Undoes the increment from loadMore; page 1 is never lowered.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    setCancleState();
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    loadError(mToolBarTtitle, throwable);
                });
        // Registered with the base class so the request is tracked with the activity's lifetime.
        addSubscription(s);
    }
}
