/*
 * Shows the signed-in user's door keys as a paged list whose rows expand on tap, and lets holders
 * of key type "0" or "1" open the key-creation screen. onCreate reads the key type, source code
 * and chip serial from the launching intent, wires the adapter and scroll listener, then loads
 * page 1. findLockKeys is the single loader: the base class's refresh and load-more hooks set
 * pageNo and call it. Its response replaces or extends mData and keeps the list of expand flags
 * the same length.
 */
package com.obtatix.zhuangjia.ui.activity.door;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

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

public class DoorKeyActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.rv)
    EmptyRecyclerView rv;
    @Bind(R.id.rl_add)
    RelativeLayout rlAdd;
    private DoorKeyListAdapter mcAdapter;
    private int pageNo = 1;
    private int pageSize = 6;
    private ArrayList<DoorListEntity.ObjBean> mData = new ArrayList<>();
    private String ekeyType;//钥匙类型，"0"或"1"可添加钥匙
    /**
     * One expand flag per row of mData, shared by reference with the adapter, which reads and
     * flips it.
     */
    private ArrayList<Boolean> list = new ArrayList<>();
    private String sourceCode;
    private String chipSn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves null; then neither "0" nor "1" matches, so the add button only
        // toasts and the request goes out without sourceCode.
        ekeyType = getIntent().getStringExtra("ekeyType");
        sourceCode = getIntent().getStringExtra("sourceCode");
        chipSn = getIntent().getStringExtra("chipSn");
        rlAdd.setVisibility(View.VISIBLE);
        // The adapter holds these exact list objects; because mData is replaced on page 1, the new
        // reference is handed over again through setData.
        mcAdapter = new DoorKeyListAdapter(this, mData,list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mcAdapter);
        rv.addOnScrollListener(onRcvScrollListener);
        findLockKeys();
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_door_key;
    }

    @OnClick({R.id.rl_back,R.id.rl_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_add:
                if ("0".equals(ekeyType) || "1".equals(ekeyType)) {
                    Intent intent = new Intent(this,DoorCreateKeyActivity.class);
                    intent.putExtra("chipSn",chipSn);
                    intent.putExtra("sourceCode",sourceCode);
                    startActivity(intent);
                } else {
                    ToastUtil.show("抱歉,您没有权限!");
                }
                break;
        }
    }

    private void findLockKeys() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // sourceCode is sent only for the same key types that may add keys; other requests carry
        // just user code and paging fields.
        if ("0".equals(ekeyType) || "1".equals(ekeyType)) {
            param.put("sourceCode", sourceCode);
        }
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        // The request runs on an IO thread and its result is delivered on the main thread, so both
        // callbacks may touch views.
        Subscription s = api.findLockKeys(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Progress and both list indicators are stopped before the code check, so they
                    // end for error codes too.
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("锁 == " + str);
                        DoorListEntity doorListEntity = (new Gson()).fromJson(str, DoorListEntity.class);
                        // Page 1 clears the old rows and flags, then adopts the server's list;
                        // later pages append, so a first page of 6 and a second of 3 leave 9 rows.
                        if (pageNo == 1) {
                            mData.clear();
                            list.clear();
                            mData = (ArrayList<DoorListEntity.ObjBean>) doorListEntity.getObj();
                        } else {
                            mData.addAll(doorListEntity.getObj());
                        }
                        // A short page marks the end: with pageSize 6, a page of 3 turns load-more
                        // off, while a full 6 keeps it on.
                        if (doorListEntity.getObj().size() < pageSize) {
                            setLoadEnable(false);
                        } else {
                            setLoadEnable(true);
                        }
                        // Adds one collapsed flag per new row, so every position the adapter binds has
                        // a flag.
                        for (int i=list.size(); i< mData.size(); i++){
                            list.add(false);
                        }
                        mcAdapter.setData(mData,list);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    // The page counter steps back so the next load-more asks for the same page
                    // again; a failed page 3 leaves pageNo at 2.
                    if (pageNo > 1) {
                        pageNo -= 1;
                    }
                    loadError(rv, throwable);
                });
        addSubscription(s);
    }

    @Override
    public void requestDataRefresh() {
        // Refresh restarts at page 1, which also resets every row to collapsed.
        pageNo = 1;
        findLockKeys();
    }

    @Override
    public void loadMore() {
        // Advanced before the request; the failure path undoes it.
        pageNo += 1;
        findLockKeys();
    }
}
