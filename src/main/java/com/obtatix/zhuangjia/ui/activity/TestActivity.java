/*
 * Shows a paged list in an EmptyRecyclerView, loaded from the searchMultiSource endpoint. Refresh
 * resets pageNo to 1 and load-more increments it; both then call requestData. requestData sends
 * pageNo and pageSize as encoded params, then decrypts and parses the reply on the main thread and
 * replaces or extends mData. The size of the returned page decides whether load-more stays
 * enabled. A failed request rolls pageNo back so the same page is asked for again.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.javabean.SearchResultEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BuyOrRentListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TestActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    /**
     * Page to request next; starts at 1 and is set back to 1 by each refresh.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    @Bind(R.id.recyclerView)
    EmptyRecyclerView recyclerView;
    /**
     * Rows shown by the adapter; a first-page reply replaces it and later pages are appended to
     * it.
     */
    private ArrayList<ListBean> mData = new ArrayList<>();
    private BuyOrRentListAdapter mAdapter;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        requestData();
    }

    @Override
    public void loadMore() {
        pageNo++;
        requestData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new BuyOrRentListAdapter(mActivity, mData);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(onRcvScrollListener);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Asks the base class to start the first refresh once creation has finished, so the list
        // is set up before data arrives.
        setFirstRequestDataRefresh();
    }

    private void requestData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        Subscription subscription = api.searchMultiSource(
                AppHelper.enCodeParamForRetrofit(params),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                SPUitl.getLocalUser().getUser().getUserCode()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Clears the refreshing state first, whatever code the reply carries.
                    setCancleState();
                    // The body is decrypted and logged before the code is checked, so failed
                    // replies are logged too; on success it is decrypted a second time for
                    // parsing.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("返回数据 == " + s);
                    if (rbResponse.code == Constants.SUCCESS) {
                        SearchResultEntity data = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SearchResultEntity.class);

                        // First page: the old list is cleared, then mData is pointed at the
                        // reply's list; later pages append to mData instead. setData below hands
                        // whichever list results to the adapter.
                        if (pageNo == 1) {
                            mData.clear();
                            mData = data.getList();
                        } else {
                            mData.addAll(data.getList());
                        }

                        // A short page means no more data: with pageSize 10, a reply of 7 rows
                        // turns load-more off, and a reply of 10 rows keeps it on.
                        if (data.getList().size() < pageSize) {
                            setLoadMoreEnable(false);
                        } else {
                            setLoadMoreEnable(true);
                        }
                        mAdapter.setData(mData);
                    } else {
                        showToast(rbResponse.msg);
                        // Undoes the increment from loadMore: page 3 failing sets pageNo back to
                        // 2, so the next load-more asks for 3 again. A refresh at page 1 is left
                        // at 1.
                        if (pageNo > 1) pageNo--;
                    }

                }, throwable -> {
                    setCancleState();
                    loadError(throwable);
                    // Same rollback as for a non-success code, applied when the request itself
                    // throws.
                    if (pageNo > 1) pageNo--;
                });
        addSubscription(subscription);
    }
}
