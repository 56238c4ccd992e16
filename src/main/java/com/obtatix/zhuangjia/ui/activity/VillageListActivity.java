/*
 * Shows the village list, titled 村落, in pages of mPageSize fetched with getVillageList into an
 * EmptyRecyclerView. mPageNum drives paging: refresh sets it to 1 and loadMore adds one. Each
 * reply stops the refresh and load-more indicators. A successful reply rebuilds mData from page 1
 * or appends to it, then hands the whole list to the adapter. Each request's Subscription is
 * passed to addSubscription.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.VillageListEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.VillageAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VillageListActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.rv)
    EmptyRecyclerView mRv;
    private VillageAdapter mAdapter;
    private int mPageNum = 1;
    private int mPageSize = 10;
    /**
     * Replaced by a new list on page 1, so the adapter gets the current list through setData
     * instead of relying on the one it was built with.
     */
    private ArrayList<VillageListEntity.ObjBean> mData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_village_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("村落");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VillageAdapter(this, mData);
        mRv.setAdapter(mAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        getData();
    }


    @Override
    public void requestDataRefresh() {
        mPageNum = 1;
        getData();
    }

    @Override
    public void loadMore() {
        mPageNum += 1;
        getData();
    }

    /**
     * Shows progress, then requests mPageNum with mPageSize. A null obj counts as an empty page:
     * load-more turns off, and on page 1 mData stays cleared. With mPageSize 10, a full first page
     * keeps load-more on, while a later page of 4 is appended and turns it off.
     */
    private void getData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        Map<String, String> param = new HashMap<>();
        param.put("pageNo", "" + mPageNum);
        param.put("pageSize", "" + mPageSize);
        Subscription s = api.getVillageList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RBResponse rbResponse) -> {
                    dismiss();
                    // Both indicators stop before the code is checked, so a non-success reply also
                    // clears them.
                    setRefresh(false);
                    setLoadingMore(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        VillageListEntity villageListEntity = new Gson().fromJson(str, VillageListEntity.class);
                        if (mPageNum == 1) {
                            // After clear() empties the list the adapter was built with, mData
                            // points at the list Gson returned, if any, so later pages append to
                            // that list.
                            mData.clear();
                            if (villageListEntity.getObj() != null) {
                                mData = villageListEntity.getObj();
                            }
                        } else {
                            if (villageListEntity.getObj() != null) {
                                mData.addAll(villageListEntity.getObj());
                            }
                        }
                        if (villageListEntity.getObj() == null || villageListEntity.getObj().size() < mPageSize) {
                            setLoadEnable(false);
                        } else {
                            setLoadEnable(true);
                        }
                        // Runs on every successful reply, on the first page or a later one, with
                        // the whole accumulated list.
                        mAdapter.setData(mData, false);

                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, (Throwable throwable) -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    // Stepping back makes the next loadMore ask for the failed page again; page 1
                    // stays at 1.
                    if (mPageNum > 1) {
                        mPageNum -= 1;
                    }
                    loadError(mRv, throwable);
                });
        addSubscription(s);
    }
}
