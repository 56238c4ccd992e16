/*
 * Shows the stored user's villages in a paged recycler view, ten per page. getData requests the
 * page in mPageNum. A pull refresh resets it to 1 and loadMore advances it, and the reply either
 * replaces or extends mData before mData goes to the adapter. A short or empty page turns off
 * further loading. A failed page request moves mPageNum back, so the next loadMore asks for the
 * same page again. StatService records page start on resume and page end on pause.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.VillageListEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.VillageAdapter;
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

/**
 * 我的村落
 */

public class MyVillageActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.rv)
    EmptyRecyclerView mRv;

    /**
     * A page number starting at 1, sent as pageNo; only loadMore moves it past 1.
     */
    private int mPageNum = 1;//页码
    private int mPageSize = 10;//每页条数
    private VillageAdapter mAdapter;
    /**
     * Rows shown by the adapter; page 1 replaces them and later pages are appended.
     */
    private ArrayList<VillageListEntity.ObjBean> mData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_village_list;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("我的村落");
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
        mPageNum++;
        getData();
    }

    /**
     * The params carry the stored user's userId, while the separate argument passes App.userCode.
     * Page 3 with the default size is sent as pageNo "3" and pageSize "10".
     */
    private void getData() {
        showProgress();
        String userId = SPUitl.getLocalUser().getUser().getUserId();
        LogUtils.i("我的村庄userId=="+userId);
        APIService api = new APIFactory().create(APIService.class);
        final HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("pageNo", "" + mPageNum);
        param.put("pageSize", "" + mPageSize);
        Subscription s = api.getMyCountrys(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Progress and both loading indicators are cleared first, so they end on
                    // success, on an error code and on failure alike.
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("我的村庄==" + str);
                        VillageListEntity villageListEntity = new Gson().fromJson(str, VillageListEntity.class);
                        // Page 1 clears the list and, when obj is present, swaps in the response
                        // list itself; with obj null the screen shows an empty list.
                        if (mPageNum == 1) {
                            mData.clear();
                            if (villageListEntity.getObj() != null) {
                                mData = villageListEntity.getObj();
                            }

                        } else {
                            if(villageListEntity.getObj()!=null){
                                mData.addAll(villageListEntity.getObj());
                            }
                        }
                        //是否还有数据
                        if (villageListEntity.getObj() == null || villageListEntity.getObj().size() < mPageSize) {
                            setLoadEnable(false);
                        } else {
                            setLoadEnable(true);
                        }
                        // The adapter is given mData on every success, including after page 1 has
                        // put a new list object in it.
                        mAdapter.setData(mData,false);
                    }else {
                        // A non-1001 response steps the page back and is logged, and the list is left as it was.
                        if (mPageNum > 1) {
                            mPageNum -= 1;
                        }
                        Log.d("我的村落",rbResponse.msg );
                    }
                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    // Stepping back leaves mPageNum at the last page that loaded, and page 1 never
                    // drops to 0.
                    if (mPageNum > 1) {
                        mPageNum -= 1;
                    }
                    loadError(mRv, throwable);
                });
        addSubscription(s);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name.
        StatService.onPageStart(this, "我的村落");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "我的村落");
    }
}
