/*
 * Loads the signed-in user's locks page by page and hands them to a DoorListAdapter. onCreate sets
 * the toolbar title, wires the list and fetches page 1; the base class's refresh and load-more
 * hooks set pageNo and call findLockKeys again. A successful response replaces the rows on page 1
 * and appends on later pages. An error code shows its message, and both an error code and a failed
 * request step pageNo back.
 */
package com.obtatix.zhuangjia.ui.activity.door;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DoorListEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 智能门锁列表
 */

public class DoorListActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.rv)
    EmptyRecyclerView mRv;
    private DoorListAdapter mcAdapter;
    private int pageNo = 1;
    private int pageSize = 6;
    private ArrayList<DoorListEntity.ObjBean> mData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activtiy_door_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mToolBarTtitle comes from the base class, whose binding has run by the time
        // super.onCreate returns.
        mToolBarTtitle.setText("智能门锁");
        mcAdapter = new DoorListAdapter(this, mData);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mcAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        findLockKeys();
    }

    /**
     * Sends only user code and paging fields, encoded by AppHelper, together with device id,
     * version name and phone type.
     */
    private void findLockKeys() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        Subscription s = api.findLockKeys(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("锁 == " + str);
                        DoorListEntity doorListEntity = (new Gson()).fromJson(str, DoorListEntity.class);
                        // Page 1 empties the old list and takes the server's list as the new data;
                        // later pages append to it.
                        if (pageNo == 1) {
                            mData.clear();
                            mData = (ArrayList<DoorListEntity.ObjBean>) doorListEntity.getObj();
                        } else {
                            mData.addAll(doorListEntity.getObj());
                        }
                        // Fewer than pageSize rows means no further page: 4 of 6 turns load-more
                        // off.
                        if (doorListEntity.getObj().size() < pageSize) {
                            setLoadEnable(false);
                        } else {
                            setLoadEnable(true);
                        }
                        mcAdapter.setData(mData);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                        // An error code on page 2 or later steps pageNo back, so the next scroll
                        // retries that page; page 1 never goes below 1.
                        if (pageNo > 1) {
                            pageNo -= 1;
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(mRv, throwable);
                    // Failed requests step back the same way, keeping a later load-more on the
                    // page that failed.
                    if (pageNo > 1) {
                        pageNo -= 1;
                    }
                });
        addSubscription(s);
    }

    @Override
    public void requestDataRefresh() {
        // Refresh restarts at page 1.
        pageNo = 1;
        findLockKeys();
    }

    @Override
    public void loadMore() {
        // Advanced before the request; both failure paths undo it.
        pageNo += 1;
        findLockKeys();
    }
}
