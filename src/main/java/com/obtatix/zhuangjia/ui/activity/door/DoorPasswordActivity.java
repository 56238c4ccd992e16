/*
 * Shows the user's lock-key list in pages and, on opening, asks the Bluetooth lock session for its
 * password evidence. onCreate wires the adapter, loads page 1 from the server and starts the
 * Bluetooth query, whose answer arrives in optCallback and is only logged. Paging runs through
 * findLockKeys: the base class's refresh and load-more hooks set pageNo before calling it. Each
 * response either replaces or extends mData, which is then handed to a DoorPwdListAdapter.
 */
package com.obtatix.zhuangjia.ui.activity.door;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.drarazo.blesdk.BleSession;
import com.drarazo.blesdk.NBL_OptCallback;
import com.drarazo.blesdk.entity.NBL_Lock;
import com.drarazo.blesdk.entity.NBL_LockEvidences;
import com.drarazo.blesdk.entity.NBL_OptResult;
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

public class DoorPasswordActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.rv)
    EmptyRecyclerView rv;
    private DoorPwdListAdapter mcAdapter;
    private int pageNo = 1;
    private int pageSize = 6;
    /**
     * Replaced, not refilled, on page 1, so setData passes the new reference to the adapter.
     */
    private ArrayList<DoorListEntity.ObjBean> mData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcAdapter = new DoorPwdListAdapter(this, mData);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mcAdapter);
        rv.addOnScrollListener(onRcvScrollListener);
        findLockKeys();
        // Runs alongside the server request; its result does not change the list.
        BleSession.getInstance().qryEvidence(NBL_Lock.PASSWORD, optCallback);
    }

    private void findLockKeys() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // The same lock-key request as the other door screens, with no sourceCode field, so it
        // depends only on user and page.
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        Subscription s = api.findLockKeys(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    // Indicators stop before the code check, so they end for error codes as well.
                    setRefresh(false);
                    setLoadingMore(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("锁 == " + str);
                        DoorListEntity doorListEntity = (new Gson()).fromJson(str, DoorListEntity.class);
                        // A first page of 6 rows followed by a page of 2 leaves 8 rows and, since
                        // 2 is below pageSize, turns load-more off.
                        if (pageNo == 1) {
                            mData.clear();
                            mData = (ArrayList<DoorListEntity.ObjBean>) doorListEntity.getObj();
                        } else {
                            mData.addAll(doorListEntity.getObj());
                        }
                        if (doorListEntity.getObj().size() < pageSize) {
                            setLoadEnable(false);
                        } else {
                            setLoadEnable(true);
                        }
                        mcAdapter.setData(mData);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                        // An error code past page 1 steps pageNo back, so the next load-more asks
                        // for the same page.
                        if (pageNo > 1) {
                            pageNo -= 1;
                        }
                    }
                }, throwable -> {
                    dismiss();
                    // Failed requests undo the increment the same way before the error is
                    // reported.
                    if (pageNo > 1) {
                        pageNo -= 1;
                    }
                    loadError(rv, throwable);
                });
        addSubscription(s);
    }

    @Override
    public void requestDataRefresh() {
        // Refresh always restarts at page 1.
        pageNo = 1;
        findLockKeys();
    }

    @Override
    public void loadMore() {
        // Incremented before the request; both failure paths reverse it.
        pageNo += 1;
        findLockKeys();
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_door_password;
    }

    /**
     * Back closes the screen; add opens the screen that sends a new password to the lock.
     */
    @OnClick({R.id.rl_back, R.id.rl_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_add:
                startActivity(new Intent(this, DoorAddPwdActivity.class));
                break;
        }
    }

    /**
     * Only onQryEvidence is overridden; a result code of 0 is logged, and any other code is
     * ignored.
     */
    private NBL_OptCallback optCallback=new NBL_OptCallback() {

        @Override
        public void onQryEvidence(NBL_OptResult result, NBL_LockEvidences lockEvids) {
            if(result.getResultCode()==0) {
                LogUtils.i("序号查询成功");
            }
        }
    };

}
